/*
 * Holds the request and response LiveData for one payment card screen: the currency list, paged
 * activity logs for the card, and card deletion. Each flow has a trigger, a MutableLiveData, that
 * Transformations.switchMap turns into a repository call. The currency flow feeds the logs flow.
 * Every currency result arriving through the mediator calls setRequest(), which builds a log
 * request for the card set by setPaymentCardLocator(). That locator must therefore be set before
 * any currency result arrives. The switchMap results only run while something observes them.
 */
package com.weldaZa.creditcardinfo;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.weldaZa.PaymentType;
import com.weldaZa.activitylog.model.ActivityLogResult;
import com.weldaZa.activitylog.model.NextPagesRequest;
import com.weldaZa.db.model.PaymentCardLocator;
import com.weldaZa.mainmenu.model.Currency;
import com.weldaZa.network.Resource;
import com.weldaZa.paymentmethods.model.CardResponse;
import com.weldaZa.repository.ActivityLogRepository;
import com.weldaZa.repository.PaymentMethodsRepository;
import com.weldaZa.repository.UserRepository;
import com.weldaZa.utils.EmptyLiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@dagger.Module
public class CreditCardInfoViewModel extends ViewModel {

    private PaymentMethodsRepository mCreditCardInfoRepository;
    private final MutableLiveData<List<Currency>> mCurrenciesRequestData;
    private final MediatorLiveData<List<Currency>> mCurrenciesMediator;
    private UserRepository mUserRepository;
    private ActivityLogRepository mActivityLogRepository;
    private MutableLiveData<NextPagesRequest> mNextPagesRequestData;
    private final LiveData<Resource<List<ActivityLogResult>>> mLogsListResponseData;
    private PaymentCardLocator mPaymentCardLocator;
    /**
     * Held only for the screen to read back; nothing in this class changes it.
     */
    private boolean isDeleted = false;

    private final MutableLiveData<Boolean> mDeleteCreditCardRequestData;
    final LiveData<Resource<CardResponse>> deleteCreditCardResponseData;
    /**
     * Read inside the delete switchMap only when the trigger fires, so setDeleteCreditCardRequest
     * stores it before firing.
     */
    private String mDeleteLocator;

    @Inject
    public CreditCardInfoViewModel(PaymentMethodsRepository creditCardInfoRepository, UserRepository userRepository,
                                   ActivityLogRepository activityLogRepository) {
        mCreditCardInfoRepository = creditCardInfoRepository;
        mActivityLogRepository = activityLogRepository;
        mUserRepository = userRepository;
        mCurrenciesRequestData = new MutableLiveData<>();
        mDeleteCreditCardRequestData = new MutableLiveData<>();
        mCurrenciesMediator = new MediatorLiveData<>();
        mNextPagesRequestData = new MutableLiveData<>();
        // The list value is never used; only its arrival matters. A null trigger maps to an empty
        // LiveData, so no repository call is made.
        LiveData<List<Currency>> currenciesListResponseData = Transformations.switchMap(mCurrenciesRequestData,
                request -> {
                    if (request == null) {
                        return EmptyLiveData.create();
                    }
                    return mUserRepository.getCurrenciesList();
                });
        mLogsListResponseData = Transformations.switchMap(mNextPagesRequestData,
                request -> {
                    if (request == null) {
                        return EmptyLiveData.create();
                    }
                    return mActivityLogRepository.getActivityLogNextPages(request);
                });
        // Each currency result first sends a new log request and only then publishes the
        // currencies.
        mCurrenciesMediator.addSource(currenciesListResponseData, resource -> {
            setRequest();
            mCurrenciesMediator.setValue(resource);
        });

        // Any non-null trigger value starts a new delete call for the locator stored at that
        // moment. A null value yields an empty LiveData.
        deleteCreditCardResponseData = Transformations.switchMap(mDeleteCreditCardRequestData,
                resource -> {
                    if (resource == null) {
                        return EmptyLiveData.create();
                    }
                    return mCreditCardInfoRepository.deleteCreditCard(mDeleteLocator);
                }
        );
    }

    public LiveData<Resource<List<ActivityLogResult>>> getLogsListResponseData() {
        return mLogsListResponseData;
    }

    public MediatorLiveData<List<Currency>> getCurrenciesMediator() {
        return mCurrenciesMediator;
    }

    /**
     * An empty list serves only as a non-null value that starts the currency switchMap.
     */
    public void setCurrenciesRequest() {
        mCurrenciesRequestData.setValue(new ArrayList<>());
    }

    public void setDeleteCreditCardRequest(String locator) {
        mDeleteLocator = locator;
        // setValue dispatches even when the value is already true, so each call starts a fresh
        // delete request.
        mDeleteCreditCardRequestData.setValue(true);

    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setPaymentCardLocator(PaymentCardLocator mPaymentCardLocator) {
        this.mPaymentCardLocator = mPaymentCardLocator;
    }

    /**
     * Builds a new request and publishes it. The card id comes from the stored locator. The
     * payment source is "2" for CREDIT_CARD, "3" for PAYPAL, and left unset for any other type.
     */
    public void setRequest() {
        NextPagesRequest mNextPagesRequest = new NextPagesRequest("50",null);
        mNextPagesRequest.setCardId(String.valueOf(mPaymentCardLocator.getLocator()));
        if (mPaymentCardLocator.getType() == PaymentType.CREDIT_CARD) {
            mNextPagesRequest.setPaymentSource("2");
        } else if (mPaymentCardLocator.getType() == PaymentType.PAYPAL)
                mNextPagesRequest.setPaymentSource("3");
        mNextPagesRequestData.setValue(mNextPagesRequest);

    }

    /**
     * Fills in the card id and payment source on the caller's request object itself, and publishes
     * that same object. The caller should not reuse it for another card.
     */
    public void setRequest(NextPagesRequest mNextPagesRequest) {
        mNextPagesRequest.setCardId(String.valueOf(mPaymentCardLocator.getLocator()));
        if (mPaymentCardLocator.getType() == PaymentType.CREDIT_CARD) {
            mNextPagesRequest.setPaymentSource("2");
        } else if (mPaymentCardLocator.getType() == PaymentType.PAYPAL)
            mNextPagesRequest.setPaymentSource("3");
        mNextPagesRequestData.setValue(mNextPagesRequest);


    }
}
