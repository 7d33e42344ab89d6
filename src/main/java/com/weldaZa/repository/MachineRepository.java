/*
 * Contract for machine data: observable lists and single machines, registering a machine by
 * number, and storing the last machine number, a campaign flag and usage time stamps.
 */
package com.weldaZa.repository;

import android.arch.lifecycle.LiveData;

import com.weldaZa.machines.model.Machine;
import com.weldaZa.network.Resource;

import java.util.List;

/**
 * Interface for implementation MachineRepository.
 */

public interface MachineRepository {
    LiveData<List<Machine>> getMachines();

    LiveData<Machine> getMachineByName();

    LiveData<Resource<Machine>> setNewMachine(String machineNumber);

    void saveMachineNumberToSharedPref(String machineName);

    String getLastMachineNumber();

    Boolean getIsCampaign();

    /**
     * Stores when the machine was last used, in milliseconds.
     */
    void updateTimeStamp(long machineId, long usageTimeMillis);

    void saveMachineCampaignStatus(boolean isCampaign);
}
