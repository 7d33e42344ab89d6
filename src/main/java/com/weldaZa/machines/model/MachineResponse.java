/*
 * Gson wrapper for a response whose machine object sits under a top-level machine key; the field
 * stays null when that key is absent.
 */
package com.weldaZa.machines.model;

import com.google.gson.annotations.SerializedName;

public class MachineResponse {

    @SerializedName("machine")
    private Machine mMachine;

    public MachineResponse() {
    }

    public Machine getMachine() {
        return mMachine;
    }

    public void setMachine(Machine mMachine) {
        this.mMachine = mMachine;
    }

}
