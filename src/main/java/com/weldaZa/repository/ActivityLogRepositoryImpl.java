/*
 * Loads activity log entries through WebClientActivityLog, passing the token stored in SharedPref.
 * Both methods check connectivity first. When offline they make no request and instead return the
 * LiveData that LiveDataUtils.noConnectionErrorLiveData builds from a new MutableLiveData.
 */
package com.weldaZa.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.weldaZa.activitylog.model.ActivityLogResult;
import com.weldaZa.activitylog.model.NextPagesRequest;
import com.weldaZa.local.SharedPref;
import com.weldaZa.network.Resource;
import com.weldaZa.services.WebClientActivityLog;
import com.weldaZa.utils.ConnectionUtils;
import com.weldaZa.utils.LiveDataUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Repository that implements the ActivityLogRepository.
 */

public class ActivityLogRepositoryImpl implements ActivityLogRepository {

    private SharedPref mSharedPref;
    private WebClientActivityLog mWebClientActivityLog;

    @Inject
    public ActivityLogRepositoryImpl(SharedPref sharedPref, WebClientActivityLog webClientActivityLog) {
        mSharedPref = sharedPref;
        mWebClientActivityLog = webClientActivityLog;
    }

    @Override
    public LiveData<Resource<List<ActivityLogResult>>> getActivityLog() {
        // Connectivity is checked once, when the method is called; each call returns a new
        // LiveData.
        if (ConnectionUtils.isNetworkConnected()) {
            return mWebClientActivityLog.getActivityLogs(mSharedPref.getToken());
        } else {
            return LiveDataUtils.noConnectionErrorLiveData(new MutableLiveData<>());
        }

    }

    @Override
    public LiveData<Resource<List<ActivityLogResult>>> getActivityLogNextPages(NextPagesRequest object) {
        if (ConnectionUtils.isNetworkConnected()) {
            // Uses the same web client call as the first page, with the paging request passed
            // alongside the token.
            return mWebClientActivityLog.getActivityLogs(mSharedPref.getToken(), object);
        } else {
            return LiveDataUtils.noConnectionErrorLiveData(new MutableLiveData<>());
        }

    }
}
