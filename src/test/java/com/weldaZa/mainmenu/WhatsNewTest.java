package com.weldaZa.mainmenu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.weldaZa.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "What's new" shows when the main menu is made again from its saved state. */
@RunWith(RobolectricTestRunner.class)
public class WhatsNewTest {

    @Test
    public void whatsNewShowsOnRecreationAndClosesToTheMainMenu() {
        AppHost host = MainMenuTest.signedIn("7700903401");
        host.recreate();
        assertTrue(host.shows("cb_dont_show_again"));
        host.tap("cb_dont_show_again");
        host.tap("btn_close");
        assertFalse(host.shows("cb_dont_show_again"));
        assertTrue(host.shows("ib_machine"));
    }
}
