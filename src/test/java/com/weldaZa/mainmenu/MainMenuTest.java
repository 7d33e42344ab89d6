package com.weldaZa.mainmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import backend.BackendStandIn;

import com.google.gson.Gson;

import com.weldaZa.AppHost;
import com.weldaZa.SignIn;
import com.weldaZa.creditcard.CreditCardActivity;
import com.weldaZa.dialog.StayInTouchDialog;
import com.weldaZa.goodies.GoodiesActivity;
import com.weldaZa.local.SharedPrefImpl;
import com.weldaZa.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The signed-in main menu shows the wallet from the backend; the payment wheel. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /**
     * A new user signed in on a fresh install, past the two notices the first account load brings
     * (stay in touch, a new version): the main menu with the account loaded.
     */
    public static AppHost signedIn(String phone) {
        AppHost host = AppHost.launch();
        SignIn.signIn(host, phone);
        passFirstNotices(host);
        return host;
    }

    /** Declines the two notices the main menu shows on the first account load. */
    static void passFirstNotices(AppHost host) {
        host.waitUntil(() -> host.dialog() instanceof StayInTouchDialog, 30);
        host.tap("btn_cancel");
        host.waitUntil(() -> host.shows("ch_dont_show_again"), 10);
        host.tap("btn_close");
    }

    @Test
    public void balanceAndCurrencyComeFromTheBackend() {
        AppHost host = signedIn("7700900501");
        assertEquals("Balance:", host.text("tv_wheel_desc"));
        assertEquals("$0.00", host.text("tv_balance_amount").trim());
        // the currencies' decimal digits, loaded after the prepaid cards, for the receipts
        MainMenuViewModel viewModel = ViewModelProviders.of((FragmentActivity) host.top()).get(MainMenuViewModel.class);
        host.waitUntil(() -> viewModel.getCurrencyMap() != null, 10);
        assertEquals(Integer.valueOf(2), viewModel.getCurrencyMap().get("usd"));

        BackendStandIn.state().setBalance("447700900501", 1250);
        host.openFromLauncher();
        host.waitUntil(() -> host.top() instanceof MainMenuActivity && host.text("tv_balance_amount").trim().equals("$12.50"), 30);
    }

    @Test
    public void wheelTurnsToEachSlot() {
        AppHost host = signedIn("7700900502");
        View wheel = host.find("iv_wheel_dialer");
        assertEquals(90f, wheel.getRotation(), 0.1f);

        // the voucher slot: the wheel turns to it, then the goodies open
        host.tap("ib_voucher");
        host.waitUntil(() -> host.top() instanceof GoodiesActivity, 5);
        host.back();
        assertTrue(host.top() instanceof MainMenuActivity);

        // the first slot is empty: it leads to adding a card
        host.tap("ib_visa_card");
        assertTrue(host.opened(CreditCardActivity.class));
        while (!(host.top() instanceof MainMenuActivity)) {
            host.back();
        }

        // the second slot is empty too: it starts linking PayPal
        host.tap("ib_paypal");
        assertTrue(host.opened(com.paypal.android.sdk.payments.PayPalFuturePaymentActivity.class));
        while (!(host.top() instanceof MainMenuActivity)) {
            host.back();
        }

        // back on Monyx, with the balance
        host.tap("ib_monyx_card");
        host.waitSeconds(1);
        assertEquals(90f, host.find("iv_wheel_dialer").getRotation(), 0.1f);
        assertEquals("Balance:", host.text("tv_wheel_desc"));
        assertEquals("$0.00", host.text("tv_balance_amount").trim());
    }

    @Test
    public void sessionTheBackendNoLongerKnowsEndsInTheSignedOutMenu() {
        AppHost host = signedIn("7700900503");
        // the stored session is one the backend has never issued (ended elsewhere)
        new SharedPrefImpl(RuntimeEnvironment.getApplication().getSharedPreferences("shared_pref", 0), new Gson()).setToken("ended");
        host.openFromLauncher();
        host.waitUntil(() -> host.shows("btn_alert_ok"), 30);
        assertEquals("Your session has expired. Please log in again.", host.text("tv_alert_description"));
        host.tap("btn_alert_ok");
        assertEquals("Machine", host.text("tv_machine"));
        assertEquals("", host.text("tv_balance_amount"));

        host.tap("ib_machine");
        assertTrue(host.top() instanceof LoginActivity);
    }
}
