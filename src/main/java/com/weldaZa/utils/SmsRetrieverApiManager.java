/*
 * Shared, reference-counted SMS code listener: getInstance hands out one lazily built object and
 * counts callers, and startSmsRetriever arms the Play services SMS Retriever when it is available
 * and registers an inner broadcast receiver. That receiver publishes each code it finds to a
 * LiveData that callers observe. A code comes either from retrieved SMS text or ready-made in a
 * broadcastSMSCode intent. The receiver stays registered until stopSmsReceiver, or until release
 * brings the caller count back to zero, which also drops the shared instance so the next
 * getInstance builds a fresh one.
 */
package com.weldaZa.utils;

import android.annotation.SuppressLint;
import android.arch.lifecycle.MutableLiveData;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.lannetro.tools.helpers.ServiceObject;
import com.lannetro.tools.helpers.SystemObjects;
import com.lannetro.tools.helpers.auxiliaries.Auxiliary;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * SMS Retriever API - implementation
 */

public class SmsRetrieverApiManager extends ServiceObject {

    private static final String TAG = SmsRetrieverApiManager.class.getSimpleName();

    /**
     * Number of getInstance calls not yet matched by release; each caller must release once for
     * the last release to unregister the receiver.
     */
    private static int sNInstance;
    /**
     * volatile so the unlocked read in getInstance sees a fully built object published by another
     * thread.
     */
    private static volatile SmsRetrieverApiManager sInstance;

    /**
     * Keeps registration and unregistration paired, since unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    private boolean mIsBroadcastRegister = false;
    private MutableLiveData<String> mUpdateSmsCode = new MutableLiveData<>();

    private SmsBroadcastReceiver mSMSBroadcastReceiver = new SmsBroadcastReceiver();

    private SmsRetrieverApiManager() { }

    public @NonNull static SmsRetrieverApiManager getInstance() {
        // Double-checked locking: the common path reads the field once without locking, and only a
        // null result enters the synchronized block, where it is checked again so two racing
        // threads still create a single instance.
        SmsRetrieverApiManager localInstance = sInstance;
        if (localInstance == null) {
            synchronized (SmsRetrieverApiManager.class) {
                localInstance = sInstance;
                if (localInstance == null) {
                    localInstance = new SmsRetrieverApiManager();
                    sInstance = localInstance;
                }
            }
        }
        // Counted on every call, including when an existing instance is returned, so two calls
        // need two release calls.
        sNInstance++;
        return localInstance;
    }

    /**
     * With Play services the receiver is registered only after the retriever starts successfully.
     * Without them it is registered at once, for the code IncomingSMS broadcasts.
     */
    public void startSmsRetriever() {
        if (checkGooglePlayServices()) {
            Task<Void> task = SmsRetriever.getClient(SystemObjects.getContext()).startSmsRetriever();
            // Listen to success and failure
            task.addOnSuccessListener((OnSuccessListener<Void>)
                    v -> registerReceiver());
            // A failed start is logged but still registers the receiver, so codes sent as
            // broadcastSMSCode keep arriving.
            task.addOnFailureListener(e -> {
                Auxiliary.logging(e);
                registerReceiver();
            });
        } else {
            registerReceiver();
        }
    }

    private void registerReceiver() {
        if (mSMSBroadcastReceiver != null && !mIsBroadcastRegister) {
            mIsBroadcastRegister = true;
            IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
            // One receiver handles both the Play services action and the app's own
            // broadcastSMSCode action.
            intentFilter.addAction("broadcastSMSCode");
            SystemObjects.getContext().registerReceiver(mSMSBroadcastReceiver, intentFilter);
        }
    }

    public void stopSmsReceiver() {
        if (mSMSBroadcastReceiver != null && mIsBroadcastRegister) {
            mIsBroadcastRegister = false;
            SystemObjects.getContext().unregisterReceiver(mSMSBroadcastReceiver);
        }
    }

    public MutableLiveData<String> getUpdateSmsCode() {
        return mUpdateSmsCode;
    }

    public boolean checkGooglePlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(SystemObjects.getContext());
        return result == com.google.android.gms.common.ConnectionResult.SUCCESS;
    }

    private class SmsBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // IncomingSMS has already taken the code out of the message.
            if ("broadcastSMSCode".equals(intent.getAction())) {
                // setValue needs the main thread, and a receiver registered without a Handler runs
                // onReceive there.
                mUpdateSmsCode.setValue(intent.getStringExtra("codeVerification"));
            } else if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                if (extras == null) {
                    return;
                }

                Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

                if (status == null) {
                    return;
                }

                if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
                    // Defaults to an empty string, so a missing message simply finds no number.
                    String text = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE, "");

                    // The first number in the message is taken as the code
                    Matcher matcher = Pattern.compile("-?\\d+").matcher(text);
                    // Only the first match is used: for "Code 4821, expires in 5 min" the result
                    // is "4821"; a leading minus sign is kept, so "-12" yields "-12".
                    if (matcher.find()) {
                        String numberText = matcher.group();
                        mUpdateSmsCode.setValue(numberText);
                    }
                }
            }
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    public void release(@Nullable Object object) {
        // Extra release calls after the count reached zero are logged and ignored, so the count
        // never goes negative.
        if (sNInstance == 0) {
            Auxiliary.logging(new Exception("release called on a released object"));
            return;
        }
        super.release(object);
        // Shared state is torn down only on the last release: the receiver is unregistered and
        // sInstance cleared, so a later getInstance starts with a new object, an unregistered
        // receiver and an empty LiveData.
        if (--sNInstance == 0) {
            stopSmsReceiver();
            super.release(this);
            sInstance = null;
        }
    }

}
