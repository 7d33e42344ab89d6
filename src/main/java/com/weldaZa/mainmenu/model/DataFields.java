/*
 * Carries three string values, machineType, punchesOnPunch and totalPunches, which Gson reads from
 * JSON under those keys. The punch counts are strings as well, so callers must parse them before
 * doing arithmetic and must handle null when a key is absent.
 */
package com.weldaZa.mainmenu.model;

import com.google.gson.annotations.SerializedName;

public class DataFields {

    @SerializedName("machineType")
    private String mMachineType;

    @SerializedName("punchesOnPunch")
    private String mPunchesOnPunch;

    @SerializedName("totalPunches")
    private String mTotalPunches;

    public String getMachineType() {
        return mMachineType;
    }

    public void setMachineType(String machineType) {
        mMachineType = machineType;
    }

    public String getPunchesOnPunch() {
        return mPunchesOnPunch;
    }

    public void setPunchesOnPunch(String punchesOnPunch) {
        mPunchesOnPunch = punchesOnPunch;
    }

    public String getTotalPunches() {
        return mTotalPunches;
    }

    public void setTotalPunches(String totalPunches) {
        mTotalPunches = totalPunches;
    }
}
