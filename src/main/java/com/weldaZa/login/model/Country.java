package com.weldaZa.login.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the "country" object. It has the same fields and keys as RegisteredCountry, and
 * absent keys leave fields null.
 */
public class Country {

    /**
     * Long rather than long, so callers must check for null before unboxing.
     */
    @SerializedName("geoname_id")
    private Long mGeonameId;
    @SerializedName("iso_code")
    private String mIsoCode;
    @SerializedName("names")
    private Names mNames;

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
     *     The isoCode
     */
    public String getIsoCode() {
        return mIsoCode;
    }

    /**
     * 
     * @param isoCode
     *     The iso_code
     */
    public void setIsoCode(String isoCode) {
        this.mIsoCode = isoCode;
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
