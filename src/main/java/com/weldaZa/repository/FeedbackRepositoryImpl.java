/*
 * Sends feedback through WebClientFeedback, adding the token from SharedPrefImpl to every call. It
 * performs no connectivity check of its own. Each of the three methods maps one-to-one onto a web
 * client call, so the choice of endpoint is made by the caller.
 */
package com.weldaZa.repository;

import android.arch.lifecycle.LiveData;

import com.weldaZa.local.SharedPrefImpl;
import com.weldaZa.model.BasicResponse;
import com.weldaZa.model.FeedbackModel;
import com.weldaZa.network.Resource;
import com.weldaZa.services.WebClientFeedback;

import javax.inject.Inject;

/**
 * Repository that implements the FeedbackRepository.
 */

public class FeedbackRepositoryImpl implements FeedbackRepository {
    private SharedPrefImpl mSharedPref;
    private WebClientFeedback mWebClientFeedback;

    @Inject
    public FeedbackRepositoryImpl(WebClientFeedback webClientFeedback, SharedPrefImpl sharedPref) {
        mWebClientFeedback = webClientFeedback;
        mSharedPref = sharedPref;
    }

    @Override
    public LiveData<Resource<BasicResponse>> sendFeedback(String machineNumber, FeedbackModel feedbackModel) {
        // The token is read on each call, so a token stored after construction is still used.
        return mWebClientFeedback.feedback(machineNumber, mSharedPref.getToken(), feedbackModel);
    }

    @Override
    public LiveData<Resource<BasicResponse>> sendFeedbackOrderId(String orderId, FeedbackModel feedbackModel) {
        return mWebClientFeedback.feedbackOrderId(orderId, mSharedPref.getToken(), feedbackModel);
    }

    @Override
    public LiveData<Resource<BasicResponse>> sendFeedbackWithoutMachine(FeedbackModel feedbackModel) {
        return mWebClientFeedback.feedbackWithoutMachine(mSharedPref.getToken(), feedbackModel);
    }
}
