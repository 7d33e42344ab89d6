/*
 * Sets the stored "what's new" choice to not declined, signs a user in and waits for the notice,
 * then ticks "don't show again" and closes it. After the main menu's remaining notices are passed,
 * the host is recreated, and the test checks that the notice is not shown again while the menu's
 * machine button is.
 */
package com.weldaZa.mainmenu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.weldaZa.AppHost;
import com.weldaZa.SignIn;
import com.weldaZa.local.SharedPrefImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "What's new" opens the main menu while the stored choice asks for it, once, until it is declined. */
@RunWith(RobolectricTestRunner.class)
public class WhatsNewTest {

    @Test
    public void whatsNewOpensTheMainMenuAndIsNotAddedAgainOnRecreation() {
        AppHost host = AppHost.launch();
        // Written before sign-in, so the main menu reads a choice that asks for the notice.
        // Without it, a value left from earlier could hide the notice and the wait below would
        // fail.
        new SharedPrefImpl(RuntimeEnvironment.getApplication().getSharedPreferences("shared_pref", 0), new Gson())
                .saveDontShowWhatsNew(false);
        SignIn.signIn(host, "7700903401");
        host.waitUntil(() -> host.shows("cb_dont_show_again"), 10);

        // The box is ticked before closing, so the close records the refusal that the recreation
        // below checks.
        host.tap("cb_dont_show_again");
        host.tap("btn_close");
        MainMenuTest.passFirstNotices(host);
        // Recreating rebuilds the screen, which would add the notice again if the ticked choice
        // had not been kept.
        host.recreate();
        assertFalse(host.shows("cb_dont_show_again"));
        assertTrue(host.shows("ib_machine"));
    }
}
