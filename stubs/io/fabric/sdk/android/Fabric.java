package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Fabric, the start-up of the Crashlytics kit (an outside crash reporting service
 * not served here). It only records the kits it was started with; the kit logs locally.
 */
public class Fabric {
    private static final String TAG = "Fabric";

    private final Object[] mKits;
    private final boolean mDebuggable;

    private Fabric(Object[] kits, boolean debuggable) {
        mKits = kits;
        mDebuggable = debuggable;
    }

    public static Fabric with(Fabric fabric) {
        Log.i(TAG, "started with " + fabric.mKits.length + " kit(s), debuggable " + fabric.mDebuggable);
        return fabric;
    }

    public static class Builder {
        private Object[] mKits = new Object[0];
        private boolean mDebuggable;

        public Builder(Context context) {
        }

        public Builder kits(Object... kits) {
            mKits = kits;
            return this;
        }

        public Builder debuggable(boolean debuggable) {
            mDebuggable = debuggable;
            return this;
        }

        public Fabric build() {
            return new Fabric(mKits, mDebuggable);
        }
    }
}
