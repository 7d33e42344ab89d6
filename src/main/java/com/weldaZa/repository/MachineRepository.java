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

    /**
     * Together with getLastMachineNumber, this stores and reads back the last machine used.
     */
    void saveMachineNumberToSharedPref(String machineName);

    String getLastMachineNumber();

    Boolean getIsCampaign();

    /**
     * Takes two times as long values. Their unit is set by the implementation.
     */
    void updateTimeStamp(long time, long startTime);

    void saveMachineCampaignStatus(boolean isCampaign);
}
