/*
 * Turns the "currencies" object of a Gson JsonObject into Currency items, one per key, by
 * re-parsing its text with org.json. Each key is passed to setCurrency, and its nested object
 * supplies decimalDigits, maximumAmount and minimumAmount.
 */
package com.weldaZa.utils;

import com.google.gson.JsonObject;
import com.weldaZa.mainmenu.model.Currency;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ConvertFromJsonToList {

    public static List<Currency> convertToList(JsonObject object) {
        List<Currency> currencys = new ArrayList<>();

        JSONObject jsonObject = null;
        try {
            // If the input has no "currencies" object, the exception is caught and an empty list
            // is returned, never null.
            jsonObject = new JSONObject(object.toString());
            jsonObject = jsonObject.getJSONObject("currencies");
        } catch (JSONException e) {
            jsonObject = null;
            e.printStackTrace();
        }

        if (jsonObject != null) {
            Iterator<String> keys = jsonObject.keys();

            if (keys != null) {
                while (keys.hasNext()) {
                    // Each entry has its own try, so an entry missing a field or holding a
                    // non-object value is skipped while the rest are still read. keys.next() runs
                    // before the calls that can throw, so a failing entry cannot stall the loop.
                    try {
                        Currency currency = new Currency();
                        String key = keys.next();
                        currency.setCurrency(key);
                        JSONObject currencyValue = jsonObject.getJSONObject(key);
                        long decimalDigits = currencyValue.getLong("decimalDigits");
                        currency.setDecimalDigits(decimalDigits);
                        currency.setMaximumAmount(currencyValue.getLong("maximumAmount"));
                        currency.setMinimumAmount(currencyValue.getLong("minimumAmount"));
                        currencys.add(currency);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return currencys;
    }
}
