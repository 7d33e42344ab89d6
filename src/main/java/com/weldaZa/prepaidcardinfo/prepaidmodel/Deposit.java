package com.weldaZa.prepaidcardinfo.prepaidmodel;

import com.google.gson.annotations.SerializedName;
import com.weldaZa.creditcardinfo.model.TypeDepositOrder;

/**
 * A deposit to the wallet balance, as the server replies to a charge. Amounts are in minor units.
 */
public class Deposit implements DepositsAndOrders {

    @SerializedName("id")
    private long mId;

    @SerializedName("amount")
    private long mAmount;

    @SerializedName("currency")
    private String mCurrency;

    @SerializedName("created")
    private String mCreated;

    @Override
    public TypeDepositOrder getType() {
        return TypeDepositOrder.DEPOSIT;
    }
}
