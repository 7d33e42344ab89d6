/*
 * Drives linking or replacing a physical prepaid card and linking a virtual one, then polls the
 * card's creation status. Each request is a MutableLiveData input. Transformations.switchMap turns
 * each new input value into a repository call, and MediatorLiveData outputs pass the results on to
 * observers after side effects run. A successful physical link or replace stores the returned
 * request number, feeds it into the status input and starts a one-second timer. While status
 * results arrive as LOADING, the status mediator keeps asking again until 20 elapsed seconds, then
 * turns LOADING into an error. cleanObservers resets the outputs to null when a screen leaves.
 */
package com.weldaZa.prepaid;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.os.SystemClock;

import com.weldaZa.R;
import com.weldaZa.app.AppController;
import com.weldaZa.db.model.AccountModel;
import com.weldaZa.network.Resource;
import com.weldaZa.prepaid.model.PrepaidModel;
import com.weldaZa.prepaid.model.PrepaidVirtualCardModel;
import com.weldaZa.repository.PaymentMethodsRepository;
import com.weldaZa.repository.UserRepository;
import com.weldaZa.utils.EmptyLiveData;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class PrepaidViewModel extends ViewModel {

    /**
     * Input for the physical link request; holds a machine number, and null switches the source to
     * an empty LiveData.
     */
    private final MutableLiveData<String> mLinkPhysicalRequestData;
    /**
     * Input for the creation-status query; holds a request number, and setting null stops polling.
     */
    private final MutableLiveData<String> mRequestStatusData;
    private final MediatorLiveData<Resource<Long>> mPhysicalResponseDataMediator;
    private final MediatorLiveData<Resource<Long>> mVirtualResponseDataMediator;
    private final MediatorLiveData<Resource<PrepaidModel>> mPrepaidCreationStatusResponseDataMediator;
    private final MutableLiveData<PrepaidVirtualCardModel> mLinkVirtualRequestData;
    /**
     * Maps error-code strings to localized messages; the fragment looks up resource.message here
     * and falls back to the raw message when there is no entry.
     */
    private Map<String, String> mPhysicalRequestStatusErrorCodesMap;
    /**
     * Used only when setLinkVirtualPrepaidRequestData builds its model, so it must be set before
     * that call, or the model gets null.
     */
    private String mMachineNumberForVirtualCard;

    private Timer mTimer;
    /**
     * SystemClock.elapsedRealtime() in milliseconds at the last physical success; the timer
     * measures elapsed seconds from here.
     */
    private long mInitialTime;
    /**
     * Whole seconds since the last physical success, reset to 0 there; it stays null until a
     * physical request first succeeds.
     */
    private final MutableLiveData<Long> mElapsedTime;
    /**
     * Request number from the latest SUCCESS of any link or replace request; status polling reuses
     * it.
     */
    private String mLastRequestNumber;
    private final MutableLiveData<String> mReplacePhysicalRequestData;
    /**
     * Read when a replace request fires, so it must be set before
     * setReplacePhysicalPrepaidRequestData.
     */
    private long mReplaceCardId;

    public static final long ONE_SECOND = 1000;
    private boolean isAddedPrepaidcard = false;

    private final PaymentMethodsRepository mPrepaidRepository;
    private final UserRepository mUserRepository;


    @Inject
    public PrepaidViewModel(PaymentMethodsRepository prepaidRepository, UserRepository userRepository) {

        mPrepaidRepository = prepaidRepository;
        mUserRepository = userRepository;
        mLinkPhysicalRequestData = new MutableLiveData<>();
        mReplacePhysicalRequestData = new MutableLiveData<>();
        mRequestStatusData = new MutableLiveData<>();
        mLinkVirtualRequestData = new MutableLiveData<>();

        // Create a map for physical link-request status error codes
        AppController mAppController = AppController.getInstance();
        // Keys are the exact strings a failed resource carries as its message.
        mPhysicalRequestStatusErrorCodesMap = new HashMap<>();
        mPhysicalRequestStatusErrorCodesMap.put("-102", mAppController.getString(R.string.add_prepaid_addPrepaidGetCreationStat_102));
        mPhysicalRequestStatusErrorCodesMap.put("-103", mAppController.getString(R.string.add_prepaid_addPrepaidGetCreationStat_103));
        mPhysicalRequestStatusErrorCodesMap.put("-104", mAppController.getString(R.string.add_prepaid_addPrepaidGetCreationStat_104));
        mPhysicalRequestStatusErrorCodesMap.put("-105", mAppController.getString(R.string.add_prepaid_addPrepaidGetCreationStat_105));
        mPhysicalRequestStatusErrorCodesMap.put("-106", mAppController.getString(R.string.add_prepaid_addPrepaidGetCreationStat_106));
        mPhysicalRequestStatusErrorCodesMap.put("-107", mAppController.getString(R.string.add_prepaid_addPrepaidGetCreationStat_107));
        mPhysicalRequestStatusErrorCodesMap.put("-108", mAppController.getString(R.string.add_prepaid_addPrepaidGetCreationStat_108));
        mPhysicalRequestStatusErrorCodesMap.put("-200", mAppController.getString(R.string.add_prepaid_addPrepaidGetCreationStat_200));

        mPhysicalResponseDataMediator = new MediatorLiveData<>();
        mVirtualResponseDataMediator = new MediatorLiveData<>();
        mPrepaidCreationStatusResponseDataMediator = new MediatorLiveData<>();
        mElapsedTime = new MutableLiveData<>();

        // A null machine number yields EmptyLiveData, so clearing the input cancels the repository
        // call instead of passing null to it.
        final LiveData<Resource<Long>> linkPhysicalPrepaidResponseData = Transformations.switchMap(mLinkPhysicalRequestData, id -> {
            if (id == null)
                return EmptyLiveData.create();
            return mPrepaidRepository.getLinkPhysicalPrepaidId(id);
        });

        final LiveData<Resource<Long>> replacePhysicalPrepaidResponseData = Transformations.switchMap(mReplacePhysicalRequestData, id -> {
            if (id == null)
                return EmptyLiveData.create();
            // mReplaceCardId is read at the moment a new machine number arrives, not when the id
            // is set.
            return mPrepaidRepository.getReplacePhysicalPrepaidId(id, mReplaceCardId);
        });

        // Both link and replace sources feed this one mediator, so the physical screen sees a
        // single stream whichever request was made.
        mPhysicalResponseDataMediator.addSource(linkPhysicalPrepaidResponseData, longResource -> {
            // a cleared request gives null, which is ignored
            if (longResource == null) {
                return;
            }
            switch (longResource.status) {
                case SUCCESS:
                    // The request number is stored first, because the status LOADING branch later
                    // re-sends mLastRequestNumber.
                    setLastRequestNumber(String.valueOf(longResource.data));
                    // Setting the status input starts the first creation-status query right away.
                    setPrepaidStatusRequestData(String.valueOf(longResource.data));
                    setAddedOrReplacePrepaidCard(true);
                    mInitialTime = SystemClock.elapsedRealtime();
                    mElapsedTime.setValue(0L);
                    // Any earlier timer is cancelled first, so only one timer updates mElapsedTime
                    // at a time.
                    cancelTimer();
                    mTimer = new Timer();
                    mTimer.scheduleAtFixedRate(new TimerTask() {
                        @Override
                        public void run() {
                            long newElapsedTime;
                            // Integer division gives whole seconds: 20,500 ms since mInitialTime
                            // gives 20, which ends the timer.
                            newElapsedTime = (SystemClock.elapsedRealtime() - mInitialTime) / ONE_SECOND;
                            // postValue, because TimerTask runs on the Timer's background thread
                            // and setValue is only allowed on the main thread.
                            mElapsedTime.postValue(newElapsedTime);
                            // From 20 seconds on, the count stops rising, so the status LOADING
                            // check falls into its error branch.
                            if (newElapsedTime >= 20)
                                cancelTimer();
                        }
                    }, 0, ONE_SECOND);
                    break;
                case EMPTY:
                    break;
                case LOADING:
                    break;
                case ERROR:
                    break;
            }
            // Every non-null resource is passed on, LOADING and ERROR included, so the view can
            // show progress and errors.
            mPhysicalResponseDataMediator.setValue(longResource);
        });

        mPhysicalResponseDataMediator.addSource(replacePhysicalPrepaidResponseData, longResource -> {
            // The SUCCESS handling for a replace matches the link source: it stores the number,
            // starts the status query and restarts the 20-second timer.
            switch (longResource.status) {
                case SUCCESS:
                    setLastRequestNumber(String.valueOf(longResource.data));
                    setPrepaidStatusRequestData(String.valueOf(longResource.data));
                    setAddedOrReplacePrepaidCard(true);
                    mInitialTime = SystemClock.elapsedRealtime();
                    mElapsedTime.setValue(0L);
                    cancelTimer();
                    mTimer = new Timer();
                    mTimer.scheduleAtFixedRate(new TimerTask() {
                        @Override
                        public void run() {
                            long newElapsedTime;
                            newElapsedTime = (SystemClock.elapsedRealtime() - mInitialTime) / ONE_SECOND;
                            mElapsedTime.postValue(newElapsedTime);
                            if (newElapsedTime >= 20)
                                cancelTimer();
                        }
                    }, 0, ONE_SECOND);
                    break;
                case EMPTY:
                    break;
                case LOADING:
                    break;
                case ERROR:
                    break;
            }
            mPhysicalResponseDataMediator.setValue(longResource);
        });

        final LiveData<Resource<Long>> linkVirtualPrepaidResponseData = Transformations.switchMap(mLinkVirtualRequestData, id -> {
            if (id == null) {
                return EmptyLiveData.create();
            }
            // Unlike the physical path, a virtual success below only records the request number;
            // it starts no timer and no status query.
            return mPrepaidRepository.getLinkVirtualPrepaidId(id);
        });
        mVirtualResponseDataMediator.addSource(linkVirtualPrepaidResponseData, longResource -> {
            // a cleared request gives null, which is ignored
            if (longResource == null) {
                return;
            }
            switch (longResource.status) {
                case SUCCESS:
                    setLastRequestNumber(String.valueOf(longResource.data));
                    break;
                case EMPTY:
                    break;
                case LOADING:
                    break;
                case ERROR:
                    break;
            }
            mVirtualResponseDataMediator.setValue(longResource);
        });

        // Each value set here, even a repeated request number, re-runs this lambda, which asks the
        // repository again; re-sending the same number is how polling repeats.
        final LiveData<Resource<PrepaidModel>> prepaidCreationStatusResponseData = Transformations.switchMap(mRequestStatusData, id -> {
            if (id == null)
                return EmptyLiveData.create();
            return mPrepaidRepository.getPrepaidCreationStatus(id);
        });
        mPrepaidCreationStatusResponseDataMediator.addSource(prepaidCreationStatusResponseData, resource -> {
            // a cleared request gives null, which is ignored
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case SUCCESS:
                    // No break: SUCCESS sets the flag and then falls through to ERROR, so both
                    // outcomes stop the timer.
                    setAddedOrReplacePrepaidCard(true);
                case ERROR:
                    cancelTimer();
                    break;
                case EMPTY:
                    break;
                case LOADING:
                    // Example: an elapsed time of 7 re-sends the last request number for another
                    // query; 20, or null when no physical timer ever started, cancels polling and
                    // reports an error instead.
                    Long elapsedTime = mElapsedTime.getValue();
                    if (elapsedTime != null && elapsedTime < 20) {
                        setPrepaidStatusRequestData(mLastRequestNumber);
                    } else {
                        cancelTimer();
                        // The LOADING resource is replaced, so observers receive ERROR with this
                        // message. The message is not a key in the error-code map, so the fragment
                        // shows it as is.
                        resource = Resource.error("Registration failure", null);
                    }
                    break;
            }
            mPrepaidCreationStatusResponseDataMediator.setValue(resource);
        });
    }

    public String getLastRequestNumber() {
        return mLastRequestNumber;
    }

    public void setLinkPhysicalPrepaidRequestData(String machineNumber) {
        mLinkPhysicalRequestData.setValue(machineNumber);
    }

    public void setLinkVirtualPrepaidRequestData(String firstName, String lastName, String email) {
        Map<String, String> userData = new HashMap<>();
        userData.put("fName", firstName);
        userData.put("lName", lastName);
        userData.put("email", email);
        // The map uses the keys fName, lName and email; the machine number comes from the field
        // set by setMachineNumberForVirtualCard.
        mLinkVirtualRequestData.setValue(new PrepaidVirtualCardModel(userData, mMachineNumberForVirtualCard));
    }

    public void setLinkVirtualPrepaidRequestDataEmpty() {
        // Null makes switchMap return EmptyLiveData, so no virtual request is pending after this.
        mLinkVirtualRequestData.setValue(null);
    }

    public void setMachineNumberForVirtualCard(String machineNumberForVirtualCard) {
        mMachineNumberForVirtualCard = machineNumberForVirtualCard;
    }

    public void setPrepaidStatusRequestData(String requestNumber) {
        mRequestStatusData.setValue(requestNumber);
    }

    public void setLastRequestNumber(String requestNumber) {
        mLastRequestNumber = requestNumber;
    }

    public LiveData<Resource<PrepaidModel>> getPrepaidCreationStatusResponseData() {
        return mPrepaidCreationStatusResponseDataMediator;
    }

    public LiveData<Resource<Long>> getPhysicalResponseData() {
        return mPhysicalResponseDataMediator;
    }

    public MediatorLiveData<Resource<Long>> getVirtualResponseDataMediator() {
        return mVirtualResponseDataMediator;
    }

    public Map<String, String> getPhysicalRequestStatusErrorCodesMap() {
        return mPhysicalRequestStatusErrorCodesMap;
    }

    public LiveData<AccountModel> getAccountModel() {
        return mUserRepository.getAccount();
    }

    /**
     * Synchronized because both the timer thread and the main thread call it; the null check makes
     * a repeated call do nothing.
     */
    private synchronized void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public boolean isAddedOrReplacePrepaidCard() {
        return isAddedPrepaidcard;
    }

    public void setAddedOrReplacePrepaidCard(boolean addedPrepaidcard) {
        isAddedPrepaidcard = addedPrepaidcard;
    }

    public void setReplacePhysicalPrepaidRequestData(String machineNumber) {
        mReplacePhysicalRequestData.setValue(machineNumber);
    }

    public void setReplaceCardId(long replaceCardId) {
        mReplaceCardId = replaceCardId;
    }

    /**
     * Mode 0 clears the physical output; any other value clears the virtual input and output.
     * Outputs are set to null before observers are removed, because a LiveData hands its last
     * value to new observers, and the null is skipped by their null checks.
     */
    public void cleanObservers(LifecycleOwner lifecycleOwner, int mode) {
        mPrepaidCreationStatusResponseDataMediator.setValue(null);
        mPrepaidCreationStatusResponseDataMediator.removeObservers(lifecycleOwner);
        getAccountModel().removeObservers(lifecycleOwner);
        if (mode == 0) {
            mPhysicalResponseDataMediator.setValue(null);
            mPhysicalResponseDataMediator.removeObservers(lifecycleOwner);
        } else {
            // Clearing the input first swaps its source for EmptyLiveData, so a pending virtual
            // request stops feeding the mediator.
            mLinkVirtualRequestData.setValue(null);
            mVirtualResponseDataMediator.setValue(null);
            mVirtualResponseDataMediator.removeObservers(lifecycleOwner);
        }
    }
}
