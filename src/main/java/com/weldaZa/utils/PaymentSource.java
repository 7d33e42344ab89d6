/*
 * Gson reads these payment sources from lower-case names; VISA also accepts "Visa" when
 * deserializing.
 */
package com.weldaZa.utils;

import com.google.gson.annotations.SerializedName;

public enum PaymentSource {
    @SerializedName("balance") BALANCE,
    @SerializedName("paypal") PAYPAL,
    @SerializedName(value = "visa", alternate = {"Visa"}) VISA,
    @SerializedName("mastercard") MASTERCARD,
    @SerializedName("external") EXTERNAL

}
