package com.google.android.gms.wallet;

/**
 * Stand-in for the card token of a Google Pay payment (play-services-wallet, not served here; see
 * PaymentsClient).
 */
public final class PaymentMethodToken {
    private final int mTokenizationType;
    private final String mToken;

    PaymentMethodToken(int tokenizationType, String token) {
        mTokenizationType = tokenizationType;
        mToken = token;
    }

    public int getPaymentMethodTokenizationType() {
        return mTokenizationType;
    }

    public String getToken() {
        return mToken;
    }
}
