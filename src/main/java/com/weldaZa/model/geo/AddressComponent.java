package com.weldaZa.model.geo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One part of a geocoded address, e.g. a city, with the types that say which part it is.
 */
public final class AddressComponent {

    @SerializedName("long_name")
    private String mLongName;
    @SerializedName("types")
    private List<String> mTypes;

    public final String getLongName() {
        return mLongName;
    }

    public final List<String> getTypes() {
        return mTypes;
    }
}
