/*
 * Converts model.Currency to and from a JSON string with Gson, in the form Room type converters
 * take. Each call builds a new Gson and a TypeToken for Currency, and any parse error propagates
 * to the caller.
 */
package com.weldaZa.mainmenu.model;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class CurrencyTypeConverter {

    @TypeConverter
    public static Currency stringTo(String currency) {
        Gson gson = new Gson();

        Type type = new TypeToken<Currency>() {
        }.getType();

        // Null input gives a null Currency.
        return gson.fromJson(currency, type);
    }

    @TypeConverter
    public static String CurrencyTorString(Currency currency) {
        Gson gson = new Gson();

        Type type = new TypeToken<Currency>() {
        }.getType();

        return gson.toJson(currency, type);
    }
}
