/*
 * Gson-mapped verification reply; the "token" JSON object becomes a Token, left null when the
 * reply has none.
 */
package com.weldaZa.model;

import com.google.gson.annotations.SerializedName;
import com.weldaZa.db.model.Token;

public class VerifyResponse {

    /**
     * Token information
     */
    @SerializedName("token")
    private Token mToken;

    public Token getToken() {
        return mToken;
    }

    public void setToken(Token token) {
        this.mToken = token;
    }

}
