/*
 * Supplies machine data by combining three sources: the Room DAO for stored machines, shared
 * preferences for the last machine number and the campaign flag, and the web client for looking up
 * a machine by its full id. DAO reads return LiveData directly, and the preference accessors are
 * plain delegations. Timestamp writes go to the disk executor. setNewMachine wires the DAO and the
 * network lookup into a BaseRepo, and callers observe the resulting Resource through it.
 */
package com.weldaZa.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.support.annotation.Nullable;

import com.weldaZa.AppExecutors;
import com.weldaZa.BaseRepo;
import com.weldaZa.R;
import com.weldaZa.app.AppController;
import com.weldaZa.db.MachineDao;
import com.weldaZa.local.SharedPrefImpl;
import com.weldaZa.machines.model.Machine;
import com.weldaZa.network.Resource;
import com.weldaZa.services.WebClientMachines;
import com.weldaZa.utils.ValidationUtils;

import java.util.List;

import javax.inject.Inject;

public class MachineRepositoryImpl implements MachineRepository {
  private static final String TAG = MachineRepositoryImpl.class.getSimpleName();

  /**
   * All four collaborators are set only in the injected constructor.
   */
  private WebClientMachines mWebClientMachines;
  private SharedPrefImpl mSharedPref;
  private AppExecutors mAppExecutors;
  private MachineDao mMachineDao;

  @Inject
  public MachineRepositoryImpl(
      WebClientMachines webClientMachines,
      SharedPrefImpl sharedPref,
      AppExecutors appExecutors,
      MachineDao machineDao) {
    this.mWebClientMachines = webClientMachines;
    this.mSharedPref = sharedPref;
    this.mAppExecutors = appExecutors;
    this.mMachineDao = machineDao;
  }

  @Override
  public LiveData<List<Machine>> getMachines() {
    return mMachineDao.getAll();
  }

  @Override
  public void saveMachineCampaignStatus(boolean status) {
    mSharedPref.setIsCampaign(status);
  }

  @Override
  public void saveMachineNumberToSharedPref(String machineNumber) {
    mSharedPref.setLastMachineNumber(machineNumber);
  }

  @Override
  public void updateTimeStamp(long machineId, long usageTimeMillis) {
    // Runs on the disk executor because Room rejects writes on the main thread. The DAO takes the
    // time first and the machine id second, the reverse of this method's parameters.
    mAppExecutors.diskIO().execute(() -> mMachineDao.update(usageTimeMillis, machineId));
  }

  @Override
  public Boolean getIsCampaign() {
    return mSharedPref.getIsCampaign();
  }

  @Override
  public String getLastMachineNumber() {
    return mSharedPref.getLastMachineNumber();
  }

  @Override
  public LiveData<Machine> getMachineByName() {
    // Uses the stored last machine number as the row id, and falls back to id 1 when the stored
    // number is empty. A non-empty value must parse as a decimal long, or Long.valueOf throws
    // NumberFormatException.
    if (!mSharedPref.getLastMachineNumber().isEmpty())
      return mMachineDao.getMachineById(Long.valueOf(mSharedPref.getLastMachineNumber()));
    else return mMachineDao.getMachineById(1L);
  }

  /**
   * Builds an anonymous BaseRepo whose hooks tie the DAO to the web lookup for machineId, and
   * returns its asLiveData stream. machineId must be the full decimal id including the check
   * digit, because loadFromLocal parses it with Long.valueOf and loadFromNetwork compares it with
   * name-plus-check-digit.
   */
  @Override
  public LiveData<Resource<Machine>> setNewMachine(String machineId) {
    return new BaseRepo<Machine>(mAppExecutors) {
      @Override
      public void saveToLocal(Machine obj) {
        mMachineDao.insert(obj);
      }

      @Override
      public boolean shouldFetch(@Nullable Machine data) {
        // Fetching is requested whatever the local data is, because isFetchAllowed returns true
        // unconditionally.
        return isFetchAllowed();
      }

      @Override
      public LiveData<Machine> loadFromLocal() {
        return mMachineDao.getMachineById(Long.valueOf(machineId));
      }

      @Override
      public LiveData<Resource<Machine>> loadFromNetwork() {
        // A MediatorLiveData lets each web emission be translated into a single-machine Resource
        // as it arrives.
        final MediatorLiveData<Resource<Machine>> result =
            new MediatorLiveData<>();
        LiveData<Resource<List<Machine>>> machinesFromWeb = mWebClientMachines
            .getMachine(machineId, mSharedPref.getToken());
        result.addSource(machinesFromWeb, networkResponse -> {
          switch (networkResponse.status) {
            case SUCCESS:
              final List<Machine> value = networkResponse.data;
              // The first machine whose full id matches wins. If none matches, SUCCESS posts
              // an error to result.
              for (Machine machine : value) {
                // The full machine id is the stored name followed by its check digit
                final long newMachineId = machine.getName() * 10L
                    + ValidationUtils.calculateCheckDigit(String.valueOf(machine.getName()));

                // Worked example: a stored name of 1234 whose check digit is 7 gives 1234 * 10 + 7
                // = 12347, which equals only the string "12347". String.valueOf adds no padding,
                // so a machineId with leading zeros or spaces never matches.
                if (String.valueOf(newMachineId).equals(machineId)) {
                  // The name is overwritten with the full id before the wallet check, so the
                  // machine in the success Resource carries the check digit.
                  machine.setName(newMachineId);
                  // A matching machine that disallows wallet payment yields an error with null
                  // data instead of success.
                  if (machine.getIsWalletAllowed()) {
                    result.setValue(Resource.success(machine));
                    return;
                  } else {
                    result.setValue(Resource.error(AppController.getInstance()
                        .getString(R.string.rest_api_vpos_failed), null));
                    return;
                  }
                }
              }
              // Reached for an empty list, or when no machine's full id equals machineId.
              result.setValue(Resource.error(AppController.getInstance()
                  .getString(R.string.failed_to_get_machine), null));
              break;

            case ERROR:
              // Errors pass the web client's message through unchanged.
              result.setValue(Resource.error(networkResponse.message, null));
              break;

            // Loading and empty states are forwarded with no data attached.
            case LOADING:
              result.setValue(Resource.loading(null));
              break;

            case EMPTY:
              result.setValue(Resource.empty(null));
              break;
          }
        });
        return result;
      }

      private boolean isFetchAllowed() {
        return true;
      }
    }.asLiveData();
  }
}
