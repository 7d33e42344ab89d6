package com.weldaZa.goodies.goodiesmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's punch cards. The list stays null when the reply lacks "vouchers".
 */
public class Goodies {

    @SerializedName("vouchers")
    private List<Voucher> mVouchers;

    public List<Voucher> getVouchers() {
        return mVouchers;
    }
}
