package com.weldaZa.utils;

import android.arch.lifecycle.LiveData;

/**
 * A LiveData that never gets a value, so its observers are never called. The view models hand it
 * out from switchMap for a null request, which leaves the screen as it is.
 */
public class EmptyLiveData<T> extends LiveData<T> {

    private EmptyLiveData() {
    }

    public static <T> LiveData<T> create() {
        return new EmptyLiveData<>();
    }
}
