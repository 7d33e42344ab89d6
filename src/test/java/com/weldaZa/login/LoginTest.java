package com.weldaZa.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.weldaZa.AppHost;
import com.weldaZa.SignIn;
import com.weldaZa.local.SharedPrefImpl;
import com.weldaZa.mainmenu.MainMenuActivity;
import com.weldaZa.splashscreen.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;

import backend.BackendStandIn;

/** Sign-in by phone number and SMS code, and the hidden host switcher, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private AppHost host;

    @Before
    public void launch() {
        host = AppHost.launch();
    }

    /** Ends the activities, so the SMS manager the app keeps statically lets its receiver go. */
    @After
    public void close() {
        host.close();
    }

    private static SharedPrefImpl prefs() {
        // Reads the same preferences file the app writes, named shared_pref, so the tests can
        // check the stored logged-in flag and base URL.
        return new SharedPrefImpl(RuntimeEnvironment.getApplication().getSharedPreferences("shared_pref", 0), new Gson());
    }

    /** From the first-run screens through the login screen to the code sent, waiting for the code screen. */
    private void submitNumber(String phone) {
        SignIn.toLogin(host);
        host.type("et_mobileNumber", phone);
        host.tap("btn_submit");
        host.waitUntil(() -> host.shows("et_verification_code"), 120);
    }

    @Test
    public void newUserPicksCountryEntersNumberAndCodeAndReachesMainMenu() {
        SignIn.toLogin(host);
        // the country lookup's host can't be reached and there is no last location: the fallback country
        assertEquals("+44", host.text("tv_country_code"));
        host.tap("tv_country_code");
        host.tap("United Arab Emirates (AE)  +971");
        assertEquals("+971", host.text("tv_country_code"));
        host.type("et_mobileNumber", "501234567");
        host.tap("btn_submit");
        host.waitUntil(() -> host.shows("et_verification_code"), 120);
        // The shown number joins the chosen country code and the typed digits with a dash.
        assertEquals("+971-501234567", host.text("tv_phone_number"));

        host.type("et_verification_code", BackendStandIn.lastSmsCode());
        host.tap("btn_activate");
        host.waitUntil(() -> host.shows("btn_start"), 120);
        host.tap("btn_start");

        assertTrue(host.top() instanceof MainMenuActivity);
        assertTrue(prefs().getIsLoggedIn());
        assertEquals(0, BackendStandIn.state().balance("971501234567"));
    }

    @Test
    public void wrongCodeIsRefusedWithTheAppsMessageAndTheRightOneStillWorks() {
        submitNumber("7700900123");
        String code = BackendStandIn.lastSmsCode();
        // Picks a code that is sure to differ from the real one: "1111" if the real code is
        // "0000", otherwise "0000".
        host.type("et_verification_code", code.equals("0000") ? "1111" : "0000");
        host.tap("btn_activate");
        host.waitUntil(() -> host.dialog() != null, 120);
        assertTrue(host.shows("Verification failed"));
        assertTrue(host.shows("Please try again."));
        assertFalse(prefs().getIsLoggedIn());

        // Dismisses the failure dialog so the same code screen takes the right code.
        host.back();
        host.type("et_verification_code", code);
        host.tap("btn_activate");
        host.waitUntil(() -> host.shows("btn_start"), 120);
        assertTrue(prefs().getIsLoggedIn());
    }

    @Test
    public void shortOrEmptyNumberIsRefusedBeforeAnyRequest() {
        SignIn.toLogin(host);
        String codeBefore = BackendStandIn.lastSmsCode();
        host.tap("btn_submit");
        host.type("et_mobileNumber", "77009");
        host.tap("btn_submit");
        host.waitSeconds(1);

        assertFalse(host.find("btn_submit").isEnabled());
        assertTrue(host.shows("et_mobileNumber"));
        // every login request makes a new code object at the stand-in
        assertSame(codeBefore, BackendStandIn.lastSmsCode());
    }

    @Test
    public void codeIsResentThreeTimesAtMost() {
        submitNumber("7700900124");
        for (int i = 0; i < 3; i++) {
            String previous = BackendStandIn.lastSmsCode();
            host.tap("tv_resend_code");
            // Waits on reference inequality, so a resent code counts even if its digits match the
            // previous one.
            host.waitUntil(() -> BackendStandIn.lastSmsCode() != previous, 120);
        }
        String last = BackendStandIn.lastSmsCode();
        host.tap("tv_resend_code");
        assertTrue(host.shows("You have asked for the code too many times. Please try again later."));
        host.waitSeconds(1);
        assertSame(last, BackendStandIn.lastSmsCode());
    }

    @Test
    public void codeFromIncomingSmsIsFilledAndSubmitted() {
        submitNumber("7700900125");
        String code = BackendStandIn.lastSmsCode();
        // Builds the broadcast a received SMS arrives in: a "pdus" array holding one PDU and the
        // "3gpp" format, with the code after "Monyx Code: ". The test passes only if the app signs
        // in without the code being typed.
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{deliverPdu("Monyx Code: " + code)})
                .putExtra("format", "3gpp");
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        host.settle();
        host.waitUntil(() -> host.shows("btn_start"), 120);
        assertTrue(prefs().getIsLoggedIn());
    }

    /** A GSM SMS-DELIVER PDU from "1234" with the text in the 7-bit default alphabet (ASCII letters and digits). */
    private static byte[] deliverPdu(String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        int[] header = {0x00, 0x04, 0x04, 0x81, 0x21, 0x43, 0x00, 0x00, 0x52, 0x21, 0x71, 0x80, 0x00, 0x00, 0x00, text.length()};
        for (int b : header) {
            pdu.write(b);
        }
        int bits = 0;
        int acc = 0;
        // Packs each 7-bit character least significant bit first: "Mo" puts 'M' in bits 0 to 6,
        // with no byte written yet (bits is 7); 'o' is shifted left by 7, bits becomes 14, one
        // byte is written, and 6 bits carry over.
        for (char c : text.toCharArray()) {
            acc |= c << bits;
            for (bits += 7; bits >= 8; bits -= 8) {
                pdu.write(acc & 0xff);
                acc >>= 8;
            }
        }
        // Writes the leftover bits of the last character as a final byte.
        if (bits > 0) {
            pdu.write(acc);
        }
        return pdu.toByteArray();
    }

    @Test
    public void hiddenHostSwitcherTakesThePasswordThenAHostAndRestartsFromSplash() {
        SignIn.toLogin(host);
        // Six quick taps on the hidden button open the password prompt; a wrong password closes
        // it, so the prompt is gone.
        host.tapQuickly("hidden_easter_egg_btn", 6);
        host.type("easter_egg_password", "wrong");
        host.tap("easter_egg_btn");
        assertFalse(host.shows("easter_egg_password"));

        host.tapQuickly("hidden_easter_egg_btn", 6);
        host.type("easter_egg_password", "PASSWORD_PLACEHOLDER");
        host.tap("easter_egg_btn");
        host.tap("Test server 1");
        host.tap("btn_choice");

        // After a host is chosen the app restarts at the splash screen with that host stored as
        // its base URL.
        assertTrue(host.top() instanceof SplashActivity);
        assertEquals("qa1-payapi.example", prefs().getBaseUrl());
        // the first-run screens are not shown again
        host.waitUntil(() -> host.top() instanceof MainMenuActivity, 5);
    }
}
