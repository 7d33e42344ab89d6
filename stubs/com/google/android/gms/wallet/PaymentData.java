package com.google.android.gms.wallet;

import android.content.Intent;
import android.support.annotation.Nullable;

/**
 * Stand-in for the result of a Google Pay payment (play-services-wallet, not served here; see
 * PaymentsClient). It travels to the activity in the result Intent.
 */
public final class PaymentData {
    private static final String EXTRA_TOKENIZATION_TYPE = "com.google.android.gms.wallet.TOKENIZATION_TYPE";
    private static final String EXTRA_TOKEN = "com.google.android.gms.wallet.TOKEN";

    private final PaymentMethodToken mPaymentMethodToken;

    PaymentData(PaymentMethodToken paymentMethodToken) {
        mPaymentMethodToken = paymentMethodToken;
    }

    public PaymentMethodToken getPaymentMethodToken() {
        return mPaymentMethodToken;
    }

    void putInto(Intent intent) {
        intent.putExtra(EXTRA_TOKENIZATION_TYPE, mPaymentMethodToken.getPaymentMethodTokenizationType());
        intent.putExtra(EXTRA_TOKEN, mPaymentMethodToken.getToken());
    }

    /**
     * The payment an activity result carries, or null.
     */
    @Nullable
    public static PaymentData getFromIntent(@Nullable Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_TOKEN)) {
            return null;
        }
        return new PaymentData(new PaymentMethodToken(intent.getIntExtra(EXTRA_TOKENIZATION_TYPE, 0),
                intent.getStringExtra(EXTRA_TOKEN)));
    }
}
