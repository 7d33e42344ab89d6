/*
 * Converts a prepaid card's Currency and its list of operator ids to and from JSON strings with
 * Gson, in the form Room type converters take. Reading is lenient: on any parse exception the raw
 * text is reported to Crashlytics and null is returned instead of throwing, so a corrupt column
 * gives a card with a null currency or list. The two writing methods call Gson with no such guard.
 */
package com.weldaZa.mainmenu.modelprepaid;

import android.arch.persistence.room.TypeConverter;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class TypeConverterPrepaidCard {
    @TypeConverter
    public static Currency stringToCurrency(String currency) {
        Gson gson = new Gson();

        Type type = new TypeToken<Currency>() {
        }.getType();

        Currency currencyObject = null;

        // Null input gives null without reaching the catch.
        try {
            currencyObject = gson.fromJson(currency, type);
        } catch (Exception e) {
            // The raw column text is sent to the log and also inside a non-fatal exception report,
            // so the failing value appears in both.
            Crashlytics.log("stringToCurrency: " + currency);
            Crashlytics.logException(new Throwable("stringToCurrency: " + currency));
        }

        return currencyObject;
    }

    @TypeConverter
    public static String currencyToString(Currency data) {

        // A null currency becomes the JSON text "null", which stringToCurrency reads back as null.
        return new Gson().toJson(data, new TypeToken<Currency>() {}.getType());
    }

    @TypeConverter
    public static List<Long> stringToFullTreeOperatorsField(String fulltreeoperators) {
        Gson gson = new Gson();

        Type type = new TypeToken<List<Long>>() {
        }.getType();

        List<Long> fullTreeOperators = null;

        try {
            // For example, "[3,7]" parses to a list holding 3 and 7; text that is not a JSON array
            // of numbers lands in the catch below.
            fullTreeOperators = gson.fromJson(fulltreeoperators, type);
        } catch (Exception e) {
            Crashlytics.log("stringToFullTreeOperatorsField: " + fulltreeoperators);
            Crashlytics.logException(new Throwable("stringToFullTreeOperatorsField: " + fulltreeoperators));
        }

        return fullTreeOperators;
    }

    @TypeConverter
    public static String fullTreeOperatorsFieldToString(List<Long> list) {

        return new Gson().toJson(list, new TypeToken<List<Long>>() {}.getType());
    }
}
