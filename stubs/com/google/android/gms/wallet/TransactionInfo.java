/*
 * Keeps price status, price and currency unchecked; PaymentsClient.loadPaymentData rejects a
 * missing price or currency.
 */
package com.google.android.gms.wallet;

/**
 * Stand-in for the amount of a Google Pay request (play-services-wallet, not served here; see
 * PaymentsClient).
 */
public final class TransactionInfo {
    int mTotalPriceStatus;
    String mTotalPrice;
    String mCurrencyCode;

    private TransactionInfo() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final TransactionInfo mInfo = new TransactionInfo();

        public Builder setTotalPriceStatus(int totalPriceStatus) {
            mInfo.mTotalPriceStatus = totalPriceStatus;
            return this;
        }

        public Builder setTotalPrice(String totalPrice) {
            mInfo.mTotalPrice = totalPrice;
            return this;
        }

        public Builder setCurrencyCode(String currencyCode) {
            mInfo.mCurrencyCode = currencyCode;
            return this;
        }

        public TransactionInfo build() {
            return mInfo;
        }
    }
}
