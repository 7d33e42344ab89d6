/*
 * Covers the settings screen reached from the main menu: logging out with and without a network,
 * the about page with its terms and privacy documents, the invite and rate-us intents, the
 * app-details shortcut on the settings icon and the password-protected host switcher behind about.
 * openSettings is the shared entry point: it signs a new user in, declines the marketing prompt
 * and waits until the account is stored before opening settings. The other test classes in this
 * package reuse it. storedAccount reads the account row straight from the app's SQLite database,
 * and sharedPref wraps the app's preferences file, so tests can check local state the UI does not
 * show.
 */
package com.weldaZa.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.CompoundButton;

import com.google.gson.Gson;
import com.weldaZa.AppHost;
import com.weldaZa.R;
import com.weldaZa.SignIn;
import com.weldaZa.local.SharedPrefImpl;
import com.weldaZa.login.LoginActivity;
import com.weldaZa.mainmenu.MainMenuActivity;
import com.weldaZa.splashscreen.SplashActivity;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Log out, about/terms/privacy, invite, rate, host switcher, app details. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    /** A new user signed in, the main menu's stay-in-touch question answered "no", at the settings. */
    static AppHost openSettings(String phone) {
        AppHost host = AppHost.launch();
        SignIn.signIn(host, phone);
        host.waitUntil(() -> host.shows("cb_stay_in_touch"), 10);
        // Cancelling the stay-in-touch prompt answers no, which is the false value the wait below
        // looks for in the stored account JSON.
        host.tap("btn_cancel");
        // the answer is sent and stored before going on
        host.waitUntil(() -> String.valueOf(storedAccount()).contains("\"marketingConfirmation\":false"), 10);
        host.tap("iv_mainmenu_settings");
        // Every test built on this helper starts with SettingsActivity on top; a failure here
        // means sign-in or the menu tap did not land.
        assertEquals(SettingsActivity.class, host.top().getClass());
        return host;
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static SharedPrefImpl sharedPref() {
        // Builds a new SharedPrefImpl over the app's own "shared_pref" file in private mode (0) on
        // each call, so tests read the values the app saves there.
        return new SharedPrefImpl(RuntimeEnvironment.getApplication().getSharedPreferences("shared_pref", 0), new Gson());
    }

    /** The account the app keeps in its database, as stored (JSON), or null. */
    static String storedAccount() {
        String path = RuntimeEnvironment.getApplication().getDatabasePath("monyx_db").getPath();
        // Opens the database read-only, and try-with-resources closes the cursor and the database
        // even if the query throws. Only the first row's account column is returned, and an empty
        // table gives null.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT account FROM account_model", null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Test
    public void logoutReturnsToLoginWithLocalDataClearedAndTheAccountKept() {
        AppHost host = openSettings("7700900201");
        assertNotNull(storedAccount());
        host.tap("btn_disconnect");
        host.tap("btn_alert_ok");
        // back at the main menu, signed out; after the next start (past the first-run steps) its cards lead to login
        host.waitUntil(() -> host.top() instanceof MainMenuActivity && !host.shows("btn_disconnect"), 10);
        assertEquals("", host.text("tv_balance_amount"));
        host.pointAtBackend();
        host.openFromLauncher();
        host.waitUntil(() -> host.top() instanceof MainMenuActivity, 5);
        host.tap("ib_monyx_card");
        assertEquals(LoginActivity.class, host.top().getClass());
        // The account row can still be present when the screen changes, so the test waits for its
        // removal rather than checking at once.
        host.waitUntil(() -> storedAccount() == null, 5);
        assertEquals("", sharedPref().getToken());
        // Logout ends the backend session but leaves the profile itself in place.
        assertFalse(BackendStandIn.state().signedIn("447700900201"));
        assertNotNull(BackendStandIn.state().profile("447700900201"));
    }

    @Test
    public void logoutWithoutNetworkKeepsTheUserSignedInAndCanBeRetried() {
        AppHost host = openSettings("7700900207");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Robolectric's shadow lets the test drop the active network; the previous NetworkInfo is
        // kept in network so it can be restored for the retry.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        host.tap("btn_disconnect");
        host.tap("btn_alert_ok");
        // Without a network the app shows its no-internet message and stays on settings, with the
        // token and the backend session both kept.
        assertTrue(host.shows(string(R.string.oops_there_is_no_internet_connection)));
        host.tap("btn_alert_ok");
        assertEquals(SettingsActivity.class, host.top().getClass());
        assertFalse(sharedPref().getToken().isEmpty());
        assertTrue(BackendStandIn.state().signedIn("447700900207"));

        shadowOf(connectivity).setActiveNetworkInfo(network);
        host.tap("btn_disconnect");
        host.tap("btn_alert_ok");
        host.waitUntil(() -> host.top() instanceof MainMenuActivity, 10);
        assertFalse(BackendStandIn.state().signedIn("447700900207"));
    }

    @Test
    public void aboutShowsTheTermsAndThePrivacyPolicy() {
        AppHost host = openSettings("7700900202");
        host.tap("btn_about_us");
        assertTrue(host.shows(string(R.string.about_us_text)));
        host.tap("tv_terms");
        assertEquals(string(R.string.terms_and_conditions_new), host.text("tv_request_permission"));
        // The shadow WebView records the last URL it was asked to load, so each document's bundled
        // asset page can be checked without rendering it.
        assertEquals("file:///android_asset/termsAndConditions.html", shadowOf((WebView) host.find("wv_terms_policy")).getLastLoadedUrl());
        host.tap("btn_close");
        host.tap("tv_privacy");
        assertEquals(string(R.string.privacy_policy), host.text("tv_request_permission"));
        assertEquals("file:///android_asset/PrivacyPolicy.html", shadowOf((WebView) host.find("wv_terms_policy")).getLastLoadedUrl());
        host.tap("btn_close");
        host.tap("ib_back");
        assertTrue(host.shows("btn_about_us"));
    }

    @Test
    public void inviteFriendsSharesTheInviteLink() {
        AppHost host = openSettings("7700900203");
        host.tap("btn_invite_friends");
        // The share goes through a chooser: the last started intent is the chooser, and its
        // EXTRA_INTENT holds the ACTION_SEND with the link and subject.
        Intent chooser = host.started().get(host.started().size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("http://invite.example/app", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(string(R.string.sms_invite_message), share.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void rateUsOpensTheStorePage() {
        AppHost host = openSettings("7700900204");
        host.tap("btn_rate_us");
        Intent chooser = host.started().get(host.started().size() - 1);
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The view intent uses the market: scheme with the app's own package id.
        assertEquals("market://details?id=com.weldaZa", view.getDataString());
    }

    @Test
    public void sixQuickTapsOnTheSettingsIconOpenTheAppDetails() {
        AppHost host = openSettings("7700900205");
        // Counts the started intents first, so the check below can show that five quick taps start
        // nothing.
        int before = host.started().size();
        // taps a user's 0.6 s apart reset the count
        for (int i = 0; i < 6; i++) {
            host.tap("iv_settings_app");
        }
        // A one-second pause after the slow taps keeps any earlier count out of the quick burst
        // that follows.
        host.waitSeconds(1);
        host.tapQuickly("iv_settings_app", 5);
        assertEquals(before, host.started().size());
        // Five quick taps left the count unchanged; the sixth reaches the threshold and starts the
        // details screen for the app's own package.
        host.tapQuickly("iv_settings_app", 1);
        Intent details = host.started().get(host.started().size() - 1);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:com.weldaZa", details.getDataString());
    }

    @Test
    public void hostSwitcherBehindAboutNeedsItsPasswordAndRestartsOnTheChosenHost() {
        AppHost host = openSettings("7700900206");
        host.tap("btn_about_us");
        // Six quick taps on the hidden button open the password prompt, and a wrong password
        // closes it without switching host.
        host.tapQuickly("hidden_easter_egg_btn", 6);
        host.type("easter_egg_password", "guess");
        host.tap("easter_egg_btn");
        assertFalse(host.shows("easter_egg_password"));

        host.tapQuickly("hidden_easter_egg_btn", 6);
        host.type("easter_egg_password", "<SETTINGS_PASSWORD>");
        // With the right password the host choices appear; picking one and confirming restarts the
        // app at the splash screen and saves that host as the base URL.
        host.tap("easter_egg_btn");
        host.tap("rb_monyx_oa1");
        host.tap("btn_choice");
        assertEquals(SplashActivity.class, host.top().getClass());
        assertEquals("qa1-payapi.example", sharedPref().getBaseUrl());
        // the login screen's switcher shows that host as chosen
        host.waitUntil(() -> host.top() instanceof MainMenuActivity, 5);
        host.tap("ib_monyx_card");
        host.tapQuickly("hidden_easter_egg_btn", 6);
        host.type("easter_egg_password", "PASSWORD_PLACEHOLDER");
        host.tap("easter_egg_btn");
        // The switcher behind login reads the saved host back, so its radio button starts checked.
        assertTrue(((CompoundButton) host.find("rb_monyx_oa1")).isChecked());
    }
}
