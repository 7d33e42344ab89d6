/*
 * Not a singleton: each getInstance builds a new PowerTool with its own CPU and screen wake locks
 * and its own screen events. All instances share one reference-counted ScreenWatcher, which
 * listens for screen-on, screen-off and user-present broadcasts. Observers attached in the
 * constructor forward each ScreenWatcher event to this instance's matching event. Silence mode
 * makes the watcher drop the next screen broadcast. Releasing an instance frees its wake locks and
 * drops its share of the watcher.
 */
package com.lannetro.tools.tools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import com.lannetro.tools.helpers.Event;
import com.lannetro.tools.helpers.ServiceObject;
import com.lannetro.tools.helpers.SystemObjects;
import com.lannetro.tools.helpers.auxiliaries.Auxiliary;
import com.lannetro.tools.resources.Constants;

public final class PowerTool extends ServiceObject {
    /**
     * Counts constructed instances and is never decremented; it makes each instance's wake-lock
     * tags distinct, for example a second instance gets a CPU tag ending in ".powerTool.CPU2".
     */
    private static int nInstance = 0;

    public final Event<PowerTool> screenOnEvent;
    public final Event<PowerTool> screenOffEvent;
    public final Event<PowerTool> screenUnlockEvent;

    private final PowerManager mPowerManager;
    private final PowerManager.WakeLock mCPUWakeLock;
    private final PowerManager.WakeLock mScreenWakeLock;
    private final PowerTool.ScreenWatcher mScreenWatcher;

    public static PowerTool getInstance() {
        return new PowerTool();
    }

