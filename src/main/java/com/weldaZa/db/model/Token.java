/*
 * Wraps the auth token string. Gson maps it to the JSON key "token", and AccountModel stores it in
 * its token column.
 */
package com.weldaZa.db.model;

import com.google.gson.annotations.SerializedName;

public class Token {

    @SerializedName("token")
    private String mToken;

    public Token(String token) {
        this.mToken = token;
    }

    public String getToken() {
        return mToken;
    }

    public void setToken(String token) {
        this.mToken = token;
    }
}
