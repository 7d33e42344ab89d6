/*
 * Mutable holder for the machine number string whose value the view model passes to the
 * repository's fetch.
 */
package com.weldaZa.machines.model;

public class MachineRequestModel {
    private String mMachineId;

    public MachineRequestModel(String machineId) {
        this.mMachineId = machineId;
    }

    public String getMachineId() {
        return mMachineId;
    }

    public void setMachineId(String machineId) {
        this.mMachineId = machineId;
    }
}
