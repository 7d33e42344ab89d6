/*
 * Room type converters that store an order's nested Country, DataFields and OrderItem list as JSON
 * strings in a column and rebuild them when read. Each pair is a Gson round trip through the same
 * Type, so a value written by one method is read back by its partner. Each call creates its own
 * Gson instance.
 */
package com.weldaZa.creditcardinfo.model;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Static methods that allow convert non primitive fields to string and viceversa
 */
public class TypeConverterOrder {

    @TypeConverter
    public static Country stringToCountry(String value) {
        Gson gson = new Gson();
        Type type = new TypeToken<Country>() {
        }.getType();
        // Gson returns null for a null column value, so a missing country stays null.
        return gson.fromJson(value, type);
    }

    @TypeConverter
    public static String countryToString(Country value) {
        Gson gson = new Gson();
        Type type = new TypeToken<Country>() {
        }.getType();
        // Gson writes a null country as the text "null", which stringToCountry reads back as null.
        return gson.toJson(value, type);
    }

    @TypeConverter
    public static DataFields stringToDataFields(String value) {
        Gson gson = new Gson();
        Type type = new TypeToken<DataFields>() {
        }.getType();
        return gson.fromJson(value, type);
    }

    @TypeConverter
    public static String dataFieldsToString(DataFields value) {
        Gson gson = new Gson();
        Type type = new TypeToken<DataFields>() {
        }.getType();
        return gson.toJson(value, type);
    }

    @TypeConverter
    public static List<OrderItem> stringToOrderItems(String value) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the OrderItem element type despite erasure.
        // Without it, Gson would rebuild the elements as generic maps rather than OrderItem
        // objects.
        Type type = new TypeToken<List<OrderItem>>() {
        }.getType();
        return gson.fromJson(value, type);
    }

    @TypeConverter
    public static String orderItemsToString(List<OrderItem> value) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<OrderItem>>() {
        }.getType();
        // Uses the same list Type as stringToOrderItems so the stored JSON shape matches what is
        // read back.
        return gson.toJson(value, type);
    }
}
