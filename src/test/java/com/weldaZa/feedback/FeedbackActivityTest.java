package com.weldaZa.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.weldaZa.AppHost;
import com.weldaZa.R;
import com.weldaZa.SignIn;
import com.weldaZa.StandInApi;
import com.weldaZa.utils.ValidationUtils;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    /**
     * Null until signIn sets it, so every other helper needs signIn called first.
     */
    private AppHost mHost;

    private void signIn(String phone) {
        mHost = AppHost.launch();
        SignIn.signIn(mHost, phone);
        // a new account has no marketing answer yet
        mHost.waitUntil(() -> mHost.shows("cb_stay_in_touch"), 20);
        mHost.tap("btn_cancel");
    }

    private void fill(String subject, String name, String email) {
        mHost.tap("spinner_subject");
        // The subject is picked from the spinner's list by its visible text.
        mHost.tap(subject);
        mHost.type("edt_full_name", name);
        mHost.type("edt_email", email);
    }

    private void sendAndConfirm() {
        mHost.tap("btn_send");
        // A sent form is confirmed with an alert, and OK dismisses it.
        mHost.waitUntil(() -> mHost.shows("btn_alert_ok"), 20);
        mHost.tap("btn_alert_ok");
    }

    /** What the stand-in holds from this user, oldest first. */
    private static List<JsonObject> feedbackFrom(String phone) {
        List<JsonObject> sent = new ArrayList<>();
        for (JsonObject feedback : BackendStandIn.state().feedback()) {
            // The backend holds the phone with 44 in front. For example, 7700900301 matches a
            // stored 447700900301.
            if (feedback.get("phone").getAsString().equals("44" + phone)) {
                sent.add(feedback);
            }
        }
        return sent;
    }

    @Test
    public void sendsGeneralAndMachineFeedbackFromSettings() {
        signIn("7700900301");
        mHost.tap("iv_mainmenu_settings");
        mHost.tap("btn_feedback");
        fill("Missing product", "Ann Lee", "ann@example.com");
        sendAndConfirm();
        assertTrue(mHost.top() instanceof com.weldaZa.settings.SettingsActivity);

        mHost.tap("btn_feedback");
        fill("Other", "Ann Lee", "ann@example.com");
        mHost.type("edt_monyux_id", "1023456");
        mHost.type("edt_other_text", "The display is dark");
        sendAndConfirm();

        List<JsonObject> sent = feedbackFrom("7700900301");
        assertEquals(2, sent.size());
        // The first subject is sent without text, so its description is empty and it has no
        // machine number.
        assertFeedback("1", "Missing product", "", sent.get(0));
        assertFalse(sent.get(0).has("machineNumber"));
        assertFeedback("4", "Other", "The display is dark", sent.get(1));
        // alertType follows the subject, as asserted here: 1 for Missing product, 4 for Other, and
        // later 2 for Swallowed money.
        assertEquals("1023456", sent.get(1).get("machineNumber").getAsString());
    }

    private static void assertFeedback(String alertType, String subject, String description, JsonObject feedback) {
        assertEquals(alertType, feedback.get("alertType").getAsString());
        assertEquals("Ann Lee", feedback.get("name").getAsString());
        assertEquals("ann@example.com", feedback.get("email").getAsString());
        assertEquals(subject, feedback.get("subject").getAsString());
        assertEquals(description, feedback.get("description").getAsString());
    }

    @Test
    public void sendsFeedbackAboutTheLastOrderFromTheReceipt() {
        signIn("7700900302");
        JsonObject profile = new JsonObject();
        profile.addProperty("firstName", "Ann");
        profile.addProperty("lastName", "Lee");
        profile.addProperty("email", "ann@example.com");
        // The profile is set on the server, so the form's prefilled name and e-mail can be checked
        // against it.
        new StandInApi().call("PUT", "account", profile);
        // the pay screen is not driven here: the order is made through the stand-in's API and its
        // states reach the main menu as the pay service broadcasts them
        List<JsonObject> order = StandInApi.buy("1023456");
        for (JsonObject state : order) {
            // Each state is delivered as the app's pay-status broadcast, in the order it was
            // polled.
            broadcast(state);
        }
        mHost.waitUntil(() -> mHost.shows("tv_feedback"), 20);
        mHost.tap("tv_feedback");
        // name and e-mail come from the account the app stored after the purchase
        assertEquals("Ann Lee", mHost.text("edt_full_name"));
        assertEquals("ann@example.com", mHost.text("edt_email"));
        mHost.tap("spinner_subject");
        mHost.tap("Swallowed money");
        sendAndConfirm();

        List<JsonObject> sent = feedbackFrom("7700900302");
        assertEquals(1, sent.size());
        assertFeedback("2", "Swallowed money", "", sent.get(0));
        // The first polled state already carries the order id, and the feedback must reference
        // that id.
        assertEquals(order.get(0).get("id").getAsString(), sent.get(0).get("orderId").getAsString());
    }

    private void broadcast(JsonObject order) {
        Intent intent = new Intent("com.weldaZa.PAY_STATUS_FILTER");
        // Setting the package restricts delivery to the app's own receivers.
        intent.setPackage(mHost.top().getPackageName());
        intent.putExtra("com.weldaZa.KEY_PAY_STATUS_BROADCAST", order.toString());
        intent.putExtra("is_from_app", true);
        mHost.top().sendBroadcast(intent);
        // The pause lets the main menu handle each state before the next one is sent.
        mHost.waitSeconds(1);
    }

    @Test
    public void refusesAMissingOrInvalidEmailOrMachineNumberBeforeSending() {
        signIn("7700900303");
        mHost.tap("iv_mainmenu_settings");
        mHost.tap("btn_feedback");
        fill("Machine problem", "Ann Lee", "");
        // With no e-mail the button is disabled. The tap that follows must not send anything.
        assertFalse(mHost.find("btn_send").isEnabled());
        mHost.tap("btn_send");
        mHost.type("edt_email", "ann@example");
        assertFalse(mHost.find("btn_send").isEnabled());
        mHost.tap("btn_send");
        // Two seconds give any request time to reach the backend before the check that none
        // arrived.
        mHost.waitSeconds(2);
        assertEquals(0, feedbackFrom("7700900303").size());

        mHost.type("edt_email", "ann@example.com");
        assertTrue(mHost.find("btn_send").isEnabled());
        // a machine number is optional, but one with a wrong check digit is refused too
        mHost.type("edt_monyux_id", "1023457");
        assertFalse(mHost.find("btn_send").isEnabled());
        // The field is cleared so the machine number no longer blocks sending.
        mHost.type("edt_monyux_id", "");
        // "Other" is sent only with its text
        mHost.tap("spinner_subject");
        mHost.tap("Other");
        // Choosing Other disables sending until its text is typed.
        assertFalse(mHost.find("btn_send").isEnabled());
        mHost.type("edt_other_text", "The display is dark");
        assertTrue(mHost.find("btn_send").isEnabled());
    }

    @Test
    public void aMachineTheBackendDoesNotKnowShowsItsErrorAndKeepsTheForm() {
        signIn("7700900304");
        mHost.tap("iv_mainmenu_settings");
        mHost.tap("btn_feedback");
        fill("Machine problem", "Ann Lee", "ann@example.com");
        // The check digit is computed, so the number passes the form's own check and only the
        // backend can refuse it.
        String unknown = "999999" + ValidationUtils.calculateCheckDigit("999999");
        mHost.type("edt_monyux_id", unknown);
        mHost.tap("btn_send");
        mHost.waitUntil(() -> mHost.shows("btn_alert_ok"), 20);
        // The backend's refusal of the unknown machine is shown as the page_not_found text.
        assertEquals(mHost.top().getString(R.string.page_not_found), mHost.text("tv_alert_description"));
        mHost.tap("btn_alert_ok");
        assertTrue(mHost.top() instanceof FeedbackActivity);
        // After OK the form stays open with the machine number kept, and no feedback is stored.
        assertEquals(unknown, mHost.text("edt_monyux_id"));
        assertEquals(0, feedbackFrom("7700900304").size());
    }
}
