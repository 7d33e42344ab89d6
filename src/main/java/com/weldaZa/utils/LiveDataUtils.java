package com.weldaZa.utils;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.weldaZa.R;
import com.weldaZa.app.AppController;
import com.weldaZa.network.Resource;

/**
 * Answers for requests that are not sent because the device is offline.
 */
public class LiveDataUtils {

    /**
     * Sets the no-connection error on the given live data (on the main thread) and returns it.
     */
    public static <T> LiveData<Resource<T>> noConnectionErrorLiveData(MutableLiveData<Resource<T>> data) {
        return noConnectionErrorMutableLiveData(data);
    }

    public static <T> MutableLiveData<Resource<T>> noConnectionErrorMutableLiveData(MutableLiveData<Resource<T>> data) {
        data.setValue(Resource.error(AppController.getInstance().getString(R.string.oops_there_is_no_internet_connection), null));
        return data;
    }
}
