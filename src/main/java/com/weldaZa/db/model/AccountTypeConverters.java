/*
 * Room type converters that turn card-locator lists, token-locator lists, Account and Token into
 * JSON strings and back with Gson, creating a new Gson on every call. Only the two single-object
 * readers catch parse errors. They log to Crashlytics and return null. The list readers and all
 * four writers let any exception propagate to Room.
 */
package com.weldaZa.db.model;

import android.arch.persistence.room.TypeConverter;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class AccountTypeConverters {

    /**
     * The anonymous TypeToken keeps the generic element type, so Gson builds PaymentCardLocator
     * objects rather than generic maps.
     */
    @TypeConverter
    public static List<PaymentCardLocator> stringToPaymentCardLocator(String value) {

        return new Gson().fromJson(value, new TypeToken<List<PaymentCardLocator>>() {
        }.getType());
    }

    @TypeConverter
    public static String PaymentCardLocatorString(List<PaymentCardLocator> value) {

        return new Gson().toJson(value, new TypeToken<List<PaymentCardLocator>>() {
        }.getType());
    }

    /**
     * Same pattern as the card list, but for TokenLocator elements.
     */
    @TypeConverter
    public static List<TokenLocator> stringToTokenLocator(String value) {

        return new Gson().fromJson(value, new TypeToken<List<TokenLocator>>() {
        }.getType());
    }

    @TypeConverter
    public static String TokenLocatorToString(List<TokenLocator> value) {

        return new Gson().toJson(value, new TypeToken<List<TokenLocator>>() {
        }.getType());
    }

    /**
     * Malformed JSON does not throw. The raw value is logged as a message and as a logged
     * Throwable, and null is returned, so the account column reads back as null.
     */
    @TypeConverter
    public static Account stringToAccount(String value) {
        Account account = null;
        try {
            account = new Gson().fromJson(value, new TypeToken<Account>() {
            }.getType());

        } catch (Exception e) {
            Crashlytics.log("stringToAccount: " + value);
            Crashlytics.logException(new Throwable("stringToAccount: " + value));
        }
        return account;
    }

    @TypeConverter
    public static String AccountToString(Account value) {

        return new Gson().toJson(value, new TypeToken<Account>() {
        }.getType());
    }

    /**
     * On a parse failure this logs a fixed message and returns null, so a bad token column reads
     * as a missing token rather than a crash.
     */
    @TypeConverter
    public static Token stringToToken(String value) {
        Token token = null;
        try {
            token = new Gson().fromJson(value, new TypeToken<Token>() {
            }.getType());

        } catch (Exception e) {
            // the raw value holds the auth token, so it is not logged
            Crashlytics.log("stringToToken: failed to parse token");
            Crashlytics.logException(new Throwable("stringToToken: failed to parse token"));
        }
        return token;
    }

    @TypeConverter
    public static String TokenToString(Token value) {

        return new Gson().toJson(value, new TypeToken<Token>() {
        }.getType());
    }
}
