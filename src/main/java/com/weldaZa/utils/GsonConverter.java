package com.weldaZa.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Turns models into JSON text and back, for intent extras, broadcasts and preferences.
 */
public class GsonConverter {

    /**
     * Writes the object as the given class, so only that class's fields are written.
     */
    public static String objectToString(Object object, Class<?> type) {
        return new Gson().toJson(object, type);
    }

    /**
     * A null or empty string gives null.
     */
    public static <T> T stringToObject(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    public static String mapToJsonString(Map<String, Boolean> map) {
        return new Gson().toJson(map, new TypeToken<Map<String, Boolean>>() {
        }.getType());
    }

    public static Map<String, Boolean> stringToMap(String json) {
        return new Gson().fromJson(json, new TypeToken<Map<String, Boolean>>() {
        }.getType());
    }
}
