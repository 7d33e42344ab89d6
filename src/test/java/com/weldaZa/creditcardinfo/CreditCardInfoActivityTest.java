package com.weldaZa.creditcardinfo;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weldaZa.AppHost;
import com.weldaZa.creditcard.CreditCardActivityTest;
import com.weldaZa.local.SharedPrefImpl;
import com.weldaZa.paymentmethods.PaymentMethodsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

/** Job 14: a card's history shows what was paid with it, and the card is deleted from there. */
@RunWith(RobolectricTestRunner.class)
public class CreditCardInfoActivityTest {

    @Test
    public void aCardsHistoryShowsItsOrderAndTheCardIsDeleted() throws Exception {
        AppHost host = CreditCardActivityTest.openWallet("7700900401");
        CreditCardActivityTest.addCard(host, "4111111111111111");
        String orderId = payWithFirstCard("1056712");

        host.tap("•••• 1111");
        host.waitUntil(() -> host.top() instanceof CreditCardInfoActivity && host.shows("#" + orderId.substring(orderId.length() - 4)), 20);
        assertTrue(host.text("tv_amount_input").contains("1.80"));

        host.tap("btn_delete_button");
        host.tap("btn_alert_ok");
        host.waitUntil(() -> host.top() instanceof PaymentMethodsActivity && host.shows("$0.00") && !host.shows("•••• 1111"), 20);
    }

    /**
     * Setup: an order paid with the account's first card, placed and vended through the
     * stand-in's order API as the machine would (paying from the app is the pay job's).
     */
    private static String payWithFirstCard(String machine) throws Exception {
        String locator = call("GET", "account", null).getAsJsonObject("account")
                .getAsJsonArray("paymentCardLocators").get(0).getAsJsonObject().get("locator").getAsString();
        String id = call("POST", "machines/" + machine + "/orders", "{\"tokenLocator\":\"" + locator + "\"}")
                .getAsJsonObject("order").get("id").getAsString();
        String status = "";
        for (int i = 0; i < 5 && !status.equals("completed"); i++) {
            status = call("GET", "orders/" + id + "/status", null).getAsJsonObject("order").get("orderStatus").getAsString();
        }
        return id;
    }

    private static JsonObject call(String method, String path, String body) throws Exception {
        SharedPrefImpl pref = new SharedPrefImpl(RuntimeEnvironment.getApplication().getSharedPreferences("shared_pref", 0), new Gson());
        HttpURLConnection connection = (HttpURLConnection) new URL("https://" + pref.getBaseUrl() + "/v1/" + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", pref.getToken());
        if (body != null) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(body.getBytes(UTF_8));
        }
        try (Reader in = new InputStreamReader(connection.getInputStream(), UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }
}
