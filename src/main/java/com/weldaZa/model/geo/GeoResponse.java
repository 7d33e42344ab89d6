/*
 * Gson-mapped top-level geocoding reply, holding the "results" addresses and a status string; only
 * the addresses are exposed.
 */
package com.weldaZa.model.geo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class GeoResponse {

    @SerializedName("results")
    private List<Address> mAddresses;
    @SerializedName("status")
    private String mStatus;

    public final List<Address> getAddresses() {
        return mAddresses;
    }

}
