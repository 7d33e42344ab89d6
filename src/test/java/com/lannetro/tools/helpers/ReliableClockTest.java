/*
 * These Robolectric tests check two things against an Application context: the clock helper's
 * periodic saving of its state, and the rules Storable follows when restoring a value. The main
 * looper is driven by hand, so timer runs happen only when the test idles it.
 */
package com.lannetro.tools.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;

import com.lannetro.tools.helpers.auxiliaries.Auxiliary;
import com.lannetro.tools.helpers.serializers.Storable;
import com.lannetro.tools.tools.TimerTool;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReliableClockTest {

    @Test
    public void appStartCallsRunAndTheClockSavesItsStateEveryFifteenSeconds() throws Exception {
        // What AppController.onCreate calls, in its order.
        SystemObjects.setContext(RuntimeEnvironment.getApplication());
        ReliableClock.init();
        Auxiliary.init();
        ThreadsManager.init();
        ArraysManager.init();
        // The static block arms the timer once per class load. Robolectric keeps classes loaded
        // between tests but empties the main looper, so the timer is armed here as that block does.
        final Field timer = ReliableClock.class.getDeclaredField("timeKeepTimer");
        timer.setAccessible(true);
        // A delay of 0 makes the first save run on the next idle.
        TimerTool.postponeAction(0, (TimerTool.TimeHandler) timer.get(null));

        // Runs the pending timer once, which writes the first save.
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the state stored under the clock's class name.
        final ReliableClock.State saved = new ReliableClock.State(ReliableClock.class.getName());
        assertTrue(saved.readState());
        final long firstSave = saved.elapsedTime;
        // The saved elapsed time equals the clock read just after idle(), since idle() runs due
        // tasks without moving the clock.
        assertEquals(SystemClock.elapsedRealtime(), firstSave);

        // 14 seconds is short of the 15-second period, so the stored value stays unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(14, TimeUnit.SECONDS);
        saved.readState();
        assertEquals(firstSave, saved.elapsedTime);

        // The 15th second reaches the period, so a second save lands exactly 15 * SECOND later.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        saved.readState();
        assertEquals(firstSave + 15 * ReliableClock.SECOND, saved.elapsedTime);
        // The real time saved with that state matches getRealTime() read at the same frozen
        // moment.
        assertEquals(ReliableClock.getRealTime(), saved.realTime);
    }

    @Test
    public void storableKeepsTheSavedValueOverTheDefault() {
        SystemObjects.setContext(RuntimeEnvironment.getApplication());

        // Names of their own: SystemObjects keeps the first test's context, and so its files.
        final String name = "test.storable." + System.nanoTime();
        // Nothing is saved under this name yet, so the default is used.
        final Storable<String> fresh = Storable.restore(name, "default");
        assertEquals("default", fresh.value);
        // The supplier form also yields its value when nothing is saved.
        assertEquals("initial", Storable.restore(name + ".other", () -> "initial").value);

        fresh.value = "saved";
        // Writes the value so that later restores find it.
        fresh.saveState();
        // The saved value wins over the default.
        assertEquals("saved", Storable.restore(name, "default").value);
        // It also wins over a supplier.
        assertEquals("saved", Storable.<String>restore(name, () -> "initial").value);
    }
}
