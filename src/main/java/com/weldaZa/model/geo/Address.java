/*
 * Gson maps the geocoding JSON keys given in the annotations onto these fields; only the component
 * list has a getter.
 */
package com.weldaZa.model.geo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Address {

    @SerializedName("address_components")
    private List<AddressComponent> mComponents;
    @SerializedName("formatted_address")
    private String mFormattedAddress;

    public final List<AddressComponent> getComponents() {
        return mComponents;
    }

}
