/*
 * Keeps only the amount, payment methods, card networks and tokenization; the Google Pay request
 * also takes options such as email and shipping address.
 */
package com.google.android.gms.wallet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a Google Pay payment request (play-services-wallet, not served here; see
 * PaymentsClient).
 */
public final class PaymentDataRequest {
    TransactionInfo mTransactionInfo;
    final List<Integer> mAllowedPaymentMethods = new ArrayList<>();
    CardRequirements mCardRequirements;
    PaymentMethodTokenizationParameters mTokenizationParameters;

    private PaymentDataRequest() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final PaymentDataRequest mRequest = new PaymentDataRequest();

        public Builder setTransactionInfo(TransactionInfo transactionInfo) {
            mRequest.mTransactionInfo = transactionInfo;
            return this;
        }

        public Builder addAllowedPaymentMethod(int paymentMethod) {
            mRequest.mAllowedPaymentMethods.add(paymentMethod);
            return this;
        }

        public Builder setCardRequirements(CardRequirements cardRequirements) {
            mRequest.mCardRequirements = cardRequirements;
            return this;
        }

        public Builder setPaymentMethodTokenizationParameters(PaymentMethodTokenizationParameters parameters) {
            mRequest.mTokenizationParameters = parameters;
            return this;
        }

        public PaymentDataRequest build() {
            return mRequest;
        }
    }
}
