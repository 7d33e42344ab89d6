/*
 * Loads the user's activity log as LiveData. Each method returns a LiveData already set to loading
 * and waits for the server-time check inherited from AbstractWebClient. It then calls the matching
 * WebService endpoint and replaces the value with success on a non-null body, or with error
 * otherwise. The first overload fetches by token alone; the second also passes the limit, date,
 * payment source and card id of a NextPagesRequest.
 */
package com.weldaZa.services;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.weldaZa.activitylog.model.ActivityLogResult;
import com.weldaZa.activitylog.model.NextPagesRequest;
import com.weldaZa.local.SharedPref;
import com.weldaZa.network.CustomCallback;
import com.weldaZa.network.Resource;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Extends the raw AbstractWebClient type, so its type parameter is unused here.
 */
public class WebClientActivityLog extends AbstractWebClient {

    private static final String TAG = "WebClientActivityLog";

    @Inject
    public WebClientActivityLog(WebService webService, SharedPref sharedPref) {
        super(sharedPref, webService);
    }

    public LiveData<Resource<List<ActivityLogResult>>> getActivityLogs(String token) {
        final MutableLiveData<Resource<List<ActivityLogResult>>> data = new MutableLiveData<>();
        // setValue needs the main thread, so these methods must be called from it. Observers see
        // loading before any network result.
        data.setValue(Resource.loading(null));

        // If the saved time is still valid, this callback runs before syncServerTime returns, but
        // the request itself still completes later through enqueue.
        syncServerTime(new ServerTimeInterface() {
            @Override
            public void onServerTimeUpdate() {
                webService.getActivityLogs(token).enqueue(new CustomCallback<List<ActivityLogResult>>() {

                    @Override
                    public void onSuccess(Response<List<ActivityLogResult>> response) {
                        if (response.body() != null) {
                            data.setValue(Resource.success(response.body()));
                        } else {
                            // A successful call with no body is reported as an error with this
                            // fixed message instead of any HTTP detail.
                            data.setValue(Resource.error("Empty response", null));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ActivityLogResult>> call, Throwable t) {
                        // Only the throwable's message reaches observers, and that message may be
                        // null.
                        data.setValue(Resource.error(t.getMessage(), null));
                    }
                });
            }
        });

        return data;
    }


    public LiveData<Resource<List<ActivityLogResult>>> getActivityLogs(String token, NextPagesRequest params) {
        final MutableLiveData<Resource<List<ActivityLogResult>>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));

        syncServerTime(new ServerTimeInterface() {
            @Override
            public void onServerTimeUpdate() {
                // params is read only when the callback runs. A null params throws
                // NullPointerException there, not at the call site.
                webService.getActivityLogsByDate(token, params.getLimit(), params.getDate(), params.getPaymentSource(), params.getCardId()).enqueue(new CustomCallback<List<ActivityLogResult>>() {

                    @Override
                    public void onSuccess(Response<List<ActivityLogResult>> response) {
                        if (response.body() != null) {
                            data.setValue(Resource.success(response.body()));
                        } else {
                            data.setValue(Resource.error("Empty response", null));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ActivityLogResult>> call, Throwable t) {
                        data.setValue(Resource.error(t.getMessage(), null));
                    }
                });
            }
        });

        return data;
    }
}
