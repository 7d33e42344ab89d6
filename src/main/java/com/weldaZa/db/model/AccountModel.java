/*
 * Room entity for the stored account, pairing the Account, the auth Token and a Google Pay public
 * key in one row. Gson names map the JSON keys onto the same fields, so one object serves both
 * network parsing and storage. The Account and Token columns need converters such as those in
 * AccountTypeConverters to be stored as text.
 */
package com.weldaZa.db.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "account_model")
public class AccountModel {

    /**
     * Defaults to 1, so every new instance targets the same row unless a caller sets another id.
     */
    @NonNull
    @PrimaryKey
    public int id = 1;

    @SerializedName("account")
    @ColumnInfo(name = "account")
    private Account mAccount;

    @SerializedName("token")
    @ColumnInfo(name = "token")
    private Token mToken;

    /**
     * The JSON key and the column name differ here: gpay_public_key in JSON, gpay in the table.
     */
    @SerializedName("gpay_public_key")
    @ColumnInfo(name = "gpay")
    private String mGPayPublicKey;

    public Account getAccount() {
        return mAccount;
    }

    public String getGPayPublicKey() {
        return mGPayPublicKey;
    }

    public void setGPayPublicKey(String gPayPublicKey) {
        this.mGPayPublicKey = gPayPublicKey;
    }

    public void setAccount(Account account) {
        this.mAccount = account;
    }


    public Token getToken() {
        return mToken;
    }

    public void setToken(Token token) {
        this.mToken = token;
    }


}
