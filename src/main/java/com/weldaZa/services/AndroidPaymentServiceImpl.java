/*
 * Wraps the Google Pay client behind LiveData for the UI. One PaymentsClient is created lazily and
 * reused, and the answer from the first isReadyToPay check is cached in mIsReady. Payment depends
 * on that cache. requestPayment, and therefore requestAndroidPayment, proceeds only after
 * checkIsReadyToPay or checkIsAndroidPayReady has completed with true on this same instance.
 */
package com.weldaZa.services;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.TransactionInfo;
import com.weldaZa.network.Resource;
import com.weldaZa.utils.AndroidPaymentsUtil;

import javax.inject.Inject;

public class AndroidPaymentServiceImpl implements AndroidPaymentService {
    private static final String TAG = "AndroidPaymentServiceIm";

    private final Context context;
    /**
     * Created on first use by createPaymentsClient and kept for the life of this object.
     */
    private PaymentsClient mPaymentsClient;
    /**
     * Null until the first readiness check completes, then true or false for good. No later call
     * queries Google Pay again.
     */
    private Boolean mIsReady;


    //=============================================================================================-----------------------------------------------------------------------------------------------CONSTRUCTOR
    @Inject
    public AndroidPaymentServiceImpl(Context context) {
        this.context = context;
    }

    //=============================================================================================-----------------------------------------------------------------------------------------------CONSTRUCTOR


    @Override
    public PaymentsClient createPaymentsClient() {
        // Because creation is lazy, every method that touches mPaymentsClient calls this first.
        if (mPaymentsClient == null) {
            mPaymentsClient = AndroidPaymentsUtil.createPaymentsClient(context);
        }
        return mPaymentsClient;
    }


    //=============================================================================================-----------------------------------------------------------------------------------------------PURCHASE
    public LiveData<Resource<Task<PaymentData>>> requestAndroidPayment(String price, String currencyCode, String countryCode) {
        // The returned LiveData is already filled: the Task is wrapped as success as soon as the
        // request starts, and the payment result itself arrives through that Task. For example,
        // calling this before any readiness check yields Resource.error("Android pay is not
        // ready", null).
        MutableLiveData<Resource<Task<PaymentData>>> data = new MutableLiveData<>();

        try {
            Task<PaymentData> task = requestPayment(price, currencyCode, countryCode);
            data.setValue(Resource.success(task));

        } catch (Exception e) {
            // Any exception from requestPayment, including one thrown while building the request,
            // becomes an error that carries only its message.
            data.setValue(Resource.error(e.getMessage(), null));
        }

        return data;
    }

    //=============================================================================================-----------------------------------------------------------------------------------------------PURCHASE


    //=============================================================================================-----------------------------------------------------------------------------------------------VALIDATION & VERIFICATION

    public LiveData<Boolean> checkIsAndroidPayReady() {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        // The returned LiveData stays empty until the check finishes, unless a cached answer fills
        // it before return.
        checkIsReadyToPay(data);
        return data;
    }

    @Override
    public void checkIsReadyToPay(MutableLiveData<Boolean> isReady) {
        createPaymentsClient();

        // The call to isReadyToPay is asynchronous and returns a Task. We need to provide an
        // OnCompleteListener to be triggered when the result of the call is known.
        if (mIsReady == null) {
            Task<Boolean> task = AndroidPaymentsUtil.isReadyToPay(mPaymentsClient);
            task.addOnCompleteListener(
                    new OnCompleteListener<Boolean>() {
                        @Override
                        public void onComplete(Task<Boolean> task) {
                            try {
                                // getResult rethrows a failure of the given type as ApiException.
                                // A failure of any other type surfaces as a
                                // RuntimeExecutionException, which this block does not catch.
                                boolean result = task.getResult(ApiException.class);
                                mIsReady = result;
                            } catch (ApiException exception) {
                                // An API error is cached as not ready, so requestPayment refuses
                                // on this instance from then on.
                                mIsReady = false;
                            }

                            // Listeners added without an executor run on the main thread, which
                            // setValue requires.
                            isReady.setValue(mIsReady);
                        }
                    });
        } else {
            isReady.setValue(mIsReady);
        }
    }

    @Override
    public Task<PaymentData> requestPayment(String price, String currencyCode, String countryCode) throws Exception {
        createPaymentsClient();
        // An unchecked (null) result and a negative result are both rejected with the same
        // exception.
        if (mIsReady == null || !mIsReady) {
            throw new Exception("Android pay is not ready");
        }
        TransactionInfo transactionInfo = AndroidPaymentsUtil.createTransaction(price, currencyCode);

        PaymentDataRequest request =
                AndroidPaymentsUtil.createPaymentDataRequestDirect(transactionInfo, countryCode);
        // Returns the pending Task without waiting, so completion and errors surface on that Task.
        return mPaymentsClient.loadPaymentData(request);
    }

    //=============================================================================================-----------------------------------------------------------------------------------------------VALIDATION & VERIFICATION

}