    private PowerTool() {
        nInstance += 1;

        screenOnEvent = new Event<PowerTool>(this);
        screenOffEvent = new Event<PowerTool>(this);
        screenUnlockEvent = new Event<PowerTool>(this);

        mScreenWatcher = ScreenWatcher.getInstance();
        // The observers are owned by this instance, so ScreenWatcher.release(this) detaches them.
        mScreenWatcher.screenOnEvent.attachObserver(new Event.Observer<ScreenWatcher>(this) {
            @Override
            public void action(ScreenWatcher screenWatcher, Object... extraData) {
                screenOnEvent.invokeAll();
            }
        });

        mScreenWatcher.screenOffEvent.attachObserver(new Event.Observer<ScreenWatcher>(this) {
            @Override
            public void action(ScreenWatcher screenWatcher, Object... extraData) {
                screenOffEvent.invokeAll();
            }
        });

        mScreenWatcher.screenUnlockedEvent.attachObserver(new Event.Observer<ScreenWatcher>(this) {
            @Override
            public void action(ScreenWatcher screenWatcher, Object... extraData) {
                screenUnlockEvent.invokeAll();
            }
        });

        mPowerManager = (PowerManager)SystemObjects.getContext().getSystemService(Context.POWER_SERVICE);
        // The CPU tag starts with the context's string form, while the screen tag starts with the
        // package-name constant.
        mCPUWakeLock = mPowerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, SystemObjects.getContext() + ".powerTool.CPU" + nInstance);
        // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired, and the bright
        // screen lock keeps it on.
        mScreenWakeLock = mPowerManager.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, Constants.NAME_PACKAGE_APPLICATION + ".powerTool.screen" + nInstance);
    }

    public final boolean isScreenOn() {
        return mPowerManager.isScreenOn();
    }

    public final boolean isCpuLocked() {
        return mCPUWakeLock.isHeld();
    }

    public final boolean isScreenLocked() {
        return mScreenWakeLock.isHeld();
    }

    public final void setSilenceMode(boolean silenceMode) {
        mScreenWatcher.setSilenceMode(silenceMode);
    }

    public final void lockCpu() {
        lockCpu(0);
    }

    /**
     * Any held lock is released first, so a new timeout replaces the old one. A value of 0 or less
     * holds the lock until unlockCpu or release.
     */
    public final void lockCpu(long releaseInMillis) {
        unlockCpu();
        if (releaseInMillis > 0) {
            mCPUWakeLock.acquire(releaseInMillis);
        } else {
            mCPUWakeLock.acquire();
        }
    }

    public final void lockScreen() {
        lockScreen(0);
    }

    /**
     * Same rule as lockCpu: the previous hold is dropped, and a value of 0 or less means no
     * timeout.
     */
    public final void lockScreen(long releaseInMillis) {
        unlockScreen();
        if (releaseInMillis > 0) {
            mScreenWakeLock.acquire(releaseInMillis);
        } else {
            mScreenWakeLock.acquire();
        }
    }

    public final void unlockCpu() {
        // Releasing only when held avoids the exception Android throws for releasing a wake lock
        // that is not held.
        if (this.isCpuLocked()) {
            mCPUWakeLock.release();
        }
    }

    public final void unlockScreen() {
        if (this.isScreenLocked()) {
            mScreenWakeLock.release();
        }
    }

    @Override
    public final void release(Object onObject) {
        // The ServiceObject release and the watcher release both use this instance, whatever
        // onObject is passed.
        super.release(PowerTool.this);

        unlockCpu();
        unlockScreen();
        mScreenWatcher.release(PowerTool.this);
    }

    /**
     * One shared watcher; mNInstance counts the PowerTool instances using it, and the last release
     * unregisters the receiver.
     */
    static final class ScreenWatcher {
        private static int mNInstance = 0;
        private static ScreenWatcher mInstance = null;

        private final Event<ScreenWatcher> screenOnEvent;
        private final Event<ScreenWatcher> screenOffEvent;
        private final Event<ScreenWatcher> screenUnlockedEvent;
        private boolean mSilenceMode;
        /**
         * Whichever of the three broadcasts arrives first after silence mode is set gets dropped,
         * and then the mode turns itself off.
         */
        private final BroadcastReceiver mScreenStateChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // in silence mode the next screen event is swallowed once
                if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                    if (!mSilenceMode) {
                        screenOnEvent.invokeAll();
                    } else {
                        mSilenceMode = false;
                    }
                } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                    if (!mSilenceMode) {
                        screenOffEvent.invokeAll();
                    } else {
                        mSilenceMode = false;
                    }
                } else if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                    if (!mSilenceMode) {
                        screenUnlockedEvent.invokeAll();
                    } else {
                        mSilenceMode = false;
                    }
                }
            }
        };

        /**
         * Creates the watcher and registers its receiver on first use; every call adds one
         * reference that must be released.
         */
        private static ScreenWatcher getInstance() {
            if (mInstance == null) {
                mInstance = new PowerTool.ScreenWatcher();
            }
            mNInstance += 1;
            return mInstance;
        }

        private ScreenWatcher() {
            this.screenOnEvent = new Event<ScreenWatcher>(this);
            this.screenOffEvent = new Event<ScreenWatcher>(this);
            this.screenUnlockedEvent = new Event<ScreenWatcher>(this);

            IntentFilter intentFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
            intentFilter.addAction(Intent.ACTION_USER_PRESENT);
            // The filter asks for system-high priority for these broadcasts.
            intentFilter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
            SystemObjects.getContext().registerReceiver(mScreenStateChangeReceiver, intentFilter);

            mSilenceMode = false;
        }

        private void setSilenceMode(boolean isSilenceModeActivated) {
            mSilenceMode = isSilenceModeActivated;
        }

        /**
         * A zero count means the watcher was already fully released, so the call is logged and
         * ignored. Otherwise the caller's observers on all three events are detached.
         */
        private void release(Object onObject) {
            if (mNInstance == 0) {
                Auxiliary.logging(new Exception("release called on a released object"));
                return;
            }

            this.screenOffEvent.detachObservers(onObject);
            this.screenOnEvent.detachObservers(onObject);
            this.screenUnlockedEvent.detachObservers(onObject);

            // Only the last reference unregisters the receiver and clears mInstance, so the next
            // getInstance registers a new one.
            if (--mNInstance == 0) {
                SystemObjects.getContext().unregisterReceiver(this.mScreenStateChangeReceiver);
                mInstance = null;
            }
        }
    }
}
