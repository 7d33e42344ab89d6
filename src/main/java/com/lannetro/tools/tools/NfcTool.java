/*
 * Reference-counted singleton around the device's default NfcAdapter. The constructor fails when
 * the device has no adapter; otherwise it registers a receiver for adapter state broadcasts that
 * fires stateChangeEvent only once the adapter is fully ON or OFF. On KitKat and later it prepares
 * a reader-mode callback, which enableReaderMode and disableReaderMode pass to the adapter for a
 * given Activity. The last release unregisters the receiver and clears the singleton.
 */
package com.lannetro.tools.tools;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;

import com.lannetro.tools.helpers.Event;
import com.lannetro.tools.helpers.ServiceObject;
import com.lannetro.tools.helpers.SystemObjects;
import com.lannetro.tools.helpers.auxiliaries.Auxiliary;

public final class NfcTool extends ServiceObject {
    private final static String TAG = "NfcTool";

    private static NfcTool mInstance = null;
    private static int mNInstance = 0;

    /**
     * Each successful call increments the count and needs one release. When the device has no
     * adapter the constructor throws, so mInstance stays null and the count is unchanged.
     */
    public static NfcTool getInstance() throws Exception {
        if (mInstance == null) {
            mInstance = new NfcTool();
        }
        mNInstance += 1;
        return mInstance;
    }

    private final NfcAdapter mNfcAdapter;
    /**
     * Null below KitKat, where reader mode is not available.
     */
    private final NfcAdapter.ReaderCallback readerCallback;

    public final Event<NfcTool> stateChangeEvent;
    private final BroadcastReceiver stateChangeReceived = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)) {
                int mode = intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF);
                // The transitional TURNING_ON and TURNING_OFF states are ignored, so observers
                // only see the final states.
                if (mode == NfcAdapter.STATE_OFF || mode == NfcAdapter.STATE_ON) {
                    stateChangeEvent.invokeAll();
                }
            }
        }
    };

    private NfcTool() throws Exception {
        Context context = SystemObjects.getContext();
        mNfcAdapter = NfcAdapter.getDefaultAdapter(context);
        if (mNfcAdapter == null) {
            throw new RuntimeException("no adapter was found");
        }
        stateChangeEvent = new Event<NfcTool>(this);
        // Registered on the context from SystemObjects; the last release unregisters it from that
        // same context.
        context.registerReceiver(stateChangeReceived, new IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The callback has an empty body, so tags discovered in reader mode produce no event.
            readerCallback = new NfcAdapter.ReaderCallback() {
                @Override
                public void onTagDiscovered(Tag tag) {

                }
            };
        } else {
            readerCallback = null;
        }
    }

    public final NfcAdapter getManager() {
        return mNfcAdapter;
    }

    public final boolean isEnabled() {
        return mNfcAdapter.isEnabled();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public final void enableReaderMode(Activity activity) {
        Bundle bundle = new Bundle();
        // Presence check delay in milliseconds, passed to the adapter in the reader-mode options.
        bundle.putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, 5000);

        // Polls only for NFC-A tags and skips the NDEF check.
        mNfcAdapter.enableReaderMode(activity,
                readerCallback,
                NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK,
                bundle);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public final void disableReaderMode(Activity activity) {
        mNfcAdapter.disableReaderMode(activity);
    }

    @Override
    public final void release(Object onObject) {
        // A zero count means the tool was already fully released, so the call is logged and
        // ignored.
        if (mNInstance == 0) {
            Auxiliary.logging(new Exception("release called on a released object"));
            return;
        }

        super.release(onObject);

        stateChangeEvent.detachObservers(onObject);

        // Only the release that brings the count to zero unregisters the receiver and clears
        // mInstance.
        if (--mNInstance == 0) {
            NfcTool.super.release(NfcTool.this);
            SystemObjects.getContext().unregisterReceiver(stateChangeReceived);
            mInstance = null;
        }
    }
}
