package com.weldaZa.login.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of "registered_country". It uses the same keys as Country but is a separate class, so
 * a change to one does not carry over to the other.
 */
public class RegisteredCountry {

    /**
     * Boxed Long, so a missing geoname_id reads as null.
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
