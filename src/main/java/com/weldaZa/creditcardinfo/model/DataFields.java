/*
 * A serializable bag of extra order details that Gson maps from JSON keys. These cover the machine
 * type, the prepaid card id and issuer, and punch counts. Every field is kept as a String exactly
 * as it arrives, so callers must parse the counts themselves.
 */
package com.weldaZa.creditcardinfo.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataFields implements Serializable {
    @SerializedName("machineType")
    private String mMachineType;

    @SerializedName("prepaidCardId")
    private String mPrepaidCardId;

    @SerializedName("prepaidCardIssuer")
    private String mPrepaidCardIssuer;

    /**
     * Stored as text even though the name suggests a number. A value that is not numeric survives
     * deserialization unchanged.
     */
    @SerializedName("punchesOnPunch")
    private String punchesOnPunch;

    @SerializedName("totalPunches")
    private String totalPunches;

    public String getMachineType() {
        return mMachineType;
    }

    public void setMachineType(String machineType) {
        mMachineType = machineType;
    }

    public String getPrepaidCardId() {
        return mPrepaidCardId;
    }

    public void setPrepaidCardId(String prepaidCardId) {
        mPrepaidCardId = prepaidCardId;
    }

    public String getPrepaidCardIssuer() {
        return mPrepaidCardIssuer;
    }

    public void setPrepaidCardIssuer(String prepaidCardIssuer) {
        mPrepaidCardIssuer = prepaidCardIssuer;
    }

    public String getPunchesOnPunch() {
        return punchesOnPunch;
    }

    public void setPunchesOnPunch(String punchesOnPunch) {
        this.punchesOnPunch = punchesOnPunch;
    }

    public String getTotalPunches() {
        return totalPunches;
    }

    public void setTotalPunches(String totalPunches) {
        this.totalPunches = totalPunches;
    }
}
