package com.weldaZa.utils;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.CardRequirements;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.TransactionInfo;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;

import java.util.Arrays;

/**
 * Google Pay requests for adding money to a prepaid card. Cards are tokenized directly with the
 * server's Google Pay public key (AccountModel.getGPayPublicKey), so the server decrypts the token.
 */
public class AndroidPaymentsUtil {

    public static PaymentsClient createPaymentsClient(Context context) {
        return Wallet.getPaymentsClient(context, new Wallet.WalletOptions.Builder()
                .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
                .build());
    }

    /**
     * Whether the user can pay with Google Pay (a card in the account or on the device).
     */
    public static Task<Boolean> isReadyToPay(PaymentsClient client) {
        IsReadyToPayRequest request = IsReadyToPayRequest.newBuilder()
                .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_CARD)
                .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD)
                .build();
        return client.isReadyToPay(request);
    }

    /**
     * The final total, price in major units as text (e.g. "12.50"), currency as an ISO code.
     */
    public static TransactionInfo createTransaction(String price, String currencyCode) {
        return TransactionInfo.newBuilder()
                .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
                .setTotalPrice(price)
                .setCurrencyCode(currencyCode)
                .build();
    }

    /**
     * A request for a Visa or Mastercard, tokenized with the given public key.
     */
    public static PaymentDataRequest createPaymentDataRequestDirect(TransactionInfo transactionInfo, String publicKey) {
        return PaymentDataRequest.newBuilder()
                .setTransactionInfo(transactionInfo)
                .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_CARD)
                .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD)
                .setCardRequirements(CardRequirements.newBuilder()
                        .addAllowedCardNetworks(Arrays.asList(
                                WalletConstants.CARD_NETWORK_VISA,
                                WalletConstants.CARD_NETWORK_MASTERCARD))
                        .build())
                .setPaymentMethodTokenizationParameters(PaymentMethodTokenizationParameters.newBuilder()
                        .setPaymentMethodTokenizationType(WalletConstants.PAYMENT_METHOD_TOKENIZATION_TYPE_DIRECT)
                        .addParameter("publicKey", publicKey)
                        .build())
                .build();
    }
}
