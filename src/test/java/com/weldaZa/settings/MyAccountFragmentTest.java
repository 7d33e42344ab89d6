/*
 * Checks, through the AppHost driver, that editing the first name, last name and email under My
 * account updates both the screen and the profile the backend holds. It also checks that the main
 * menu's stay-in-touch checkbox and the My account marketing switch write the same
 * marketingConfirmation flag. The helpers read the backend profile for a phone number and turn its
 * flag into a three-state Boolean, so waits can poll the server side while the UI settles. Each
 * test uses its own phone number, so its profile is kept apart from the other test's.
 */
package com.weldaZa.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weldaZa.AppHost;
import com.weldaZa.SignIn;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Edit the profile; the marketing flag from the main menu and from My account. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountFragmentTest {

    /**
     * The backend keys profiles by the number with a 44 prefix, so 7700900401 is looked up as
     * 447700900401, the same form SettingsFragmentTest passes to signedIn and profile.
     */
    private static JsonObject profile(String phone) {
        return BackendStandIn.state().profile("44" + phone);
    }

    /**
     * Returns null when the profile has no marketingConfirmation member or holds JSON null, so a
     * wait on Boolean.TRUE or Boolean.FALSE stays false until an answer has been stored.
     */
    private static Boolean marketing(String phone) {
        JsonElement flag = profile(phone).get("marketingConfirmation");
        return flag == null || flag.isJsonNull() ? null : flag.getAsBoolean();
    }

    private static Switch marketingSwitch(AppHost host) {
        return (Switch) host.find("sw_marketing");
    }

    @Test
    public void editedProfileShowsOnMyAccountAndOnTheStandIn() {
        AppHost host = SettingsFragmentTest.openSettings("7700900401");
        host.tap("btn_my_account");
        host.tap("ib_edit");
        host.type("edt_first_name", "Ann");
        host.type("edt_last_name", "Lee");
        host.type("edt_email", "ann@");
        // An address with nothing after the @ must keep approve disabled; only the full address
        // below enables it.
        assertFalse(host.find("btn_approve").isEnabled());
        host.type("edt_email", "ann@mail.example");
        assertTrue(host.find("btn_approve").isEnabled());
        host.tap("btn_approve");
        // The save goes through the backend, so the test waits for the confirmation alert rather
        // than expecting it at once.
        host.waitUntil(() -> host.shows("btn_alert_ok"), 10);
        host.tap("btn_alert_ok");

        // Waiting for the new first name on screen makes sure the view has refreshed before its
        // fields and the backend profile are compared.
        host.waitUntil(() -> host.shows("Ann"), 5);
        assertEquals("Ann", host.text("tv_first_name_desc"));
        assertEquals("Lee", host.text("tv_last_name_desc"));
        assertEquals("ann@mail.example", host.text("tv_email_info"));
        JsonObject profile = profile("7700900401");
        assertEquals("Ann", profile.get("firstName").getAsString());
        assertEquals("Lee", profile.get("lastName").getAsString());
        assertEquals("ann@mail.example", profile.get("email").getAsString());

        // a second edit in the same visit opens and saves too
        host.tap("ib_edit");
        assertTrue(host.shows("edt_first_name"));
        // Only the names change in this edit; the email saved earlier is left in place.
        host.type("edt_first_name", "Tamsin");
        host.type("edt_last_name", "Okafor");
        host.tap("btn_approve");
        host.waitUntil(() -> host.shows("btn_alert_ok"), 10);
        host.tap("btn_alert_ok");
        host.waitUntil(() -> host.shows("Tamsin"), 5);
        assertEquals("Okafor", host.text("tv_last_name_desc"));
        assertEquals("Okafor", profile("7700900401").get("lastName").getAsString());
    }

    @Test
    public void stayInTouchAndTheMarketingSwitchSetTheSameFlag() {
        String phone = "7700900402";
        AppHost host = AppHost.launch();
        SignIn.signIn(host, phone);
        host.waitUntil(() -> host.shows("cb_stay_in_touch"), 10);
        host.tap("cb_stay_in_touch");
        host.tap("btn_approve");
        // Polls the backend until the checkbox answer is stored as true, so the switch read below
        // reflects a saved flag.
        host.waitUntil(() -> Boolean.TRUE.equals(marketing(phone)), 10);

        host.tap("iv_mainmenu_settings");
        host.tap("btn_my_account");
        assertTrue(marketingSwitch(host).isChecked());
        host.tap("sw_marketing");
        // Both the backend flag and the switch must turn off, which shows the switch writes the
        // same member the checkbox set.
        host.waitUntil(() -> Boolean.FALSE.equals(marketing(phone)) && !marketingSwitch(host).isChecked(), 10);

        // After the switch is turned back on, the test also answers the stay-in-touch prompt and
        // approves, then waits until the backend flag and the switch both read true.
        host.tap("sw_marketing");
        host.tap("cb_stay_in_touch");
        host.tap("btn_approve");
        host.waitUntil(() -> Boolean.TRUE.equals(marketing(phone)) && marketingSwitch(host).isChecked(), 10);
    }
}
