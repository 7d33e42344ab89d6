/*
 * Room type converters that store integer lists, Image lists and LookAndFeel objects as JSON text
 * using Gson. Each conversion builds a fresh Gson and a TypeToken, so the generic element types
 * survive erasure. The readers for operator lists and LookAndFeel catch parse errors, report the
 * text to Crashlytics and return null.
 */
package com.weldaZa.db;

import android.arch.persistence.room.TypeConverter;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldaZa.machines.model.Image;
import com.weldaZa.goodies.goodiesmodel.LookAndFeel;

import java.lang.reflect.Type;
import java.util.List;

public class GoodiesTypeConverters {
    @TypeConverter
    public static List<Integer> stringToFullTreeOperators(String fullTreeOperators){

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps List<Integer> at runtime. With a raw List, Gson
        // would produce Double elements.
        Type type = new TypeToken<List<Integer>>() {}.getType();
        List<Integer> result = null;
        try {
            // Gson returns null for null input, so a NULL column yields a null list without
            // reaching the catch.
            result = gson.fromJson(fullTreeOperators, type);
        } catch (Exception e) {

            Crashlytics.log("stringToFullTreeOperators: " + fullTreeOperators);
            Crashlytics.logException(new Throwable("stringToFullTreeOperators: " + fullTreeOperators));
        }
        return result;
    }

    @TypeConverter
    public static String FullTreeOperatorsToString(List<Integer> fullTreeOperators){
        Gson gson = new Gson();
        Type type = new TypeToken<List<Integer>>() {}.getType();
        return gson.toJson(fullTreeOperators, type);
    }

    @TypeConverter
    public static List<Image> stringToImage(String image){
        Gson gson = new Gson();
        Type imageTypeToken = new TypeToken<List<Image>>(){}.getType();
        // A parse error here is not caught and propagates to the query that called the converter.
        return gson.fromJson(image, imageTypeToken);
    }

    @TypeConverter
    public static String imageToString(List<Image> imageList){
        Gson gson = new Gson();
        Type type = new TypeToken<List<Image>>() {}.getType();
        return gson.toJson(imageList, type);
    }

    @TypeConverter
    public static LookAndFeel stringToLookAndFeel(String lookAndFeel){
        Gson gson = new Gson();
        Type type = new TypeToken<LookAndFeel>() {}.getType();
        LookAndFeel result = null;
        try {
            // Null input gives null. Malformed text is logged twice, once as a log line and once
            // as a non-fatal exception, and null is returned.
            result = gson.fromJson(lookAndFeel, type);
        } catch (Exception e) {

            Crashlytics.log("stringToLookAndFeel: " + lookAndFeel);
            Crashlytics.logException(new Throwable("stringToLookAndFeel: " + lookAndFeel));
        }
        return result;
    }

    @TypeConverter
    public static String lookAndFeelToString(LookAndFeel lookAndFeel){
        Gson gson = new Gson();
        Type type = new TypeToken<LookAndFeel>() {}.getType();
        return gson.toJson(lookAndFeel, type);
    }
}
