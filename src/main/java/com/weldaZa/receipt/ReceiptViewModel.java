/*
 * Holds the receipt screen's chain of loads. setCurrenciesRequest stores an order id and triggers
 * a currency-list load from UserRepository. Each non-null currency result then triggers
 * setOrderRequest, which loads that order from PurchaseRepository, unless the id is "-1". Both
 * loads are switchMap-ed from boolean request LiveData, so they run only while their result
 * LiveData is observed, and the currency result is republished through a MediatorLiveData.
 * mOrderId is shared state that both chains read when they fire, so it must be set through
 * setCurrenciesRequest first. getPrepaidById is a separate pass-through to
 * PaymentMethodsRepository.
 */
package com.weldaZa.receipt;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.weldaZa.mainmenu.model.Currency;
import com.weldaZa.mainmenu.modelprepaid.PrepaidCard;
import com.weldaZa.network.Resource;
import com.weldaZa.receipt.model.OrderById;
import com.weldaZa.repository.PaymentMethodsRepository;
import com.weldaZa.repository.PurchaseRepository;
import com.weldaZa.repository.UserRepository;
import com.weldaZa.utils.EmptyLiveData;

import java.util.List;

import javax.inject.Inject;

@dagger.Module
public class ReceiptViewModel extends ViewModel {
    /**
     * Switches to a fresh getOrderById source on every trigger, so a repeated trigger refetches
     * the order.
     */
    private final LiveData<Resource<OrderById>> mOrderResponseData;
    private final MutableLiveData<Boolean> mCurrenciesRequestData;
    private final MediatorLiveData<List<Currency>> mCurrenciesResponseDataMediator;
    private MutableLiveData<Boolean> mOrderRequestData;

    private UserRepository mUserRepository;
    private PaymentMethodsRepository mPaymentMethodsRepository;
    private PurchaseRepository mPurchaseRepository;
    /**
     * Read when the chains fire, not when they are built; the value "-1", in any letter case,
     * suppresses the order load.
     */
    private String mOrderId;

    @Inject
    public ReceiptViewModel(UserRepository repository, PaymentMethodsRepository paymentMethodsRepository,
                            PurchaseRepository paymentRepository) {
        mUserRepository = repository;
        mPaymentMethodsRepository = paymentMethodsRepository;
        mPurchaseRepository = paymentRepository;

        mOrderRequestData = new MutableLiveData<>();
        mCurrenciesRequestData = new MutableLiveData<>();
        mCurrenciesResponseDataMediator = new MediatorLiveData<>();
        // A null trigger yields EmptyLiveData, so nothing is fetched; any non-null value starts a
        // new getCurrenciesList call, and switchMap drops the previous source.
        mCurrenciesResponseDataMediator.addSource(Transformations.switchMap(mCurrenciesRequestData,
                (input) -> {
                    if (input == null) {
                        return EmptyLiveData.create();
                    } else {
                        return mUserRepository.getCurrenciesList();
                    }
                }), resource -> {
            // Chains the order fetch after the currencies arrive. For example,
            // setCurrenciesRequest("-1") loads currencies only, while "42" loads currencies and
            // then order 42. Every later non-null currency emission triggers the order load again.
            if (resource != null && !mOrderId.equalsIgnoreCase("-1")){
                setOrderRequest();
            }
            mCurrenciesResponseDataMediator.setValue(resource);
        });

        // mOrderId is read at trigger time, so the order fetched is whichever id
        // setCurrenciesRequest stored last.
        mOrderResponseData = Transformations.switchMap(mOrderRequestData,
                input -> {
                    if (input == null) {
                        return EmptyLiveData.create();
                    } else {
                        return mPurchaseRepository.getOrderById(mOrderId);
                    }
                });
    }

    public LiveData<Resource<OrderById>> getOrderResponseData() {
        return mOrderResponseData;
    }

    /**
     * The id must be assigned before setValue, because the currency observer reads it as soon as a
     * result arrives; LiveData.setValue must run on the main thread.
     */
    public void setCurrenciesRequest(String orderId) {
        mOrderId = orderId;
        mCurrenciesRequestData.setValue(true);
    }

    /**
     * Also called by the currency observer; callers can use it directly to refetch the order with
     * the stored id.
     */
    public void setOrderRequest() {
        mOrderRequestData.setValue(true);
    }

    public LiveData<List<Currency>> getCurrenciesResponseData() {
        return mCurrenciesResponseDataMediator;
    }

    public LiveData<PrepaidCard> getPrepaidById(long id){
        return mPaymentMethodsRepository.getPrepaidById(id);
    }
}
