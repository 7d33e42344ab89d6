/*
 * Plugs into Gson as both the JsonDeserializer and the JsonSerializer for Order. A Gson instance
 * that has this adapter registered for the Order type sends every Order read and write through the
 * two methods below instead of its own reflective mapping.
 */
package com.weldaZa.serialization;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.weldaZa.creditcardinfo.model.Order;

import java.lang.reflect.Type;

public class OrderTypeAdaptor implements JsonDeserializer<Order>, JsonSerializer<Order> {

    private Gson mGson = new Gson();

    @Override
    public Order deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return null;
    }

    @Override
    public JsonElement serialize(Order src, Type typeOfSrc, JsonSerializationContext context) {
        return null;
    }
}
