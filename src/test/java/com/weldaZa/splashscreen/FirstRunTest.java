/*
 * Walks the app's start-up routing from the splash screen. A fresh install goes through tutorial,
 * terms, privacy and permissions to login, and the flags those steps save make the next start go
 * straight to the main menu. Further tests check three cases: leaving the splash early opens
 * nothing, refusing the terms keeps the terms screen in its refused state, and preset first-run
 * flags plus a stored PIN send start-up to the password screen. Each check waits just over a
 * second for the splash to hand over.
 */
package com.weldaZa.splashscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.weldaZa.AppHost;
import com.weldaZa.local.SharedPrefImpl;
import com.weldaZa.login.LoginActivity;
import com.weldaZa.mainmenu.MainMenuActivity;
import com.weldaZa.password.PasswordActivity;
import com.weldaZa.terms.TermsActivity;
import com.weldaZa.tutorial.TutorialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first run (tutorial, terms, privacy, permissions) and the PIN at start. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    @Test
    public void tutorialTermsPrivacyAndPermissionsLeadToLogin() {
        AppHost host = AppHost.launch();
        assertEquals(SplashActivity.class, host.top().getClass());
        host.waitSeconds(1.1);
        assertEquals(TutorialActivity.class, host.top().getClass());

        host.tap("btn_next");
        assertEquals(TermsActivity.class, host.top().getClass());
        host.tap("btn_agree");
        host.tap("I agree");
        assertEquals("Privacy Policy", host.text("tv_request_permission"));
        host.tap("btn_agree");
        host.tap("I agree");
        // btn_got_it closes the permissions step, which leads to login.
        host.tap("btn_got_it");
        assertEquals(LoginActivity.class, host.top().getClass());

        // the steps are kept: the next start skips them
        host.openFromLauncher();
        host.waitSeconds(1.1);
        assertEquals(MainMenuActivity.class, host.top().getClass());
    }

    @Test
    public void leavingTheSplashScreenOpensNothingAfterIt() {
        AppHost host = AppHost.launch();
        // Pressing back during the splash delay finishes it, so when the delay runs out no
        // activity is started and nothing is on top.
        host.back();
        host.waitSeconds(1.1);
        assertEquals(null, host.top());
    }

    @Test
    public void refusingTheTermsShowsTheRefusedScreen() {
        AppHost host = AppHost.launch();
        host.waitSeconds(1.1);
        host.tap("btn_next");
        host.tap("btn_agree");
        host.tap("I refuse");
        // Refusing keeps TermsActivity on top and brings up the view with btn_refuse.
        assertTrue(host.shows("btn_refuse"));
        assertEquals(TermsActivity.class, host.top().getClass());
    }

    @Test
    public void storedPinIsAskedAtStartAndOnlyTheRightOneOpensTheMainMenu() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("shared_pref", 0);
        SharedPrefImpl sharedPref = new SharedPrefImpl(preferences, new Gson());
        // Marking first run and terms as done skips the tutorial and terms, so the saved PIN is
        // the only step left before the main menu.
        sharedPref.saveFirstRun(true);
        sharedPref.saveTermsRun(true);
        sharedPref.setPassword("4321");

        AppHost host = AppHost.launch();
        host.waitSeconds(1.1);
        assertEquals(PasswordActivity.class, host.top().getClass());

        host.type("et_passcode", "1234");
        host.tap("btn_done");
        // A wrong PIN keeps the password screen and shows wrong_password; after back is pressed,
        // the field still takes the right PIN.
        assertEquals(PasswordActivity.class, host.top().getClass());
        assertTrue(host.shows(RuntimeEnvironment.getApplication().getString(com.weldaZa.R.string.wrong_password)));
        host.back();

        host.type("et_passcode", "4321");
        host.tap("btn_done");
        assertEquals(MainMenuActivity.class, host.top().getClass());
    }
}
