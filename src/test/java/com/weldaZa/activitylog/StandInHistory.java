package com.weldaZa.activitylog;

import android.content.SharedPreferences;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Test setup: makes history for the signed-in user through the backend stand-in's HTTP API (as
 * the pay and top-up screens would), with the host and token the app has stored.
 */
public final class StandInHistory {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private StandInHistory() {
    }

    /** Adds a test card and tops up the wallet balance from it; amounts in minor units. */
    public static void topUp(long amount) {
        call("POST", "balance/creditcard", deposit(amount));
    }

    /** Links a virtual prepaid card of the machine's operator and tops it up from a new test card. */
    public static void topUpPrepaid(String machineNumber, long amount) {
        String id = call("POST", "prepaidcards/virtual/" + machineNumber, "{\"fName\":\"Ann\",\"lName\":\"Lee\"}")
                .get("id").getAsString();
        call("POST", "prepaidcards/" + id + "/creditcard", deposit(amount));
    }

    private static String deposit(long amount) {
        JsonObject card = call("POST", "paymentcards",
                "{\"paymentCard\":{\"cardNumber\":\"4111111111111111\",\"expiryMonth\":\"12\",\"expiryYear\":\"2030\"}}");
        String locator = card.getAsJsonObject("locator").get("locator").getAsString();
        return "{\"creditCardData\":{\"nonce\":\"" + locator + "\"},\"amount\":\"" + amount + "\",\"currency\":\"USD\"}";
    }

    /** Buys the machine's product with the wallet balance: the order, then the status polls until it is charged. */
    public static void purchase(String machineNumber) {
        String id = order(machineNumber);
        for (int i = 0; i < 3; i++) {
            call("GET", "orders/" + id + "/status", null);
        }
    }

    /** An order cancelled before the machine authorises it. */
    public static void cancelled(String machineNumber) {
        call("DELETE", "orders/" + order(machineNumber), null);
    }

    private static String order(String machineNumber) {
        return call("POST", "machines/" + machineNumber + "/orders", "{\"tokenLocator\":\"\",\"amount\":\"0\",\"city\":\"Springfield\",\"country\":\"US\"}")
                .getAsJsonObject("order").get("id").getAsString();
    }

    private static JsonObject call(String method, String path, String json) {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("shared_pref", 0);
        Request request = new Request.Builder()
                .url("https://" + prefs.getString("base_url", null) + "/v1/" + path)
                .header("Authorization", prefs.getString("token_key", ""))
                .method(method, json == null ? null : RequestBody.create(MediaType.get("application/json"), json))
                .build();
        try (Response response = CLIENT.newCall(request).execute()) {
            String body = response.body().string();
            if (!response.isSuccessful()) {
                throw new IllegalStateException(method + " " + path + ": " + response.code() + " " + body);
            }
            return new JsonParser().parse(body).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
