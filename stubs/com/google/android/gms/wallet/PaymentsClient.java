package com.google.android.gms.wallet;

import android.support.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google Pay's client (play-services-wallet): Google Pay is a billing service that is
 * not served here, so the user is never ready to pay and no payment is ever made. Requests are
 * still checked for what a payment needs, and a malformed one fails as a developer error.
 * <p>
 * For tests only, {@link #setTestAnswers} makes it answer ready and pay with a given token.
 */
public class PaymentsClient {

    private static boolean sReadyToPay;
    @Nullable
    private static String sPaymentToken;

    private final int mEnvironment;

    PaymentsClient(int environment) {
        mEnvironment = environment;
    }

    /**
     * For tests only, never called by the app: whether isReadyToPay answers true, and the token
     * loadPaymentData pays with (null: the user cancels the payment sheet).
     */
    public static void setTestAnswers(boolean readyToPay, @Nullable String paymentToken) {
        sReadyToPay = readyToPay;
        sPaymentToken = paymentToken;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        if (request.mAllowedPaymentMethods.isEmpty()) {
            return Tasks.forException(developerError("no allowed payment method"));
        }
        return Tasks.forResult(sReadyToPay);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        TransactionInfo info = request.mTransactionInfo;
        PaymentMethodTokenizationParameters tokenization = request.mTokenizationParameters;
        if (info == null || info.mTotalPrice == null || info.mCurrencyCode == null) {
            return Tasks.forException(developerError("no transaction price or currency"));
        }
        if (request.mAllowedPaymentMethods.isEmpty() || request.mCardRequirements == null
                || request.mCardRequirements.mAllowedCardNetworks.isEmpty()) {
            return Tasks.forException(developerError("no allowed payment method or card network"));
        }
        if (tokenization == null || (tokenization.mTokenizationType == WalletConstants.PAYMENT_METHOD_TOKENIZATION_TYPE_DIRECT
                && tokenization.mParameters.get("publicKey") == null)) {
            return Tasks.forException(developerError("no tokenization parameters"));
        }
        if (sPaymentToken == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED,
                    "Google Pay is not available (environment " + mEnvironment + ")")));
        }
        return Tasks.forResult(new PaymentData(new PaymentMethodToken(tokenization.mTokenizationType, sPaymentToken)));
    }

    private static ApiException developerError(String message) {
        return new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR, message));
    }
}
