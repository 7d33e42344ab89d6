/*
 * Runs a two-step agreement flow: first the terms and conditions, then the privacy policy. One
 * boolean records which step is showing. The first accept press moves to the privacy policy by
 * publishing its title and the asset URL of its page. Later presses publish an event that tells
 * the view to move on. getTitle and getDescription choose their string resources from the same
 * flag, and user choices are saved through UserRepository.
 */
package com.weldaZa.terms;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.weldaZa.R;
import com.weldaZa.app.AppController;
import com.weldaZa.repository.UserRepository;
import com.weldaZa.utils.SingleLiveEvent;

import javax.inject.Inject;

public class TermsViewModel extends ViewModel {
    private UserRepository mTermsRepository;
    private boolean isPrivacyPolicy;
    private MutableLiveData<String> mLoadTermsData = new MutableLiveData<>();
    private SingleLiveEvent<Boolean> mChangeToNextScreenData = new SingleLiveEvent<>();
    private MutableLiveData<String> mTitleData = new MutableLiveData<>();

    public MutableLiveData<String> getTitleData() {
        return mTitleData;
    }

    public SingleLiveEvent<Boolean> getChangeToNextScreenData() {
        return mChangeToNextScreenData;
    }

    @Inject
    public TermsViewModel(UserRepository termsRepository) {
        mTermsRepository = termsRepository;
    }

    /**
     * Example: the flag starts false, so the first call sets it and loads the policy page. The
     * second call only fires the next-screen event, and every later call fires that event again.
     */
    public void dialogAcceptPressed() {
        if (isPrivacyPolicy) {
            mChangeToNextScreenData.setValue(true);
        } else {
            isPrivacyPolicy = true;
            mTitleData.setValue(AppController.getInstance().getString(R.string.privacy_policy));
            mLoadTermsData.setValue("file:///android_asset/PrivacyPolicy.html");
        }
    }

    public MutableLiveData<String> getLoadTermsData() {
        return mLoadTermsData;
    }

    public int getTitle() {
        return !isPrivacyPolicy ? R.string.terms_and_conditions_new : R.string.privacy_policy;
    }

    public int getDescription() {
        return !isPrivacyPolicy ? R.string.i_agree_terms_and_conditions : R.string.i_agree_privacy_policy;
    }

    public void saveTermsRun() {
        mTermsRepository.saveTermsRun();
    }

    public void stayInTouch(boolean sendEmail) {
        mTermsRepository.saveStayInTouch(sendEmail);
    }
}
