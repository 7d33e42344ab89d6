package com.weldaZa.prepaidcardinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.gson.JsonObject;
import com.weldaZa.AppHost;
import com.weldaZa.SignIn;
import com.weldaZa.StandInApi;
import com.weldaZa.paymentmethods.PaymentMethodsActivity;

import backend.BackendStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The wallet's (or a prepaid card's) balance and history, and adding money to
 * it by credit card or Google Pay, from the app's start against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PrepaidCardInfoTest {

    @After
    public void googlePayOff() {
        PaymentsClient.setTestAnswers(false, null);
    }

    @Test
    public void walletTopUpByCreditCardShowsInBalanceAndHistory() {
        AppHost host = openWallet("7700900201");
        openAddBalance(host, "tv_large_details_input"); // the wallet's own row comes first
        addCreditCard(host);
        host.tap("btn_first_amount");
        host.tap("btn_approve");
        host.tap("btn_alert_ok"); // the one-time confirmation
        host.waitUntil(() -> host.shows("Your card was reloaded with $5.00"), 20);
        host.tap("btn_alert_ok");
        host.waitUntil(() -> host.top() instanceof PaymentMethodsActivity && host.shows("$5.00"), 20);

        host.tap("tv_large_details_input");
        host.waitUntil(() -> host.shows("tv_amount_input"), 20);
        assertEquals("+$5.00", host.text("tv_amount_input"));
        assertEquals("$5.00", host.text("tv_amount_sum_input").trim());
        assertEquals(500, BackendStandIn.state().balance("447700900201"));
    }

    @Test
    public void amountOutsideTheCurrencyLimitsIsRefused() {
        AppHost host = openWallet("7700900202");
        openAddBalance(host, "tv_large_details_input");
        addCreditCard(host);

        // above the maximum: the field takes no such amount
        host.tap("btn_other_amount");
        host.type("edt_hidden", "300");
        assertTrue(host.text("tv_alert_description").endsWith("$200.00"));
        host.tap("btn_alert_ok");
        assertEquals("", host.text("edt_hidden"));

        // a digit typed before the others counts where it stands: 5 before 12 is 512
        host.type("edt_hidden", "12");
        ((EditText) host.find("edt_hidden")).getText().insert(0, "5");
        host.settle();
        assertTrue(host.text("tv_alert_description").endsWith("$200.00"));
        host.tap("btn_alert_ok");

        // below the minimum: approve is refused before anything is charged
        host.type("edt_hidden", "3");
        host.tap("btn_approve");
        host.tap("btn_alert_ok");
        host.waitUntil(() -> host.shows("The minimum amount to load is $5.00"), 10);
        host.waitSeconds(1);
        assertEquals(0, BackendStandIn.state().balance("447700900202"));
    }

    @Test
    public void cardTappedInTheListIsTheOneCharged() throws Exception {
        AppHost host = openWallet("7700900203");
        for (String number : new String[] {"4111111111111111", "5555555555554444", "4012888888881881"}) {
            JsonObject card = new JsonObject();
            card.addProperty("cardNumber", number);
            card.addProperty("expiryMonth", "12");
            card.addProperty("expiryYear", "2030");
            JsonObject body = new JsonObject();
            body.add("paymentCard", card);
            new StandInApi().call("POST", "paymentcards", body);
        }
        host.pull("swipeRefreshLayout");
        host.waitUntil(() -> host.shows("•••• 1881"), 10);
        openAddBalance(host, "tv_large_details_input");
        host.scrollToEnd("rv_payment_card_info");

        // the third card moves to the top; the first one then shows second, and a tap there takes it
        host.tap("Card •••• 1881");
        host.tap("Card •••• 1111");
        PrepaidCardInfoViewModel model = ViewModelProviders.of((FragmentActivity) host.top()).get(PrepaidCardInfoViewModel.class);
        assertEquals("1111", model.getLocator().getLabel());
    }

    @Test
    public void googlePayTopUpSendsItsTokenToTheBackend() {
        PaymentsClient.setTestAnswers(true, "gpay-test-token");
        AppHost host = openWallet("7700900203");
        openAddBalance(host, "tv_large_details_input");
        // Google Pay, offered once it answers ready, is the only source and comes first
        host.waitUntil(() -> host.find("btn_approve").isEnabled(), 10);
        host.tap("btn_second_amount");
        host.tap("btn_approve");
        host.tap("btn_alert_ok");
        host.waitUntil(() -> host.shows("Your card was reloaded with $102.50"), 20);
        assertEquals(10250, BackendStandIn.state().balance("447700900203"));
    }

    /** Signs a new user in and opens the wallet's list of payment methods. */
    public static AppHost openWallet(String phone) {
        AppHost host = AppHost.launch();
        SignIn.signIn(host, phone);
        // the main menu loads the account, then the currencies' limits (which the wallet's screens
        // read from the database), and offers news by e-mail once, now or on the wallet's screen
        host.waitUntil(() -> host.shows("cb_stay_in_touch") || host.text("tv_balance_amount").trim().equals("$0.00"), 20);
        if (host.shows("cb_stay_in_touch")) {
            host.tap("btn_cancel");
        }
        host.waitUntil(() -> host.text("tv_balance_amount").trim().equals("$0.00"), 20);
        host.waitSeconds(2);
        if (host.shows("cb_stay_in_touch")) {
            host.tap("btn_cancel");
        }
        host.tap("iv_mainmenu_wallet");
        host.waitUntil(() -> host.shows("cb_stay_in_touch") || host.shows("add_prepaid_button"), 20);
        if (host.shows("cb_stay_in_touch")) {
            host.tap("btn_cancel");
        }
        host.waitUntil(() -> host.shows("tv_large_details_input"), 20);
        return host;
    }

    /** From the wallet's list: a card's screen, then its add-balance panel once the limits are in. */
    public static void openAddBalance(AppHost host, String row) {
        host.tap(row);
        host.waitUntil(() -> host.shows("btn_add_back"), 10);
        host.tap("btn_add_back");
        host.waitUntil(() -> host.text("btn_third_amount").trim().equals("$200.00"), 20);
    }

    /** From the add-balance panel with no card yet: card.io's entry form, then the app's card screen. */
    public static void addCreditCard(AppHost host) {
        host.waitUntil(() -> host.shows("add_card_button"), 10);
        host.tap("add_card_button");
        host.waitUntil(() -> host.shows("1234 5678 1234 5678"), 10);
        host.type("1234 5678 1234 5678", "4111111111111111");
        host.type("MM/YY", "12/30");
        host.type("123", "123");
        host.tap("Done");
        host.waitUntil(() -> host.shows("tv_email_enter"), 10);
        host.type("tv_email_enter", "ann@example.com");
        host.tap("btn_approve");
        host.waitUntil(() -> host.shows("Card •••• 1111"), 20);
    }
}
