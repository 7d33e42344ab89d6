/*
 * Reports whether the device has a connected network and whether it is roaming, through two system
 * services fetched once when the shared instance is built. getInstance creates that instance on
 * first use and counts its holders, and release takes one count off, dropping the instance at zero
 * so that a later getInstance builds a fresh one.
 */
package com.lannetro.tools.tools;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.RequiresPermission;
import android.telephony.TelephonyManager;

import com.lannetro.tools.helpers.ServiceObject;
import com.lannetro.tools.helpers.SystemObjects;
import com.lannetro.tools.helpers.auxiliaries.Auxiliary;

/**
 * Network connection and roaming state. Reference-counted singleton: each getInstance() must be
 * matched by one release().
 */
public final class TelephonyTool extends ServiceObject {
    private static TelephonyTool mInstance = null;
    private static int mNInstance = 0;

    private final ConnectivityManager mConnectivityManager;
    private final TelephonyManager mTelephonyManager;

    private TelephonyTool() {
        // SystemObjects must already hold a context before the first getInstance, or the next line
        // throws a NullPointerException.
        final Context context = SystemObjects.getContext();

        mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // isRoaming treats a null manager as not roaming.
        mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static TelephonyTool getInstance() {
        if (mInstance == null) mInstance = new TelephonyTool();
        mNInstance++;
        return mInstance;
    }

    /**
     * True when any network, mobile or Wi-Fi, is connected.
     */
    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    public final boolean isConnected() {
        // Null when there is no default network; a network that is still connecting counts as not
        // connected.
        final NetworkInfo networkInfo = mConnectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public final boolean isRoaming() {
        return mTelephonyManager != null && mTelephonyManager.isNetworkRoaming();
    }

    @Override
    public final void release(final Object object) {
        // A release() with no matching getInstance() is logged and ignored.
        if (mNInstance == 0) {
            Auxiliary.logging(new Exception("release called on a released object"));
            return;
        }

        // super.release runs with the caller on every call, and with this instance only on the
        // last one.
        super.release(object);

        // With two holders the count goes from 2 to 1 and the instance stays; the second release
        // brings it to 0 and clears it.
        if (--mNInstance == 0) {
            super.release(this);
            mInstance = null;
        }
    }
}
