package com.google.android.gms.wallet;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for how Google Pay is to tokenize the card (play-services-wallet, not served here; see
 * PaymentsClient): the type, and for direct tokenization the merchant's public key.
 */
public final class PaymentMethodTokenizationParameters {
    int mTokenizationType;
    final Map<String, String> mParameters = new HashMap<>();

    private PaymentMethodTokenizationParameters() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final PaymentMethodTokenizationParameters mParams = new PaymentMethodTokenizationParameters();

        public Builder setPaymentMethodTokenizationType(int tokenizationType) {
            mParams.mTokenizationType = tokenizationType;
            return this;
        }

        public Builder addParameter(String name, String value) {
            mParams.mParameters.put(name, value);
            return this;
        }

        public PaymentMethodTokenizationParameters build() {
            return mParams;
        }
    }
}
