package com.lannetro.tools.tools;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs actions later on the main thread.
 */
public final class TimerTool {
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    private TimerTool() {    // This class is not publicly instantiable
    }

    /**
     * Calls handler.onCallback on the main thread after delayMillis. A handler that is still
     * waiting is moved to the new time, so it fires once.
     */
    public static void postponeAction(final long delayMillis, final TimeHandler handler) {
        sHandler.removeCallbacks(handler);
        sHandler.postDelayed(handler, delayMillis);
    }

    public static abstract class TimeHandler implements Runnable {
        public abstract void onCallback();

        @Override
        public final void run() {
            onCallback();
        }
    }
}
