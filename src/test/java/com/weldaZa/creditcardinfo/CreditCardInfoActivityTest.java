package com.weldaZa.creditcardinfo;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.weldaZa.AppHost;
import com.weldaZa.StandInApi;
import com.weldaZa.creditcard.CreditCardActivityTest;
import com.weldaZa.paymentmethods.PaymentMethodsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A card's history shows what was paid with it, and the card is deleted from there. */
@RunWith(RobolectricTestRunner.class)
public class CreditCardInfoActivityTest {

    @Test
    public void aCardsHistoryShowsItsOrderAndTheCardIsDeleted() {
        AppHost host = CreditCardActivityTest.openWallet("7700991401");
        CreditCardActivityTest.addCard(host, "4111111111111111");
        String orderId = payWithFirstCard("1056712");

        host.tap("•••• 1111");
        host.waitUntil(() -> host.top() instanceof CreditCardInfoActivity && host.shows("#" + orderId.substring(orderId.length() - 4)), 20);
        assertTrue(host.text("tv_amount_input"), host.text("tv_amount_input").contains("1.80"));

        host.tap("btn_delete_button");
        host.tap("btn_alert_ok");
        host.waitUntil(() -> host.top() instanceof PaymentMethodsActivity && host.shows("$0.00") && !host.shows("•••• 1111"), 20);
    }

    /**
     * Setup: an order paid with the account's first card, placed and vended through the
     * stand-in's order API as the machine would (paying from the app is tested with the main menu).
     */
    private static String payWithFirstCard(String machine) {
        StandInApi api = new StandInApi();
        JsonObject order = new JsonObject();
        order.addProperty("tokenLocator", api.call("GET", "account", null).getAsJsonObject("account")
                .getAsJsonArray("paymentCardLocators").get(0).getAsJsonObject().get("locator").getAsString());
        String id = api.call("POST", "machines/" + machine + "/orders", order).getAsJsonObject("order").get("id").getAsString();
        // the machine authorises it, then vends
        String status = "";
        for (int poll = 0; poll < 5 && !status.equals("completed"); poll++) {
            status = api.call("GET", "orders/" + id + "/status", null).getAsJsonObject("order").get("orderStatus").getAsString();
        }
        return id;
    }
}
