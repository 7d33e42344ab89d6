/*
 * Gson holder for the client IP address string of a lookup reply; it is null when the JSON has no
 * "ip_address" key.
 */
package com.weldaZa.login.model;

import com.google.gson.annotations.SerializedName;

public class Traits {

    @SerializedName("ip_address")
    private String mIpAddress;

    /**
     * 
     * @return
     *     The ipAddress
     */
    public String getIpAddress() {
        return mIpAddress;
    }

    /**
     * 
     * @param ipAddress
     *     The ip_address
     */
    public void setIpAddress(String ipAddress) {
        this.mIpAddress = ipAddress;
    }

}
