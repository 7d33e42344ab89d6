/*
 * Gson model of a geolocation lookup reply. Each of its five fields is filled from the JSON key
 * named in its SerializedName annotation and holds a nested object: continent, country, registered
 * country, the query allowance and request traits. A key missing from the JSON leaves its field
 * null, so callers must check each getter's result before reading into it.
 */
package com.weldaZa.login.model;

import com.google.gson.annotations.SerializedName;

public class CountryResponse {

    @SerializedName("continent")
    private Continent mContinent;
    @SerializedName("country")
    private Country mCountry;
    /**
     * Holds the remaining query count of the lookup service; see Maxmind.
     */
    @SerializedName("maxmind")
    private Maxmind mMaxmind;
    /**
     * Read from its own key, separate from "country", although the two classes map the same
     * geoname_id, iso_code and names keys.
     */
    @SerializedName("registered_country")
    private RegisteredCountry mRegisteredCountry;
    @SerializedName("traits")
    private Traits mTraits;

    /**
     * 
     * @return
     *     The continent
     */
    public Continent getContinent() {
        return mContinent;
    }

    /**
     * 
     * @param continent
     *     The continent
     */
    public void setContinent(Continent continent) {
        this.mContinent = continent;
    }

    /**
     * 
     * @return
     *     The country
     */
    public Country getCountry() {
        return mCountry;
    }

    /**
     * 
     * @param country
     *     The country
     */
    public void setCountry(Country country) {
        this.mCountry = country;
    }

    /**
     * 
     * @return
     *     The maxmind
     */
    public Maxmind getMaxmind() {
        return mMaxmind;
    }

    /**
     * 
     * @param maxmind
     *     The maxmind
     */
    public void setMaxmind(Maxmind maxmind) {
        this.mMaxmind = maxmind;
    }

    /**
     * 
     * @return
     *     The registeredCountry
     */
    public RegisteredCountry getRegisteredCountry() {
        return mRegisteredCountry;
    }

    /**
     * 
     * @param registeredCountry
     *     The registered_country
     */
    public void setRegisteredCountry(RegisteredCountry registeredCountry) {
        this.mRegisteredCountry = registeredCountry;
    }

    /**
     * 
     * @return
     *     The traits
     */
    public Traits getTraits() {
        return mTraits;
    }

    /**
     * 
     * @param traits
     *     The traits
     */
    public void setTraits(Traits traits) {
        this.mTraits = traits;
    }

}
