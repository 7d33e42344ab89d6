/*
 * Base for the app's Retrofit clients that puts each request behind a server-time check.
 * Subclasses issue their call inside a callback passed to syncServerTime, either directly or
 * through execute or runInBackground. That callback fires only once SharedPref holds a usable
 * server time: the cached one, a fresh one from getTime, or a one-day local-clock fallback when
 * getTime fails.
 */
package com.weldaZa.services;

import android.os.AsyncTask;

import com.weldaZa.local.SharedPref;
import com.weldaZa.model.TimeResponse;
import com.weldaZa.network.CustomCallback;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

public abstract class AbstractWebClient<T> {

    /**
     * This is 86,400,000 ms. The product is computed in int and fits below Integer.MAX_VALUE
     * before it is widened to long.
     */
    private static final long DAY_MILLISECONDS = 1000 * 60 * 60 * 24;
    protected WebService webService;
    protected WebServiceOrders webServiceOrders;
    protected SharedPref sharedPref;


    /**
     * Leaves webServiceOrders null, so subclasses built through this constructor can use only
     * webService.
     */
    public AbstractWebClient(SharedPref sharedPref,
                             WebService webService) {
        this.sharedPref = sharedPref;
        this.webService = webService;
    }

    public AbstractWebClient(SharedPref sharedPref,
                             WebServiceOrders webServiceOrders,
                             WebService webService) {
        this.sharedPref = sharedPref;
        this.webServiceOrders = webServiceOrders;
        this.webService = webService;
    }


    /**
     * When the saved time has expired, this enqueues getTime and notifies the listener later from
     * the Retrofit callback. Otherwise it notifies at once, on the caller's thread.
     */
    protected final void syncServerTime(final ServerTimeInterface listener) {

        if (sharedPref.isServerTimeExpire()) {
            webService.getTime().enqueue(new CustomCallback<TimeResponse>() {

                @Override
                public void onSuccess(Response<TimeResponse> response) {
                    // The time is saved before the listener runs, so the request that follows
                    // starts after the refresh is stored.
                    sharedPref.saveServerTime(response.body());
                    listener.onServerTimeUpdate();
                }

                @Override
                public void onFailure(Call<TimeResponse> call, Throwable t) {
                    // Fall back to the local clock, valid for one day.
                    TimeResponse timeResponse = new TimeResponse();
                    long serverTime = System.currentTimeMillis();
                    timeResponse.setServerTime(new Date(serverTime));
                    timeResponse.setExpireTime(new Date(serverTime + DAY_MILLISECONDS));
                    sharedPref.saveServerTime(timeResponse);
                    // The listener is notified even on failure, so the pending request is not left
                    // waiting on the time sync.
                    listener.onServerTimeUpdate();
                }
            });
        } else {
            // On this synchronous path the listener runs before syncServerTime returns.
            listener.onServerTimeUpdate();
        }

    }

    /**
     * Runs a request once the server time is current, on the thread syncServerTime calls back on.
     */
    protected final void execute(final Runnable request) {
        syncServerTime(request::run);
    }

    /**
     * Runs a request on a background thread once the server time is current. Retrofit still
     * delivers the request's callbacks on the main thread.
     */
    protected final void runInBackground(final Runnable request) {
        syncServerTime(() -> AsyncTask.THREAD_POOL_EXECUTOR.execute(request));
    }

    /**
     * syncServerTime invokes this once the time check ends, whether the check succeeded, fell back
     * to the local clock, or was skipped.
     */
    protected interface ServerTimeInterface {
        void onServerTimeUpdate();
    }
}
