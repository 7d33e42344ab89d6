package com.google.android.gms.wallet;

/**
 * Stand-in for the constants of Google Pay (play-services-wallet, not served here; see
 * PaymentsClient): the ones the app's requests use.
 */
public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;

    public static final int PAYMENT_METHOD_CARD = 1;
    public static final int PAYMENT_METHOD_TOKENIZED_CARD = 2;

    public static final int CARD_NETWORK_MASTERCARD = 4;
    public static final int CARD_NETWORK_VISA = 5;

    public static final int TOTAL_PRICE_STATUS_FINAL = 3;

    public static final int PAYMENT_METHOD_TOKENIZATION_TYPE_DIRECT = 3;

    private WalletConstants() {
    }
}
