/*
 * Carries a PrepaidModel inside a Throwable; the constructor casts its argument, so any other type
 * throws ClassCastException.
 */
package com.weldaZa.utils;

import com.weldaZa.prepaid.model.PrepaidModel;

public class PullingThrowable extends Throwable {

    private final PrepaidModel mPullingThrowableModel;

    public <T> PullingThrowable(T pullingThrowableModel) {
        super();
        mPullingThrowableModel = (PrepaidModel) pullingThrowableModel;
    }

    public PrepaidModel getPullingThrowableModel() {
        return mPullingThrowableModel;
    }

}
