/*
 * Holds the tutorial's page navigation state. A page index given to setPagerPositionData is turned
 * by the mediator into the next index to show, and 5 means the tutorial is over. The activity
 * observes that result. Reaching 5 outside the settings flow also saves the first-run flag through
 * UserRepository. A separate LiveData lets a caller jump to a chosen page, and a boolean records
 * whether the tutorial was opened from settings.
 */
package com.weldaZa.tutorial;

import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.Nullable;

import com.weldaZa.repository.UserRepository;

import javax.inject.Inject;

public class TutorialViewModel extends ViewModel {
    private UserRepository mRepository;
    private MutableLiveData<Integer> mPagerPositionData;
    private MediatorLiveData<Integer> mPagerPositionMediator;
    private MutableLiveData<Integer> mTutorialPermissionPageData;
    private boolean mIsFromSettings;

    @Inject
    public TutorialViewModel(UserRepository repository) {
        mRepository = repository;
        mTutorialPermissionPageData = new MutableLiveData<>();
        mPagerPositionData = new MutableLiveData<>();
        mPagerPositionMediator = new MediatorLiveData<>();
        mPagerPositionMediator.addSource(mPagerPositionData, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (integer == null) {
                    mPagerPositionMediator.setValue(0);
                } else {
                    // Example: position 4 becomes 5, so the first-run flag is saved here. The
                    // activity then sees 5 and calls handleStartClick, which saves the flag again.
                    // Position 2 simply becomes 3, and a null value resets the mediator to 0.
                    if (!isFromSettings() && integer + 1 == 5) {
                        markFirstRunDone();
                    }
                    mPagerPositionMediator.setValue(integer + 1);
                }
            }
        });
    }

    public MediatorLiveData<Integer> getPagerPositionMediator() {
        return mPagerPositionMediator;
    }

    final void markFirstRunDone() {
        mRepository.saveIsFirstRun(true);
    }

    public boolean isFromSettings() {
        return mIsFromSettings;
    }

    public MutableLiveData<Integer> getTutorialPermissionPageData() {
        return mTutorialPermissionPageData;
    }

    public void setPagerPositionData(int position) {
        // setValue must be called on the main thread. The mediator reacts to it at once only while
        // it has an active observer.
        mPagerPositionData.setValue(position);
    }

    public void setFromSettings(boolean fromSettings) {
        mIsFromSettings = fromSettings;
    }
}
