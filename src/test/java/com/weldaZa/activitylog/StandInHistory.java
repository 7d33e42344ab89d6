package com.weldaZa.activitylog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weldaZa.StandInApi;

/**
 * Test setup: history for the signed-in user made through the backend stand-in's API (StandInApi),
 * as the top-up and pay screens would make it.
 */
public final class StandInHistory {

    private StandInHistory() {
    }

    /** Tops up the wallet balance from a new test card; amounts in minor units. */
    public static void topUp(long amount) {
        StandInApi api = new StandInApi();
        api.call("POST", "balance/creditcard", deposit(api, amount));
    }

    /** Links a virtual prepaid card of the machine's operator and tops it up from a new test card. */
    public static void topUpPrepaid(String machineNumber, long amount) {
        StandInApi api = new StandInApi();
        String id = api.call("POST", "prepaidcards/virtual/" + machineNumber, json("{'fName':'Ann','lName':'Lee'}"))
                .get("id").getAsString();
        api.call("POST", "prepaidcards/" + id + "/creditcard", deposit(api, amount));
    }

    /** An order cancelled before the machine authorises it. */
    public static void cancelled(String machineNumber) {
        StandInApi api = new StandInApi();
        String id = api.call("POST", "machines/" + machineNumber + "/orders", json("{'tokenLocator':''}"))
                .getAsJsonObject("order").get("id").getAsString();
        api.call("DELETE", "orders/" + id, null);
    }

    private static JsonObject deposit(StandInApi api, long amount) {
        JsonObject card = api.call("POST", "paymentcards",
                json("{'paymentCard':{'cardNumber':'4111111111111111','expiryMonth':'12','expiryYear':'2030'}}"));
        String locator = card.getAsJsonObject("locator").get("locator").getAsString();
        return json("{'creditCardData':{'nonce':'" + locator + "'},'amount':'" + amount + "','currency':'USD'}");
    }

    private static JsonObject json(String text) {
        return new JsonParser().parse(text).getAsJsonObject();
    }
}
