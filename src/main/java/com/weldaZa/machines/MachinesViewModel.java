/*
 * Keeps the machine list and the selected machine, and turns each selection into a skin. A machine
 * number passed to setMachineRequest goes through mMachineRequestData into a network fetch. The
 * results are merged into mMachinesList, and a successful fetch becomes the selected machine. When
 * the view model is built, mMachinesList is also filled from the repository's local machines. Each
 * new selection then drives mSkinLiveData, which saves the machine's name and campaign flag before
 * asking the skin repository for a skin. All of this runs on LiveData transformations, so the
 * fetch and the skin lookup only run while the matching LiveData is observed.
 */
package com.weldaZa.machines;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.weldaZa.machines.model.Machine;
import com.weldaZa.machines.model.MachineRequestModel;
import com.weldaZa.network.Resource;
import com.weldaZa.repository.MachineRepository;
import com.weldaZa.repository.SkinRepositoryImpl;
import com.weldaZa.repository.UserRepository;
import com.weldaZa.skins.Skin;
import com.weldaZa.skins.SkinType;
import com.weldaZa.utils.ConnectionUtils;
import com.weldaZa.utils.EmptyLiveData;
import com.weldaZa.utils.LiveDataUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MachinesViewModel extends ViewModel {
    private static final String TAG = "MachinesViewModel";
    private final MachineRepository mMachinesRepository;
    private SkinRepositoryImpl mSkinRepository;
    private final MutableLiveData<Machine> mMachineSelected;
    private final MediatorLiveData<Resource<Machine>> mMachineResponseMediator;
    private final MediatorLiveData<List<Machine>> mGetMachinesFromLocalMediator;
    private final LiveData<Resource<Skin>> mSkinLiveData;
    private final MutableLiveData<MachineRequestModel> mMachineRequestData;
    /**
     * Every machine seen so far. Each non-empty local emission is appended whole, and a fetched
     * machine is appended only when no entry's name matches the request. It is touched only from
     * LiveData callbacks, which run on the main thread.
     */
    private List<Machine> mMachinesList = new ArrayList<>();
    private final UserRepository mUserRepository;
    @Inject
    public MachinesViewModel(final MachineRepository machinesRepository, UserRepository userRepository, SkinRepositoryImpl skinRepository) {
        this.mMachinesRepository = machinesRepository;
        this.mUserRepository = userRepository;
        this.mSkinRepository = skinRepository;
        mMachineRequestData = new MutableLiveData<>();
        mMachineSelected = new MutableLiveData<>();
        mMachineResponseMediator = new MediatorLiveData<>();
        mGetMachinesFromLocalMediator = new MediatorLiveData<>();
        // switchMap drops the previous source on each new request, so only the latest machine
        // number's result reaches the handler below. A null request gives an empty LiveData, and
        // being offline gives a no-connection error without calling the repository.
        mMachineResponseMediator.addSource(Transformations.switchMap(mMachineRequestData, machineRequestModel -> {
            if (machineRequestModel == null) {
                return EmptyLiveData.create();
            }
            if (ConnectionUtils.isNetworkConnected()) {
                return mMachinesRepository.setNewMachine(machineRequestModel.getMachineId());
            } else {
                return LiveDataUtils.noConnectionErrorLiveData(new MutableLiveData<>());
            }
        }), machineResponses -> {
            // Only a SUCCESS that carries data changes state here. ERROR, LOADING and a SUCCESS
            // that adds a new machine fall through and republish the resource unchanged.
            switch (machineResponses.status) {
                case SUCCESS:
                    if(machineResponses.data == null){
                        return;
                    }
                    boolean newMachineAdded = false;
                    for (Machine machine: mMachinesList) {
                        // The request string is compared with the machine's name, not its id. A
                        // request of "1234" matches a machine whose name is 1234, because
                        // String.valueOf gives "1234". Every match is selected in turn, so with
                        // duplicate names the last one wins.
                        if (mMachineRequestData.getValue() != null && String.valueOf(machine.getName()).equals(mMachineRequestData.getValue().getMachineId())) {
                            setMachineSelected(machine);
                            newMachineAdded = true;
                        }
                    }
                    // For a machine already in the list, it is selected and the method returns
                    // before setValue, so observers of the response mediator get no SUCCESS for
                    // it.
                    if(newMachineAdded){
                        return;
                    }
                    mMachinesList.add(machineResponses.data);
                    // The fetched machine is added and then selected, which also sends its usage
                    // time to the repository.
                    setMachineSelected(machineResponses.data);
                    break;
                case ERROR:
                    break;
                case LOADING:
                    break;
            }
            mMachineResponseMediator.setValue(machineResponses);

        });
        // getMachines() is read once here. Each non-empty list is appended to mMachinesList and
        // forwarded; null or empty lists are neither cached nor published.
        mGetMachinesFromLocalMediator.addSource(getMachines(), machines -> {
            if (machines == null || machines.size() == 0) {
                return;
            }
            this.mMachinesList.addAll(machines);
            mGetMachinesFromLocalMediator.setValue(machines);
        });
        // Runs for each non-null selection while observed. The preference write and the campaign
        // flag are saved before the skin lookup starts.
        mSkinLiveData = Transformations.switchMap(mMachineSelected, machine -> {
            if (machine == null) {
                return EmptyLiveData.create();
            }
            saveMachineNumberToSharedPref(String.valueOf(machine.getName()));
            checkCampaignStatus(machine);
            SkinType skinType;
            // If SkinType.from throws IllegalArgumentException for this operator list, the MONYX
            // skin is used, so every non-null selection leads to a skin request.
            try {
                skinType = SkinType.from(machine.getFullTreeOperatorsField());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                skinType = SkinType.MONYX;
            }
            String skinId = skinType.value();
            return mSkinRepository.getSkinById(skinId);
        });
    }

    /**
     * The machine must be non-null, because its id is read after the LiveData is set. The call
     * uses setValue, so it must be made on the main thread. The repository receives the machine id
     * and the current time in milliseconds.
     */
    public void setMachineSelected(final Machine machine) {
        mMachineSelected.setValue(machine);
        mMachinesRepository.updateTimeStamp(machine.getMachineId(), System.currentTimeMillis());
    }

    public MediatorLiveData<List<Machine>> getGetMachinesFromLocalMediator() {
        return mGetMachinesFromLocalMediator;
    }

    public void saveMachineCampaignStatus(boolean isMachineHasCampaigns) {
        mMachinesRepository.saveMachineCampaignStatus(isMachineHasCampaigns);
    }

    public MutableLiveData<Machine> getMachineSelectedLD() {
        return mMachineSelected;
    }

    public LiveData<List<Machine>> getMachines() {
        return mMachinesRepository.getMachines();
    }

    public void saveMachineNumberToSharedPref(String machineNumber) {
        mMachinesRepository.saveMachineNumberToSharedPref(machineNumber);
    }

    /**
     * Each call sets a new request object, which triggers a new switchMap pass even for a repeated
     * number.
     */
    public void setMachineRequest(String machineNumber) {
        mMachineRequestData.setValue(new MachineRequestModel(machineNumber));
    }

    public MediatorLiveData<Resource<Machine>> getMachineResponseMediator() {
        return mMachineResponseMediator;
    }

    /**
     * Stores true only when the campaign list is present and has at least one entry; null and
     * empty lists both store false.
     */
    public void checkCampaignStatus(Machine machineModel) {
        if (machineModel.getCampaigns() != null && machineModel.getCampaigns().size() > 0) {
            saveMachineCampaignStatus(true);
        } else {
            saveMachineCampaignStatus(false);
        }
    }

    /**
     * Null until a machine has been selected.
     */
    public Machine getSelectedMachine() {
        return getMachineSelectedLD().getValue();
    }
    /**
     * Observing this LiveData is what activates the preference, campaign and skin steps for each
     * selection.
     */
    public LiveData<Resource<Skin>> getSkinLiveData() {
        return mSkinLiveData;
    }

    public String getToken() {
        return mUserRepository.getToken();
    }

}
