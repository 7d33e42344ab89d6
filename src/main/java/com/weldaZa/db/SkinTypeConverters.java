/*
 * Room type converters for two skin types. `Type` is stored as its enum ordinal, and
 * `ImageOrColor` is stored as a JSON string written and read by Gson.
 */
package com.weldaZa.db;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldaZa.skins.ImageOrColor;
import com.weldaZa.skins.Type;

public class SkinTypeConverters {
    @TypeConverter
    public static Type toType(int value) {
        // The stored int indexes `values()` directly, so reordering the enum constants changes
        // which `Type` existing rows load as.
        return Type.values()[value];
    }

    @TypeConverter
    public static Integer toOrdinal(Type value) {
        return value.ordinal();
    }

    @TypeConverter
    public static ImageOrColor stringToImageOrColor(String value) {
        return new Gson().fromJson(value, new TypeToken<ImageOrColor>() {
        }.getType());
    }

    @TypeConverter
    public static String imageOrColorToString(ImageOrColor value) {
        return new Gson().toJson(value, new TypeToken<ImageOrColor>() {
        }.getType());
    }
}
