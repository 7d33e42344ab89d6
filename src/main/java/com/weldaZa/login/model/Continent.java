package com.weldaZa.login.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the "continent" object in a CountryResponse. Every field stays null when its key
 * is absent from the JSON.
 */
public class Continent {

    @SerializedName("code")
    private String mCode;
    /**
     * Boxed Long, so a missing geoname_id reads as null, not 0.
     */
    @SerializedName("geoname_id")
    private Long mGeonameId;
    @SerializedName("names")
    private Names mNames;

    /**
     * 
     * @return
     *     The code
     */
    public String getCode() {
        return mCode;
    }

    /**
     * 
     * @param code
     *     The code
     */
    public void setCode(String code) {
        this.mCode = code;
    }

    /**
     * 
     * @return
     *     The geonameId
     */
    public Long getGeonameId() {
        return mGeonameId;
    }

    /**
     * 
     * @param geonameId
     *     The geoname_id
     */
    public void setGeonameId(Long geonameId) {
        this.mGeonameId = geonameId;
    }

    /**
     * 
     * @return
     *     The names
     */
    public Names getNames() {
        return mNames;
    }

    /**
     * 
     * @param names
     *     The names
     */
    public void setNames(Names names) {
        this.mNames = names;
    }

}
