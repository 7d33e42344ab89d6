/*
 * Exercises the PIN switch in settings. Turning it on asks for a code twice and stores it, and the
 * stored code is then demanded when the app is opened from the launcher. Turning the switch off
 * takes the same code. enter types into et_passcode and presses done, the step every PIN screen
 * here shares, and both tests start from SettingsFragmentTest.openSettings with their own phone
 * number.
 */
package com.weldaZa.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import com.weldaZa.AppHost;
import com.weldaZa.R;
import com.weldaZa.mainmenu.MainMenuActivity;
import com.weldaZa.password.PasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Set, use at start and remove the app PIN. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPasswordFragmentTest {

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static void enter(AppHost host, String pin) {
        host.type("et_passcode", pin);
        host.tap("btn_done");
    }

    private static boolean pinSwitchOn(AppHost host) {
        return ((Switch) host.find("switch_pin_code")).isChecked();
    }

    @Test
    public void pinIsSetTwiceAskedAtStartAndRemoved() {
        AppHost host = SettingsFragmentTest.openSettings("7700900301");
        host.tap("switch_pin_code");
        enter(host, "1234");
        // After the first entry the screen asks for the code again; a mismatch shows
        // incorrect_password, and retyping the first code then completes the setup.
        assertEquals(string(R.string.re_enter_your_passcode), host.text("tv_change_password_instructions"));
        enter(host, "4321");
        assertTrue(host.shows(string(R.string.incorrect_password)));
        host.tap("btn_alert_ok");
        enter(host, "1234");
        assertTrue(pinSwitchOn(host));

        host.openFromLauncher();
        // The splash hands over after about a second, hence the 1.1 s wait before checking which
        // screen is on top.
        host.waitSeconds(1.1);
        assertEquals(PasswordActivity.class, host.top().getClass());
        enter(host, "1234");
        assertEquals(MainMenuActivity.class, host.top().getClass());

        host.tap("iv_mainmenu_settings");
        host.tap("switch_pin_code");
        // Turning the PIN off asks for the current code; once it matches, the switch goes off and
        // the next start goes straight to the main menu.
        enter(host, "1234");
        assertFalse(pinSwitchOn(host));
        host.openFromLauncher();
        host.waitSeconds(1.1);
        assertEquals(MainMenuActivity.class, host.top().getClass());
    }

    @Test
    public void wrongLengthOrWrongPinChangesNothing() {
        AppHost host = SettingsFragmentTest.openSettings("7700900302");
        host.tap("switch_pin_code");
        // A three-digit code is refused with a length error and does not move on to the re-entry
        // step.
        enter(host, "123");
        assertTrue(host.shows(string(R.string.password_length_error)));
        host.tap("btn_alert_ok");
        // still the first entry
        assertFalse(host.text("tv_change_password_instructions").equals(string(R.string.re_enter_your_passcode)));
        enter(host, "1234");
        enter(host, "1234");

        // removing takes the saved PIN
        host.tap("switch_pin_code");
        enter(host, "9999");
        assertTrue(host.shows(string(R.string.incorrect_password)));
        host.tap("btn_alert_ok");
        // Backing out of the removal screen after a wrong code leaves the switch on and the saved
        // PIN unchanged.
        host.back();
        assertTrue(pinSwitchOn(host));
        assertEquals("1234", SettingsFragmentTest.sharedPref().getPassword());
    }
}
