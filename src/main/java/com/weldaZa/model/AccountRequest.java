/*
 * Immutable holder for an account request's token, operating system, system version and app
 * version, which the constructor sets once and getters only read back.
 */
package com.weldaZa.model;

public class AccountRequest {

    /**
     * The user's token
     */
    private String mToken;

    /**
     * User operating system
     */
    private String mOs;

    /**
     * Operating system version
     */
    private String mOsVersion;

    /**
     * App version
     */
    private String mAppVersion;

    /**
     * Order is token, OS, OS version, app version; values are stored unchecked, so nulls pass
     * through.
     */
    public AccountRequest(String mToken, String mOs, String mOsVersion, String mAppVersion) {
        this.mToken = mToken;
        this.mOs = mOs;
        this.mOsVersion = mOsVersion;
        this.mAppVersion = mAppVersion;
    }

    public String getToken() {
        return mToken;
    }

    public String getOs() {
        return mOs;
    }

    public String getOsVersion() {
        return mOsVersion;
    }

    public String getAppVersion() {
        return mAppVersion;
    }
}
