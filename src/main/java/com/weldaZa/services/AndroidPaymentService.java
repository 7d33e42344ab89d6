/*
 * Contract for Google Pay access: build a PaymentsClient, publish readiness into a caller-supplied
 * MutableLiveData, and start a payment Task for a price, currency and country code, throwing when
 * payment cannot start.
 */
package com.weldaZa.services;

import android.arch.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentsClient;

public interface AndroidPaymentService {

    PaymentsClient createPaymentsClient();

    void checkIsReadyToPay(MutableLiveData<Boolean> isReady);

    Task<PaymentData> requestPayment(String price, String currencyCode, String countryCode) throws Exception;
}
