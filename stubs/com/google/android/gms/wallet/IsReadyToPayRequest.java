package com.google.android.gms.wallet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Pay's readiness question (play-services-wallet, not served here; see
 * PaymentsClient): the payment methods the app would accept.
 */
public final class IsReadyToPayRequest {
    final List<Integer> mAllowedPaymentMethods = new ArrayList<>();

    private IsReadyToPayRequest() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final IsReadyToPayRequest mRequest = new IsReadyToPayRequest();

        public Builder addAllowedPaymentMethod(int paymentMethod) {
            mRequest.mAllowedPaymentMethods.add(paymentMethod);
            return this;
        }

        public IsReadyToPayRequest build() {
            return mRequest;
        }
    }
}
