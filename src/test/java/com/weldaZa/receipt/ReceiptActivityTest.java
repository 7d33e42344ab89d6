/*
 * Signs a user in and seeds history through StandInHistory and StandInApi. It then opens the
 * activity log and checks that tapping an entry opens ReceiptActivity with that entry's figures.
 * Amounts given to the seeding helpers show in cents: 2000 appears as +$20.00, and 1500 as
 * +$15.00.
 */
package com.weldaZa.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weldaZa.AppHost;
import com.weldaZa.StandInApi;
import com.weldaZa.activitylog.ActivityLogActivityTest;
import com.weldaZa.activitylog.StandInHistory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReceiptActivityTest {

    @Test
    public void purchaseAndTopUpOpenTheirReceipts() {
        AppHost host = AppHost.launch();
        ActivityLogActivityTest.signIn(host, "2025550145");
        // Seeds a $20.00 top-up and then a purchase at machine 1023456, which the log lists as
        // -$2.50.
        StandInHistory.topUp(2000);
        StandInApi.buy("1023456");
        host.tap("iv_mainmenu_settings");
        host.tap("btn_activity_journal");
        // The log loads asynchronously, so the test waits for the purchase row before tapping it.
        host.waitUntil(() -> host.shows("-$2.50"), 10);

        host.tap("-$2.50");
        host.waitUntil(() -> host.shows("Cold brew"), 10);
        assertTrue(host.top() instanceof ReceiptActivity);
        assertEquals("1023456", host.text("machine_details_input"));
        assertEquals("Cold brew", host.text("product_input"));
        assertEquals("1", host.text("quantity_input"));
        assertEquals("$2.50", host.text("total_price_info_input").trim());

        host.tap("btn_close");
        host.tap("+$20.00");
        // The receipt fills its deposit field after loading, so waiting only for the field to show
        // could read an empty text.
        host.waitUntil(() -> host.shows("tv_deposit_amount_input") && !host.text("tv_deposit_amount_input").isEmpty(), 10);
        assertTrue(host.top() instanceof ReceiptActivity);
        // Traced: a previous balance of $0.00 plus a $20.00 deposit gives a final balance of
        // $20.00.
        assertEquals("$0.00", host.text("tv_previous_balance_input").trim());
        assertEquals("$20.00", host.text("tv_deposit_amount_input").trim());
        assertEquals("$20.00", host.text("tv_final_balance_input").trim());
    }

    @Test
    public void prepaidTopUpReceiptNamesTheCardIssuer() {
        AppHost host = AppHost.launch();
        ActivityLogActivityTest.signIn(host, "2025550146");
        StandInHistory.topUpPrepaid("1023456", 1500);
        host.tap("iv_mainmenu_wallet");
        // the wallet list loads the prepaid cards, whose issuer the receipt then names
        host.waitUntil(() -> host.shows("Bean Street Vending"), 10);
        // The log is opened from the wallet screen this time, after its prepaid cards have loaded.
        host.tap("activity_log_bttn");
        host.waitUntil(() -> host.shows("+$15.00"), 10);

        host.tap("+$15.00");
        host.waitUntil(() -> host.shows("Bean Street Vending"), 10);
        // For a prepaid top-up, the receipt's title names the card's issuer instead of a generic
        // heading.
        assertEquals("Bean Street Vending", host.text("history_title"));
        assertEquals("$15.00", host.text("tv_deposit_amount_input").trim());
    }
}
