/*
 * Holds the state behind the credit card screen. setCreditCardRequest wraps the scanned details in
 * a CreditCardRequest and posts it to a MutableLiveData, and a switchMap turns each posted request
 * into the repository's LiveData of Resource results, which the fragment observes. It also exposes
 * the stored account as LiveData and keeps whatever account the fragment passes to setAccount, so
 * the fragment can read its email later.
 */
package com.weldaZa.creditcard;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.weldaZa.creditcard.model.CreditCardRequest;
import com.weldaZa.creditcard.model.CreditCardResponse;
import com.weldaZa.creditcard.model.PaymentCardAfterScan;
import com.weldaZa.db.model.AccountModel;
import com.weldaZa.network.Resource;
import com.weldaZa.repository.PaymentMethodsRepository;
import com.weldaZa.repository.UserRepository;
import com.weldaZa.utils.EmptyLiveData;

import javax.inject.Inject;

public class CreditCardViewModel extends ViewModel {

    private final LiveData<Resource<CreditCardResponse>> mCreditCardResponseData;
    private final MutableLiveData<CreditCardRequest> mCreditCardRequestData;
    private PaymentMethodsRepository mCreditCardRepository;
    private CreditCardRequest mCreditCardRequest;
    private PaymentCardAfterScan mPaymentCardAfterScan;
    private AccountModel mAccount;
    private UserRepository mUserRepository;


    @Inject
    public CreditCardViewModel(PaymentMethodsRepository creditCardRepository, UserRepository userRepository) {
        mCreditCardRepository = creditCardRepository;
        mUserRepository = userRepository;
        mCreditCardRequestData = new MutableLiveData<>();
        // switchMap only runs while the returned LiveData has an active observer, and each new
        // request replaces the previous repository source, so updates from an earlier request stop
        // arriving.
        mCreditCardResponseData = Transformations.switchMap(mCreditCardRequestData, creditCardRequest -> {
            if (creditCardRequest == null) {
                return EmptyLiveData.create();
            }
            // Reads the field rather than the lambda argument; both are the same object because
            // setCreditCardRequest assigns the field before setValue.
            return mCreditCardRepository.getCreditCard(mCreditCardRequest);
        });
    }

    public void setCreditCardRequest(String mCardNumber, String mCvv, String mExpiryYear,
                              String mExpiryMonth, String mEmail, String imei) {
        mPaymentCardAfterScan = new PaymentCardAfterScan(mCardNumber, mCvv,
                mExpiryYear, mExpiryMonth, mEmail);
        mCreditCardRequest = new CreditCardRequest(mPaymentCardAfterScan, imei);
        // setValue must run on the main thread; the fragment calls this from a click handler and a
        // permission callback.
        mCreditCardRequestData.setValue(mCreditCardRequest);
    }

    public LiveData<Resource<CreditCardResponse>> getCreditCardResponse() {
        return mCreditCardResponseData;
    }


    public LiveData<AccountModel> getAccountFromLocal() {
        return mUserRepository.getAccount();
    }

    public void setAccount(AccountModel account) {
        mAccount = account;
    }

    public AccountModel getAccount() {
        return mAccount;
    }
}
