/*
 * Gson-mapped reply giving the server's current time and an expiry time, parsed from "serverTime"
 * and "expireTime" into Date objects.
 */
package com.weldaZa.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class TimeResponse {

    /**
     * The server's time
     * at request time
     */
    @SerializedName("serverTime")
    private Date mServerTime;

    /**
     * The expiration time
     */
    @SerializedName("expireTime")
    private Date mExpireTime;

    /**
     * Returns the stored Date itself, so a caller mutating it changes this object too.
     */
    public Date getServerTime() {
        return mServerTime;
    }

    public Date getExpireTime() {
        return mExpireTime;
    }


    public void setExpireTime(Date expireTime) {
        this.mExpireTime = expireTime;
    }

    public void setServerTime(Date serverTime) {
        this.mServerTime = serverTime;
    }
}
