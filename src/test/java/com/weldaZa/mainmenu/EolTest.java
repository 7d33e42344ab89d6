/*
 * Checks the upgrade screens that follow sign-in: a blocking one when the backend refuses the
 * installed version, and a dismissable one that can be told not to return. The version is changed
 * through Robolectric's package manager shadow before launch, and the second test relaunches the
 * app to see whether the dismissed screen comes back.
 */
package com.weldaZa.mainmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.weldaZa.AppHost;
import com.weldaZa.SignIn;
import com.weldaZa.dialog.StayInTouchDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The upgrade screens. */
@RunWith(RobolectricTestRunner.class)
public class EolTest {

    @Test
    public void versionTheBackendNoLongerServesGetsTheBlockingScreen() {
        // an install older than the backend's minimum version: the account call answers 426
        String name = RuntimeEnvironment.getApplication().getPackageName();
        // Changes the installed package's version name before the app starts, so the app reads
        // "0.9" as its own version.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(name).versionName = "0.9";

        AppHost host = AppHost.launch();
        SignIn.signIn(host, "7700903301");
        host.waitUntil(() -> host.shows("iv_google_market"), 30);
        assertEquals(RuntimeEnvironment.getApplication().getString(com.weldaZa.R.string.message_app_not_supported),
                host.text("tv_second_description"));
        // The blocking screen offers neither a close button nor the don't-show-again box.
        assertFalse(host.shows("btn_close"));
        assertFalse(host.shows("ch_dont_show_again"));
    }

    @Test
    public void dismissedWithDontShowAgainItStaysAway() {
        AppHost host = AppHost.launch();
        SignIn.signIn(host, "7700903302");
        host.waitUntil(() -> host.dialog() instanceof StayInTouchDialog, 30);
        host.tap("btn_cancel");
        host.waitUntil(() -> host.shows("ch_dont_show_again"), 10);
        host.tap("ch_dont_show_again");
        host.tap("btn_close");
        assertFalse(host.shows("ch_dont_show_again"));

        // After relaunch, a filled balance means the account has loaded; the extra second gives
        // any notice time to appear before checking it stays away.
        host.openFromLauncher();
        host.waitUntil(() -> host.top() instanceof MainMenuActivity && !host.text("tv_balance_amount").isEmpty(), 30);
        host.waitSeconds(1);
        assertTrue(host.shows("ib_machine"));
        assertFalse(host.shows("ch_dont_show_again"));
    }
}
