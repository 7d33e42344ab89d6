/*
 * Adds payment cards from the wallet through card.io's manual-entry screen and the app's approval
 * screen. It then checks the wallet list, the main menu's wheel and the server's refusal.
 * openWallet and addCard are steps that other tests reuse. openWallet must run first, since it
 * leaves the wallet open after sign-in, and addCard expects the wallet on top. Fields on the
 * card.io screen are found by their hint or current text rather than by id.
 */
package com.weldaZa.creditcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.weldaZa.AppHost;
import com.weldaZa.R;
import com.weldaZa.SignIn;
import com.weldaZa.mainmenu.MainMenuActivity;
import com.weldaZa.paymentmethods.PaymentMethodsActivity;

import io.card.payment.DataEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A card is added from the wallet. card.io finds no camera on this host and opens its own
 * manual-entry screen, where the card is typed; its checks and the email check refuse mistakes.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditCardActivityTest {

    /** Signs a new user in, answers the main menu's first-visit questions and opens the wallet. */
    public static AppHost openWallet(String phone) {
        AppHost host = AppHost.launch();
        SignIn.signIn(host, phone);
        // a new account is asked once about offers, then shown the dismissible update notice
        host.waitUntil(() -> host.shows("cb_stay_in_touch"), 20);
        host.tap("btn_cancel");
        // The notice is closed only if it shows, so the helper works whether or not it appears.
        if (host.shows("btn_close")) {
            host.tap("btn_close");
        }
        host.tap("iv_mainmenu_wallet");
        // A new account's wallet shows a $0.00 balance once loaded, which marks the wallet as
        // ready.
        host.waitUntil(() -> host.shows("$0.00"), 20);
        return host;
    }

    /** From the wallet, types a card on card.io's manual entry and approves it with an email. */
    public static void addCard(AppHost host, String number) {
        host.tap("add_card_button");
        host.waitUntil(() -> host.shows("Card Number"), 10);
        host.type("1234 5678 1234 5678", number);
        host.type("MM/YY", "12/30");
        host.type("123", "123");
        host.tap("Done");
        host.waitUntil(() -> host.shows("btn_approve"), 10);
        host.type("tv_email_enter", "ann@example.com");
        host.tap("btn_approve");
        // substring(12) takes the last four digits of a 16-digit number. For example,
        // 4111111111111111 waits for "•••• 1111".
        host.waitUntil(() -> host.shows("•••• " + number.substring(12)), 20);
    }

    /** The main menu shows its saved favourites again once it has reloaded the account. */
    public static void waitForFirstSlot(AppHost host, int image) {
        // Polls, through Robolectric's shadow, the resource id that the first slot's drawable was
        // created from, until it equals the expected one.
        host.waitUntil(() -> shadowOf(((ImageView) host.find("ib_visa_card")).getDrawable()).getCreatedFromResId() == image, 20);
    }

    @Test
    public void aCardTypedByHandIsAddedToTheWalletAndTheWheel() {
        AppHost host = openWallet("7700991201");
        host.tap("add_card_button");
        host.waitUntil(() -> host.shows("Card Number"), 10);
        host.type("1234 5678 1234 5678", "4111111111111112");
        host.type("MM/YY", "12/30");
        host.type("123", "123");
        host.tap("Done");
        assertTrue("a number failing card.io's check is refused", host.top() instanceof DataEntryActivity);

        // The refused number stays in the field, formatted in groups of four. The field is
        // therefore found by that text and retyped with a number that passes.
        host.type("4111 1111 1111 1112", "4111111111111111");
        host.tap("Done");
        host.waitUntil(() -> host.shows("btn_approve"), 10);
        assertEquals("•••• •••• •••• 1111", host.text("tv_card_number_enter"));
        // The expiry typed as 12/30 is shown with a four-digit year, 12/2030.
        assertEquals("12/2030", host.text("tv_expiry_date_enter"));
        host.type("tv_email_enter", "ann@example");
        assertFalse("an invalid email keeps Approve off", host.find("btn_approve").isEnabled());
        host.type("tv_email_enter", "ann@example.com");
        host.tap("btn_approve");
        host.waitUntil(() -> host.shows("•••• 1111"), 20);
        assertTrue(host.top() instanceof PaymentMethodsActivity);

        host.back();
        assertTrue(host.top() instanceof MainMenuActivity);
        waitForFirstSlot(host, R.drawable.visa_button_template);
        host.tap("ib_visa_card");
        assertEquals("Visa", host.text("tv_wheel_desc"));
        assertEquals("•••• 1111", host.text("tv_balance_amount"));
    }

    @Test
    public void aCardOverTheAccountsLimitIsRefusedWithTheServersReason() {
        AppHost host = openWallet("7700991203");
        // Each attempt ends either back on the wallet or on an alert. The screen and the server's
        // message are checked only after the last card.
        for (String number : new String[]{"4111111111111111", "5555555555554444", "4012888888881881",
                "5105105105105100", "4242424242424242", "4000056655665556"}) {
            host.tap("add_card_button");
            host.waitUntil(() -> host.shows("Card Number"), 10);
            host.type("1234 5678 1234 5678", number);
            host.type("MM/YY", "12/30");
            host.type("123", "123");
            host.tap("Done");
            host.waitUntil(() -> host.shows("btn_approve"), 10);
            host.type("tv_email_enter", "ann@example.com");
            host.tap("btn_approve");
            host.waitUntil(() -> host.top() instanceof PaymentMethodsActivity || host.shows("tv_alert_description"), 20);
        }
        // The refusal keeps CreditCardActivity on top, with the server's reason shown in its
        // alert.
        assertTrue(host.top() instanceof CreditCardActivity);
        assertEquals("You have reached the limit of credit cards.", host.text("tv_alert_description"));
    }

    @Test
    public void cancellingTheEntryLeavesTheWalletAsItWas() {
        AppHost host = openWallet("7700991202");
        host.tap("add_card_button");
        host.waitUntil(() -> host.shows("Card Number"), 10);
        host.tap("Cancel");
        // Cancelling card.io's entry returns to the wallet with a toast and adds no card.
        assertEquals("Scan was cancelled", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof PaymentMethodsActivity);
        assertFalse(host.shows("•••• 1111"));
    }
}
