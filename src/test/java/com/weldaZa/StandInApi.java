package com.weldaZa;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weldaZa.dagger.modules.NetModule;
import com.weldaZa.dagger.modules.NetModule_ProvideOkHttpClientFactory;
import com.weldaZa.local.SharedPrefImpl;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Calls to the backend stand-in's API with the signed-in user's token, for tests that need what
 * other screens would have done first (a finished order, a filled-in profile) without driving them.
 * Requests go through the app's own HTTP client (its headers, signature and base-URL setting).
 */
public final class StandInApi {

    private static final String API = "https://api.wallet.example/v1/";

    private final SharedPrefImpl mSharedPref = new SharedPrefImpl(
            RuntimeEnvironment.getApplication().getSharedPreferences("shared_pref", 0), new Gson());
    private final OkHttpClient mClient = NetModule_ProvideOkHttpClientFactory.proxyProvideOkHttpClient(new NetModule(), mSharedPref);

    /**
     * A purchase at the machine: a card is added, an order created and its status polled until the
     * machine has vended. Returns the order's JSON after each poll, the first authorised, the last
     * vended.
     */
    public static List<JsonObject> buy(String machineNumber) {
        StandInApi order = new StandInApi();
        JsonObject card = new JsonObject();
        card.addProperty("cardNumber", "4111111111111111");
        card.addProperty("expiryMonth", "12");
        card.addProperty("expiryYear", "2030");
        JsonObject addCard = new JsonObject();
        addCard.add("paymentCard", card);
        String locator = order.call("POST", "paymentcards", addCard).getAsJsonObject("locator").get("locator").getAsString();
        JsonObject purchase = new JsonObject();
        purchase.addProperty("tokenLocator", locator);
        String id = order.call("POST", "machines/" + machineNumber + "/orders", purchase).getAsJsonObject("order").get("id").getAsString();
        List<JsonObject> states = new ArrayList<>();
        do {
            states.add(order.call("GET", "orders/" + id + "/status", null).getAsJsonObject("order"));
        } while (states.get(states.size() - 1).get("orderStatus").getAsString().equals("authorized"));
        return states;
    }

    public JsonObject call(String method, String path, JsonObject body) {
        Request request = new Request.Builder().url(API + path).header("Authorization", mSharedPref.getToken())
                .method(method, body == null ? null : RequestBody.create(MediaType.parse("application/json"), body.toString()))
                .build();
        try (Response response = mClient.newCall(request).execute()) {
            String text = response.body().string();
            if (!response.isSuccessful()) {
                throw new IllegalStateException(method + " " + path + ": " + response.code() + " " + text);
            }
            return new JsonParser().parse(text).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
