/*
 * Room type converters that use Gson to turn a Machine, campaign lists and prepaid-card lists into
 * JSON text and back. The parsing methods do not throw on malformed input: they log the raw text
 * to Crashlytics and return null, so callers must expect null. The writing methods have no such
 * guard.
 */
package com.weldaZa.db;

import android.arch.persistence.room.TypeConverter;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldaZa.machines.model.Campaign;
import com.weldaZa.machines.model.Machine;
import com.weldaZa.machines.model.PrepaidCard;

import java.lang.reflect.Type;
import java.util.List;

public class MachineTypeConverters {

    @TypeConverter
    public static Machine stringToMachine(String data) {
        Gson gson = new Gson();
        Type listType = new TypeToken<Machine>() {
        }.getType();
        try {
            // For null input, Gson returns null without reaching the catch.
            return gson.fromJson(data, listType);

        } catch (Exception e) {
            Crashlytics.log("stringToMachine: " + data);
            // The reported Throwable is built from the input text, not from the caught exception.
            Throwable backendLog = new Throwable("stringToMachine: " + data);
            Crashlytics.logException(backendLog);
        }

        return null;
    }

    @TypeConverter
    public static String MachineToString(Machine machine) {
        Gson gson = new Gson();
        Type listType = new TypeToken<Machine>() {
        }.getType();
        return gson.toJson(machine, listType);
    }


    @TypeConverter
    public static List<Campaign> stringToCampaign(String json) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the full List<Campaign> type, which erasure would
        // otherwise lose when Gson parses.
        Type listType = new TypeToken<List<Campaign>>() {
        }.getType();
        try {
            return gson.fromJson(json, listType);

        } catch (Exception e) {
            Crashlytics.log("stringToCampaign: " + json);
            Throwable backendLog = new Throwable("stringToCampaign: " + json);
            Crashlytics.logException(backendLog);
        }

        return null;
    }

    @TypeConverter
    public static String CampiagnToString(List<Campaign> campaigns) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<Campaign>>() {
        }.getType();
        return gson.toJson(campaigns, listType);
    }

    @TypeConverter
    public static List<PrepaidCard> stringToPrePaidList(String data) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<PrepaidCard>>() {
        }.getType();

        try {
            return gson.fromJson(data, listType);

        } catch (Exception e) {
            Crashlytics.log("stringToPrePaidList: " + data);
            Throwable backendLog = new Throwable("stringToPrePaidList: " + data);
            Crashlytics.logException(backendLog);
        }

        return null;
    }

    @TypeConverter
    public static String PrePaidListToString(List<PrepaidCard> list) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<PrepaidCard>>() {
        }.getType();
        // Each call builds a new Gson instance, so no state is shared between conversions.
        return gson.toJson(list, listType);
    }

}
