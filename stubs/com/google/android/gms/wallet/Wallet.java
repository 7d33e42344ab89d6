/*
 * Ignores the context; the client gets only the environment and never reaches Google Pay.
 */
package com.google.android.gms.wallet;

import android.content.Context;

/**
 * Stand-in for the entry point of Google Pay (play-services-wallet, not served here; see
 * PaymentsClient).
 */
public final class Wallet {

    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient(Context context, WalletOptions options) {
        return new PaymentsClient(options.mEnvironment);
    }

    public static final class WalletOptions {
        final int mEnvironment;

        WalletOptions(int environment) {
            mEnvironment = environment;
        }

        public static final class Builder {
            private int mEnvironment = WalletConstants.ENVIRONMENT_PRODUCTION;

            public Builder setEnvironment(int environment) {
                mEnvironment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(mEnvironment);
            }
        }
    }
}
