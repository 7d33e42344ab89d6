package com.weldaZa.prepaidcardinfo.amountmodel;

/**
 * An amount to add to a balance, in minor units, and whether it is a bonus amount.
 */
public class AmountModel {

    private long mAmount;
    private boolean mBonus;

    public AmountModel(long amount, boolean bonus) {
        mAmount = amount;
        mBonus = bonus;
    }

    public long getAmount() {
        return mAmount;
    }

    public void setAmount(long amount) {
        mAmount = amount;
    }

    public boolean isBonus() {
        return mBonus;
    }
}
