package com.weldaZa.utils;

import android.arch.lifecycle.LiveData;

/**
 * A LiveData whose only value is null, taken when it is made. The view models hand it out from
 * switchMap for a null (cleared) request, so a cleared request clears the last answer: observers get
 * the null and skip it.
 */
public class EmptyLiveData<T> extends LiveData<T> {

    private EmptyLiveData() {
        setValue(null);
    }

    public static <T> LiveData<T> create() {
        return new EmptyLiveData<>();
    }
}
