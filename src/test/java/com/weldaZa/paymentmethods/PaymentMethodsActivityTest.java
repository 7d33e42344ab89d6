/*
 * Drives the wallet's payment-methods screen through AppHost. Cards are added with
 * CreditCardActivityTest's helpers, reordered by tapping a drag handle, and deleted by a left
 * swipe followed by two alert confirmations. PayPal linking is either backed out of or answered
 * with an authorization the test builds itself. cards and collect read the list's masked card
 * labels by walking the view tree, so the tests can compare order directly.
 */
package com.weldaZa.paymentmethods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.paypal.android.sdk.payments.PayPalAuthorization;
import com.paypal.android.sdk.payments.PayPalFuturePaymentActivity;
import com.weldaZa.AppHost;
import com.weldaZa.R;
import com.weldaZa.creditcard.CreditCardActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The wallet list and its favourites, and linking PayPal. */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsActivityTest {

    @Test
    public void aCardSetAsFavouriteTakesTheWheelsFirstSlot() {
        AppHost host = CreditCardActivityTest.openWallet("7700991301");
        CreditCardActivityTest.addCard(host, "4111111111111111");
        CreditCardActivityTest.addCard(host, "5555555555554444");
        // the newer card is listed below the first favourite; its handle makes it the first
        host.tap("iv_drag_handle", "•••• 4444");
        host.back();
        // Waits until the main menu's first slot shows the Mastercard drawable before tapping it,
        // since the menu fills its slots after returning.
        CreditCardActivityTest.waitForFirstSlot(host, R.drawable.master_card_selector);
        // The first slot's button keeps the id ib_visa_card whatever card fills it. Here it holds
        // the Mastercard ending 4444.
        host.tap("ib_visa_card");
        assertEquals("Mastercard", host.text("tv_wheel_desc"));
        assertEquals("•••• 4444", host.text("tv_balance_amount"));
    }

    @Test
    public void aSwipedCardIsDeletedOnceConfirmed() {
        AppHost host = CreditCardActivityTest.openWallet("7700991304");
        CreditCardActivityTest.addCard(host, "4111111111111111");
        // A left swipe opens the "Delete card" alert. The first OK confirms the delete, the second
        // dismisses "Success", and then the row must disappear.
        host.swipeLeft("•••• 1111");
        assertEquals("Delete card", host.text("tv_alert_title"));
        host.tap("btn_alert_ok");
        host.waitUntil(() -> host.shows("Success"), 20);
        host.tap("btn_alert_ok");
        host.waitUntil(() -> !host.shows("•••• 1111"), 20);
    }

    /** A tall screen, so that the list shows all three cards. */
    @Test
    @Config(qualifiers = "h1000dp")
    public void deletingTheSecondFavouriteKeepsTheFirstAndMovesTheNextCardUp() {
        AppHost host = CreditCardActivityTest.openWallet("7700991305");
        CreditCardActivityTest.addCard(host, "4111111111111111");
        CreditCardActivityTest.addCard(host, "5555555555554444");
        CreditCardActivityTest.addCard(host, "4012888888881881");
        // Before this tap the order is 1111, 4444, 1881. Making 1881 first pushes 1111 to second
        // and 4444 to third, as asserted.
        host.tap("iv_drag_handle", "•••• 1881");
        assertEquals(List.of("•••• 1881", "•••• 1111", "•••• 4444"), cards(host));
        // Deleting the second entry, 1111, must leave 1881 first and move 4444 up to second.
        host.swipeLeft("•••• 1111");
        host.tap("btn_alert_ok");
        host.waitUntil(() -> host.shows("Success"), 20);
        host.tap("btn_alert_ok");
        host.waitUntil(() -> !host.shows("•••• 1111"), 20);
        assertEquals(List.of("•••• 1881", "•••• 4444"), cards(host));
    }

    /** The cards' numbers as the wallet list shows them, top down (favourites first). */
    private static List<String> cards(AppHost host) {
        List<String> cards = new ArrayList<>();
        // Starts the recursive walk at the list view, appending labels in the order found.
        collect(host.find("payment_methods_list"), cards);
        return cards;
    }

    private static void collect(View view, List<String> cards) {
        // Only TextViews whose text begins with the masked-digit prefix count; other TextViews are
        // skipped. ViewGroups are searched depth-first in child order, which the tests take as
        // top-down order.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith("••••")) {
            cards.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), cards);
            }
        }
    }

    /** PayPal can't be reached from here (its screen waits); no one answers it: the user backs out. */
    @Test
    public void aPaypalLinkWithNoAnswerLeavesTheListAsItWas() {
        AppHost host = CreditCardActivityTest.openWallet("7700991302");
        host.tap("add_paypal_button");
        // Tapping add starts PayPal's future-payment activity on top of the wallet.
        assertTrue(host.top() instanceof PayPalFuturePaymentActivity);
        // Backing out returns no result. The wallet then shows a "Cancelled" alert and keeps
        // offering the add button.
        host.back();
        assertTrue(host.top() instanceof PaymentMethodsActivity);
        assertTrue(host.shows("Cancelled"));
        host.tap("btn_alert_ok");
        assertFalse(host.shows("PayPal account connected"));
        assertTrue(host.shows("add_paypal_button"));
    }

    /** The authorization PayPal would return is delivered by this test alone. */
    @Test
    public void aPaypalAuthorizationIsSentAndListed() {
        AppHost host = CreditCardActivityTest.openWallet("7700991303");
        host.tap("add_paypal_button");
        // Three strings are written and the position is rewound to 0, so CREATOR reads them from
        // the start.
        Parcel parcel = Parcel.obtain();
        parcel.writeString("live");
        parcel.writeString("authorization-code-from-test");
        parcel.writeString("{}");
        parcel.setDataPosition(0);
        Activity paypal = host.top();
        // The authorization goes under this extra key with RESULT_OK. finish() then hands it back
        // to the wallet screen, which sends it and lists the account.
        paypal.setResult(Activity.RESULT_OK, new Intent().putExtra("com.paypal.android.sdk.authorization",
                (PayPalAuthorization) PayPalAuthorization.CREATOR.createFromParcel(parcel)));
        paypal.finish();
        host.waitUntil(() -> host.shows("Your PayPal account was added."), 20);
        host.tap("btn_alert_ok");
        host.waitUntil(() -> host.shows("PayPal account connected"), 20);
        // Once the account is connected, the add button is no longer offered.
        assertFalse(host.shows("add_paypal_button"));
    }
}
