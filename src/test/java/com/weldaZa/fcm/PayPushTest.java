package com.weldaZa.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.weldaZa.AppHost;
import com.weldaZa.local.SharedPrefImpl;
import com.weldaZa.mainmenu.PayTest;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Payment-status pushes for the open order. The push service's data message (key "body") reaches
 * FirebaseMessageService, which broadcasts its body as "pay_push_filter".
 */
@RunWith(RobolectricTestRunner.class)
public class PayPushTest {

    @Test
    public void pushesForTheOpenOrderMakeTheAppFetchItsStatus() {
        AppHost host = PayTest.signedIn("7700900304", 1000, "1056712");
        SharedPrefImpl pref = new SharedPrefImpl(RuntimeEnvironment.getApplication().getSharedPreferences("shared_pref", 0), new Gson());
        long start = System.nanoTime();
        host.tap("iv_wheel_btn");
        host.waitUntil(() -> pref.getLastOrderId() != null, 20);
        String id = pref.getLastOrderId();

        // the app polls by itself only from 15 s on: before that, each push brings the next status
        push(host, "{\"orderId\":" + id + ",\"status\":\"authorized\"}");
        host.waitUntil(() -> host.shows("Choose a product on the machine"), 30);
        push(host, "{\"orderId\":" + id + ",\"status\":\"completed\"}");
        host.waitUntil(() -> host.shows("total_price_info_input"), 30);
        assertTrue((System.nanoTime() - start) / 1e9 < 15);
        assertEquals(" $1.80", host.text("total_price_info_input"));
        assertEquals(820, BackendStandIn.state().balance("447700900304"));
    }

    /** The push service delivers a data message with this body. */
    private static void push(AppHost host, String body) {
        host.push("body", body);
    }
}
