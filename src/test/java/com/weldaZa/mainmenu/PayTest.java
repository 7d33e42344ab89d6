package com.weldaZa.mainmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.weldaZa.AppHost;
import com.weldaZa.SignIn;
import com.weldaZa.prepaidcardinfo.PrepaidCardInfoActivity;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Paying a vending machine from the main menu against the backend stand-in. The app polls an open
 * order once at once and then from 15 s on (a timer on real time), so the long waits below let the
 * app's clock run ahead until that timer has fired.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    /** A signed-in user with the given wallet balance on the main menu, at the machine when one is given. */
    public static AppHost signedIn(String phone, long balance, String machine) {
        AppHost host = AppHost.launch();
        SignIn.signIn(host, phone);
        BackendStandIn.state().setBalance("44" + phone, balance);
        host.waitUntil(() -> host.shows("cb_stay_in_touch"), 30);
        host.tap("btn_cancel");
        host.waitUntil(() -> host.shows("btn_close"), 10);
        host.tap("btn_close");
        if (machine != null) {
            host.tap("ib_machine");
            host.type("et_machine_number", machine);
            host.tap("btn_approve");
            host.waitUntil(() -> host.top() instanceof MainMenuActivity && (host.shows(machine) || host.shows("btn_alert_ok")), 10);
            if (host.shows("btn_alert_ok")) {
                host.tap("btn_alert_ok"); // the machine's campaign
            }
        }
        // pay takes taps once the account is loaded
        host.waitUntil(() -> host.shows("iv_wheel_btn") && host.find("iv_wheel_btn").isEnabled(), 20);
        return host;
    }

    @Test
    public void payShowsProgressThenReceiptAndChargesTheBalance() {
        AppHost host = signedIn("7700900301", 1000, "1023456");
        host.waitUntil(() -> host.shows("$10.00"), 10);
        host.tap("iv_wheel_btn");
        host.waitUntil(() -> host.shows("Choose a product on the machine"), 20);

        host.waitUntil(() -> host.shows("total_price_info_input"), 400);
        assertEquals(" $2.50", host.text("total_price_info_input"));
        assertEquals("Cold brew", host.text("product_input"));
        assertEquals(750, BackendStandIn.state().balance("447700900301"));
        host.waitUntil(() -> host.shows("$7.50"), 10);
        host.tap("btn_close");
        assertTrue(host.shows("iv_wheel_title"));
    }

    @Test
    public void theOrderCarriesTheLocationTheDeviceReports() {
        AppHost host = signedIn("7700900307", 1000, "1023456");
        host.location(51.5072, -0.1276);
        host.tap("iv_wheel_btn");
        host.waitUntil(() -> BackendStandIn.state().lastOrderRequest("447700900307") != null, 20);
        JsonObject order = BackendStandIn.state().lastOrderRequest("447700900307");
        assertEquals("51.5072", order.get("latitude").getAsString());
        assertEquals("-0.1276", order.get("longitude").getAsString());
    }

    @Test
    public void cancelWhileOpenCancelsTheOrderAndKeepsTheBalance() {
        AppHost host = signedIn("7700900302", 1000, "1056712");
        host.tap("iv_wheel_btn");
        host.waitUntil(() -> host.shows("ib_cancel_monyx"), 20);
        host.waitSeconds(1); // the order is created; the machine has not authorised it yet
        host.tap("ib_cancel_monyx");

        host.waitUntil(() -> host.shows("The purchase was cancelled."), 400);
        assertEquals(1000, BackendStandIn.state().balance("447700900302"));
        host.tap("btn_alert_ok");
        assertEquals(" $10.00", host.text("tv_balance_amount"));

        // a later purchase cancelled at once, before its order exists, ends cancelled too
        host.tap("iv_wheel_btn");
        host.tapQuickly("ib_cancel_monyx", 1);
        host.waitUntil(() -> host.shows("The purchase was cancelled."), 400);
        assertEquals(1000, BackendStandIn.state().balance("447700900302"));
        host.tap("btn_alert_ok");
        // and the card turns back from its cancel side
        assertTrue(host.shows("ib_monyx_card"));
        assertFalse(host.shows("ib_cancel_monyx"));
    }

    @Test
    public void aBalanceBelowThePriceIsRefusedAndNothingIsCharged() {
        AppHost host = signedIn("7700900306", 100, "1023456");
        host.tap("iv_wheel_btn");
        host.waitUntil(() -> host.shows("The purchase was cancelled."), 30);
        host.tap("btn_alert_ok");
        assertEquals(100, BackendStandIn.state().balance("447700900306"));
        assertTrue(host.shows("iv_wheel_title"));
    }

    @Test
    public void payWithNoBalanceOpensTheWalletTopUp() {
        AppHost host = signedIn("7700900303", 0, null);
        host.tap("iv_wheel_btn");
        assertTrue(host.top() instanceof PrepaidCardInfoActivity);
        assertTrue(host.shows("btn_add_back"));
    }
}
