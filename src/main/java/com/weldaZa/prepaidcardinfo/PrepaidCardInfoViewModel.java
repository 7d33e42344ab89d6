/*
 * Runs a prepaid card screen's add-balance flow. It loads the currency list, the account's saved
 * payment methods and pages of the activity log, checks a chosen amount against the card
 * currency's limits, and sends a charge through a credit card, PayPal or Android Pay. Each request
 * works the same way: a setter stores the request details in plain fields and then sets a trigger
 * MutableLiveData. A Transformations.switchMap on that trigger calls a repository or the payment
 * service, and a MediatorLiveData passes the result on and raises a success flag. savePrepaidCard
 * must run before currencies arrive, because the currency handler reads the saved card.
 */
package com.weldaZa.prepaidcardinfo;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentMethodToken;
import com.weldaZa.PaymentType;
import com.weldaZa.activitylog.model.ActivityLogResult;
import com.weldaZa.activitylog.model.NextPagesRequest;
import com.weldaZa.creditcardinfo.model.Order;
import com.weldaZa.db.model.AccountModel;
import com.weldaZa.db.model.PaymentCardLocator;
import com.weldaZa.mainmenu.model.Currency;
import com.weldaZa.mainmenu.modelprepaid.PrepaidCard;
import com.weldaZa.model.AccountRequest;
import com.weldaZa.network.Resource;
import com.weldaZa.paymentmethods.model.CardResponse;
import com.weldaZa.prepaidcardinfo.amountmodel.AmountModel;
import com.weldaZa.prepaidcardinfo.androidpaymodel.ChargeFromAndroidPay;
import com.weldaZa.prepaidcardinfo.androidpaymodel.RequestPaymentDetailsModel;
import com.weldaZa.prepaidcardinfo.creditbalancemodel.ChargeFromCreditCard;
import com.weldaZa.prepaidcardinfo.creditbalancemodel.CreditCardData;
import com.weldaZa.prepaidcardinfo.messagemodel.Message;
import com.weldaZa.prepaidcardinfo.payaplbalancemodel.ChargeFromPaypal;
import com.weldaZa.prepaidcardinfo.payaplbalancemodel.PaypalData;
import com.weldaZa.prepaidcardinfo.prepaidmodel.Deposit;
import com.weldaZa.repository.ActivityLogRepository;
import com.weldaZa.repository.PaymentMethodsRepository;
import com.weldaZa.repository.UserRepository;
import com.weldaZa.services.AndroidPaymentServiceImpl;
import com.weldaZa.utils.AppVersionUtil;
import com.weldaZa.utils.EmptyLiveData;
import com.weldaZa.utils.MonyxCustomException;
import com.weldaZa.utils.PaymentMethodUtils;
import com.weldaZa.utils.SingleLiveEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@dagger.Module
public class PrepaidCardInfoViewModel extends ViewModel {
    private static final String TAG = "PrepaidCardInfoViewMode";

    /**
     * Payment method the user picked. setLocator also publishes it to mBtnApproveStateData, and
     * chargeToPrepaidCardBalance starts no charge while it is null.
     */
    private PaymentCardLocator mLocator;

    private List<Currency> mCurrencyList;

    private AccountRequest mAccountRequest;

    private AccountModel mAccountModel;

    /**
     * Prepaid card id that the credit-card and PayPal switchMaps read when their trigger fires,
     * not when the request was built; setChargeBalanceCreditCard and setChargeBalancePayPal fill
     * it before firing.
     */
    private String mPrepaidId;

    /**
     * Credit-card charge body shared by the prepaid path and the setBalanceToMonyxFromCreditCard
     * path; whichever setter runs last overwrites it for both.
     */
    private ChargeFromCreditCard mChargeFromCreditCardRequest;

    /**
     * PayPal charge body shared by the prepaid and the setBalanceToMonyxFromPayapl paths, read by
     * their switchMaps at trigger time.
     */
    private ChargeFromPaypal mChargeFromPaypal;

    private String mPaypalMetadataId;

    private String mPaypalClientId;

    /**
     * Card id and target status for the change-status switchMap; setChangeStatusRequest fills both
     * before posting the trigger.
     */
    private String mCardId;

    private String mStatus;

    /**
     * Single list instance holding the account's payment locators, with the Android Pay locator
     * kept last when present. Every emission of mPaymentCardLocatorsMediator hands out this same
     * object, so observers see later clears and additions in place.
     */
    private final List<PaymentCardLocator> mPrepaidCardLocators = new ArrayList<>();

    /**
     * Every LiveData is created first because the switchMap calls and addSource registrations
     * below need non-null sources, and their lambdas write to these fields.
     */
    @Inject
    public PrepaidCardInfoViewModel(PaymentMethodsRepository prepaidCardInfoRepository,
                                    UserRepository userRepository,
                                    ActivityLogRepository activityLogRepository,
                                    AndroidPaymentServiceImpl androidPaymentService) {
        mPrepaidCardInfoRepository = prepaidCardInfoRepository;
        mActivityLogRepository = activityLogRepository;
        mUserRepository = userRepository;
        mAndroidPaymentService = androidPaymentService;

        mIsAddBalanceData = new MutableLiveData<>();
        mCurrenciesRequestData = new MutableLiveData<>();
        mChangeStatusRequestData = new MutableLiveData<>();
        mAccountRequestData = new MutableLiveData<>();
        mChargeCreditCardRequestData = new MutableLiveData<>();
        mChargePayPalRequestData = new MutableLiveData<>();
        mAccountRequestToServerData = new MutableLiveData<>();
        mPayAmount = new MutableLiveData<>();
        mNextPagesRequestData = new MutableLiveData<>();
        mChargeMonyxCreditCardRequestData = new MutableLiveData<>();
        mChargeMonyxPaypalRequestData = new MutableLiveData<>();
        mBtnApproveStateData = new MutableLiveData<>();
        mChargeToMonyxCreditCardResponseDataMediator = new MediatorLiveData<>();
        mChargeToMonyxPayaplResponseDataMediator = new MediatorLiveData<>();
        mAccountResponseFromServerMediator = new MediatorLiveData<>();
        mChargeBalanceResponseDataMediator = new MediatorLiveData<>();
        mChargePaypalResponseDataMediator = new MediatorLiveData<>();
        mMonyxOrdersResponseDataMediator = new MediatorLiveData<>();
        mCurrenciesResponseDataMediator = new MediatorLiveData<>();
        mChangeStatusResponseDataMediator = new MediatorLiveData<>();
        mPaymentCardLocatorsMediator = new MediatorLiveData<>();
        mMinAmount = new MutableLiveData<>();
        mMaxAmount = new MutableLiveData<>();
        mAverageAmount = new MutableLiveData<>();
        mMessage = new MutableLiveData<>();
        mHandleChargeBalanceState = new MutableLiveData<>();
        mAndroidPayRequestData = new MutableLiveData<>();
        mAndroidPayTransactionRequestData = new MutableLiveData<>();
        mChargeFromAndroidPayRequest = new MutableLiveData<>();
        mBalanseTitle = new SingleLiveEvent<>();

        final LiveData<Resource<CardResponse>> chargePaypalResponseData;
        // Local account load: true on mAccountRequestData fetches the stored account, and null
        // switches to an empty source so nothing is emitted.
        final LiveData<AccountModel> accountData = Transformations.switchMap(mAccountRequestData, input -> {
            if (input == null) {
                return EmptyLiveData.create();
            } else {
                return mUserRepository.getAccount();
            }
        });
        // Example: the account is already loaded with no GPay public key, so false is emitted at
        // once and the service is not asked. If the account is not loaded yet (mAccountModel null)
        // or the key is present, the payment service runs its readiness check.
        final LiveData<Boolean> checkAndroidPayReady = Transformations.switchMap(mAndroidPayRequestData, input -> {
            if (input == null || !input) {
                return EmptyLiveData.create();
            } else {
                if(mAccountModel != null && mAccountModel.getGPayPublicKey() == null) {
                    MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
                    mutableLiveData.setValue(false);
                    return mutableLiveData;
                } else {
                    return mAndroidPaymentService.checkIsAndroidPayReady();
                }
            }
        });
        // Each NextPagesRequest posted by setRequest goes straight to the repository; the page
        // results are exposed without a mediator.
        mLogsListResponseData = Transformations.switchMap(mNextPagesRequestData, input -> {
            if (input == null) {
                return EmptyLiveData.create();
            } else {
                return mActivityLogRepository.getActivityLogNextPages(input);
            }
        });
        // Only a true readiness result changes the list. The Android Pay locator is created once,
        // appended at the end and reused on later emissions, so a repeated true does not add it
        // twice.
        mPaymentCardLocatorsMediator.addSource(checkAndroidPayReady, accountModel -> {
            if (accountModel == null || !accountModel) {
                return;
            }
            if (mAndroidPay == null) {
                mAndroidPay = PaymentCardLocator.AndroidPayment();
                mPrepaidCardLocators.add(mPrepaidCardLocators.size(), mAndroidPay);
            }
            mPaymentCardLocatorsMediator.setValue(mPrepaidCardLocators);
        });
        // Each account with a non-null body replaces the cached account and PayPal client id. The
        // list is rebuilt from the server's locators, re-appending any existing Android Pay
        // locator so it stays last. setAndroidPay runs after the emission to check readiness again
        // now that the GPay key is known.
        mPaymentCardLocatorsMediator.addSource(accountData, accountModel -> {
            if (accountModel != null && accountModel.getAccount() != null) {
                mAccountModel = accountModel;
                mPaypalClientId = mAccountModel.getAccount().getPaypalClientId();
                List<PaymentCardLocator> cardLocatorList = accountModel.getAccount().getPaymentCardLocators();
                mPrepaidCardLocators.clear();
                mPrepaidCardLocators.addAll(cardLocatorList);
                if (mAndroidPay != null) {
                    mPrepaidCardLocators.add(mPrepaidCardLocators.size(), mAndroidPay);
                }
                mPaymentCardLocatorsMediator.setValue(mPrepaidCardLocators);
                setAndroidPay();
            }
        });

        // The trigger value only says whether to run; the request body comes from
        // mChargeFromCreditCardRequest as it stands when true is posted.
        LiveData<Resource<Deposit>> chargeMonyxCardResponseData = Transformations.switchMap(mChargeMonyxCreditCardRequestData, input -> {
            if (input == null) {
                return EmptyLiveData.create();
            } else {
                return mPrepaidCardInfoRepository.setBalanceToMonyxFromCreditCard(mChargeFromCreditCardRequest);
            }
        });
        // Same pattern for PayPal deposits: the body is taken from mChargeFromPaypal at trigger
        // time.
        LiveData<Resource<Deposit>> chargeMonyxPaypalResponseData = Transformations.switchMap(mChargeMonyxPaypalRequestData, input -> {
            if (input == null) {
                return EmptyLiveData.create();
            } else {
                return mPrepaidCardInfoRepository.setBalanceToMonyxFromPayapl(mChargeFromPaypal);
            }
        });
        // Success sets isChargeBalance. Every non-null resource, including loading and error
        // states, is forwarded unchanged.
        mChargeToMonyxPayaplResponseDataMediator.addSource(chargeMonyxPaypalResponseData, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case SUCCESS:
                    setChargeBalance(true);
                    break;
                case ERROR:

                    break;
            }
            mChargeToMonyxPayaplResponseDataMediator.setValue(resource);
        });


        // Credit-card deposit results are handled the same way: success sets isChargeBalance and
        // each non-null resource is passed on.
        mChargeToMonyxCreditCardResponseDataMediator.addSource(chargeMonyxCardResponseData, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case SUCCESS:
                    setChargeBalance(true);
                    break;
                case ERROR:

                    break;
            }
            mChargeToMonyxCreditCardResponseDataMediator.setValue(resource);
        });

        // Starts an Android Pay payment sheet with the posted price and currency plus the
        // account's GPay public key. The account must therefore be loaded before
        // chargeToPrepaidCardBalance reaches its Android Pay branch.
        mRequestAndroidPayment = Transformations.switchMap(mAndroidPayTransactionRequestData, input -> {
            if (input == null) {
                return EmptyLiveData.create();
            } else {
                String price = input.getPrice();
                String currency = input.getCurrency();
                return mAndroidPaymentService.requestAndroidPayment(price, currency, mAccountModel.getGPayPublicKey());
            }
        });

        // The posted empty list is only a trigger; its contents are never read.
        mCurrenciesResponseDataMediator.addSource(Transformations.switchMap(mCurrenciesRequestData, list -> {
            if (list == null) {
                return EmptyLiveData.create();
            } else {
                return mUserRepository.getCurrenciesList();
            }
        }), list -> {
            // Every currency response also starts the local account load, which in turn rebuilds
            // the payment locator list.
            setAccountRequest();
            if (list != null) {
                for (Currency currency : list) {
                    // mCurrencies is refreshed on every response, mapping currency code to decimal
                    // digits; a repeated code keeps the last entry.
                    mCurrencies.put(currency.getCurrency(), (int) currency.getDecimalDigits());
                }

                // Resolves the card's currency and the amount button labels right away, so the
                // saved prepaid card must already be set.
                setCurrencyList(list);

                // mMapCurrency is filled only while it is empty, and setRequest asks for the first
                // activity-log page only then, so later currency responses do not reload the log.
                // If the first list is empty the map stays empty and the next response tries
                // again.
                if (mMapCurrency.isEmpty()) {
                    for (Currency currency : list) {
                        mMapCurrency.put(currency.getCurrency(), (int) currency.getDecimalDigits());
                    }
                    setRequest();
                }
            }
            // A null list is still forwarded to observers.
            mCurrenciesResponseDataMediator.setValue(list);
        });

        // Reads mCardId and mStatus as they are when the trigger fires; a success result sets
        // isChangesStatusPrepaid before the resource is forwarded.
        mChangeStatusResponseDataMediator.addSource(Transformations.switchMap(mChangeStatusRequestData, input -> {
            if (input == null) {
                return EmptyLiveData.create();
            } else {
                return mPrepaidCardInfoRepository.changeStatusPrepaidCard(mCardId, mStatus);
            }
        }), resourceChange -> {
            switch (resourceChange.status) {
                case SUCCESS:
                    setChangesStatusPrepaid(true);
                    break;
                case ERROR:

                    break;
            }
            mChangeStatusResponseDataMediator.setValue(resourceChange);
        });

        // Charges a prepaid card from a credit card using mPrepaidId and
        // mChargeFromCreditCardRequest at trigger time. Posting true again starts a new request,
        // because setValue dispatches even an unchanged value.
        final LiveData<Resource<CardResponse>> prepaidCreditCardData =
                Transformations.switchMap(mChargeCreditCardRequestData, new Function<Boolean, LiveData<Resource<CardResponse>>>() {
                    @Override
                    public LiveData<Resource<CardResponse>> apply(Boolean input) {
                        if (input == null) {
                            return EmptyLiveData.create();
                        } else {
                            return mPrepaidCardInfoRepository.setPrepaidFromCreditCard(mPrepaidId, mChargeFromCreditCardRequest);
                        }
                    }
                });
        // The issuer check picks the endpoint. When isNotMonyx is false (no saved card, or the
        // issuer name matches) the charge goes to setMonyxBalanceAndroidPay; otherwise it goes to
        // setBalanceAndroidPay.
        final LiveData<Resource<CardResponse>> androidPayChargeData =
                Transformations.switchMap(mChargeFromAndroidPayRequest, input -> {
                    if (input == null) {
                        return EmptyLiveData.create();
                    } else {
                        if (!isNotMonyx()) {
                            return mPrepaidCardInfoRepository.setMonyxBalanceAndroidPay(input);
                        }
                        return mPrepaidCardInfoRepository.setBalanceAndroidPay(input);
                    }
                });

        // Credit card and Android Pay charges share one response stream
        Observer<Resource<CardResponse>> cardResourceObserver = resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case SUCCESS:
                    setChargeBalance(true);
                    break;
                case ERROR:

                    break;
            }
            mChargeBalanceResponseDataMediator.setValue(resource);
        };
        mChargeBalanceResponseDataMediator.addSource(prepaidCreditCardData, cardResourceObserver);
        mChargeBalanceResponseDataMediator.addSource(androidPayChargeData, cardResourceObserver);

        // PayPal charge to a prepaid card, reading mPrepaidId and mChargeFromPaypal when the
        // trigger fires.
        chargePaypalResponseData = Transformations.switchMap(mChargePayPalRequestData, input -> {
            if (input == null) {
                return EmptyLiveData.create();
            } else {
                return mPrepaidCardInfoRepository.setBalancePayPal(mPrepaidId, mChargeFromPaypal);
            }
        });
        mChargePaypalResponseDataMediator.addSource(chargePaypalResponseData, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case SUCCESS:
                    setChargeBalance(true);
                    break;
                case ERROR:

                    break;
            }
            mChargePaypalResponseDataMediator.setValue(resource);
        });

        // Fetches the account from the server with the request built by setAccountRequest(String);
        // the switchMap reads mAccountRequest, not the trigger value.
        mAccountResponseFromServerMediator.addSource(Transformations.switchMap(mAccountRequestToServerData, input -> {
            if (input == null) {
                return EmptyLiveData.create();
            } else {
                return mUserRepository.getAccount(mAccountRequest);
            }
        }), resource -> {
            if (resource == null) {
                return;
            }
            // Replaced on every emission that carries data, before the status is checked. A
            // loading or error resource with null data keeps the cached account.
            if (resource.data != null) {
                mAccountModel = resource.data;
            }
            switch (resource.status) {
                case SUCCESS:
                    // A successful server reload is how a newly added payment method is detected;
                    // callers poll isAddedPaymentMethod.
                    setAddedPaymentMethod(true);
                    break;
                case ERROR:

                    break;
            }
            mAccountResponseFromServerMediator.setValue(resource);
        });
    }

    public List<Currency> getCurrencyList() {
        return mCurrencyList;
    }

    /**
     * Currency code to decimal digits, filled only once, from the first non-empty currency
     * response.
     */
    public HashMap<String, Integer> getMapCurrency() {
        return mMapCurrency;
    }

    /**
     * Setting a list also resolves mCurrency and writes the min, max and average labels; a null
     * list or an unsaved prepaid card makes getCurrencyByCard throw.
     */
    public void setCurrencyList(List<Currency> list) {
        mCurrencyList = list;
        getCurrencyByCard();
    }

    private PaymentMethodsRepository mPrepaidCardInfoRepository;

    private ActivityLogRepository mActivityLogRepository;

    private UserRepository mUserRepository;

    private AndroidPaymentServiceImpl mAndroidPaymentService;

    private final LiveData<Resource<List<ActivityLogResult>>> mLogsListResponseData;

    private final MutableLiveData<PrepaidCardInfoNavigation> mIsAddBalanceData;

    private final MutableLiveData<List<Currency>> mCurrenciesRequestData;

    private final MutableLiveData<Boolean> mChangeStatusRequestData;

    private final MutableLiveData<Boolean> mAccountRequestData;

    private final MutableLiveData<Boolean> mChargeCreditCardRequestData;

    private final MutableLiveData<Boolean> mChargePayPalRequestData;

    private final MutableLiveData<AccountRequest> mAccountRequestToServerData;

    private MutableLiveData<AmountModel> mPayAmount;

    private MutableLiveData<NextPagesRequest> mNextPagesRequestData;

    private final MutableLiveData<Boolean> mChargeMonyxCreditCardRequestData;

    private final MutableLiveData<Boolean> mChargeMonyxPaypalRequestData;

    private MutableLiveData<PaymentCardLocator> mBtnApproveStateData;

    private MediatorLiveData<Resource<Deposit>> mChargeToMonyxCreditCardResponseDataMediator;

    private MediatorLiveData<Resource<Deposit>> mChargeToMonyxPayaplResponseDataMediator;

    private MediatorLiveData<Resource<AccountModel>> mAccountResponseFromServerMediator;

    private MediatorLiveData<Resource<CardResponse>> mChargeBalanceResponseDataMediator;

    private MediatorLiveData<Resource<CardResponse>> mChargePaypalResponseDataMediator;

    private MediatorLiveData<Resource<List<Order>>> mMonyxOrdersResponseDataMediator;

    private final MediatorLiveData<List<Currency>> mCurrenciesResponseDataMediator;

    private final MediatorLiveData<Resource<Boolean>> mChangeStatusResponseDataMediator;

    private final MediatorLiveData<List<PaymentCardLocator>> mPaymentCardLocatorsMediator;

    /**
     * Currency of the saved card, taken from the currency list or from the fallback in
     * getCurrencyByCard. Its limits bound every charge and its code is sent with each charge.
     */
    private Currency mCurrency;

    /**
     * Android Pay locator, created after the first positive readiness check and kept across
     * account reloads.
     */
    private PaymentCardLocator mAndroidPay;

    private PrepaidCard mPrepaidCard;

    /**
     * Decimal digits by currency code, rewritten on every currency response, unlike mMapCurrency.
     */
    private Map<String, Integer> mCurrencies = new HashMap<>();

    private MutableLiveData<String> mMinAmount;

    private MutableLiveData<String> mMaxAmount;

    private MutableLiveData<String> mAverageAmount;

    public MutableLiveData<Message> mMessage;

    /**
     * These three flags are only set to true inside this class, by the success branches; they go
     * back to false only through their public setters.
     */
    private boolean isChargeBalance = false;

    private boolean isAddedPaymentMethod = false;

    private boolean isChangesStatusPrepaid = false;

    /**
     * Whether this map is empty decides if the first activity-log page still has to be requested.
     */
    private HashMap<String, Integer> mMapCurrency = new HashMap<>();

    private MutableLiveData<Boolean> mHandleChargeBalanceState;

    private MutableLiveData<Boolean> mAndroidPayRequestData;

    /**
     * Besides triggering the payment sheet, it keeps the last price and currency, which
     * chargeAndroidPaymentData reads back once payment data returns.
     */
    private final MutableLiveData<RequestPaymentDetailsModel> mAndroidPayTransactionRequestData;

    /**
     * List exposed by getMonyxData; this class only creates it and never fills it.
     */
    private List<ActivityLogResult> mDepositsAndOrders = new ArrayList<>();

    private MutableLiveData<ChargeFromAndroidPay> mChargeFromAndroidPayRequest;

    private SingleLiveEvent<String> mBalanseTitle;

    private LiveData<Resource<Task<PaymentData>>> mRequestAndroidPayment;

    public LiveData<Resource<List<ActivityLogResult>>> getLogsListResponseData() {
        return mLogsListResponseData;
    }

    /**
     * Used for change UI on Activity
     */
    public MutableLiveData<PrepaidCardInfoNavigation> getIsAddBalanceData() {
        return mIsAddBalanceData;
    }

    /**
     * Used for change UI on Activity
     */
    public void setIsAddBalanceData(PrepaidCardInfoNavigation value) {
        mIsAddBalanceData.setValue(value);
    }

    /**
     * Used for request List<Currency> from the end point
     */
    public LiveData<List<Currency>> getCurrencies() {
        return mCurrenciesResponseDataMediator;
    }

    /**
     * Posts a new empty list each time, so every call reaches the switchMap as a non-null value
     * and fetches again.
     */
    public void setCurrenciesRequest() {
        mCurrenciesRequestData.setValue(new ArrayList<>());
    }

    /**
     * Used for change status from the end point
     */
    public void setChangeStatusRequest(String cardId, String status) {
        // Fields are stored before the trigger because the switchMap reads them when true is
        // posted.
        mCardId = cardId;
        mStatus = status;
        mChangeStatusRequestData.setValue(true);
    }

    public LiveData<Resource<Boolean>> getChangeStatus() {
        return mChangeStatusResponseDataMediator;
    }

    /**
     * Posts true to load the stored account; the currency handler also calls this on every
     * response.
     */
    public void setAccountRequest() {
        mAccountRequestData.setValue(true);
    }

    public MediatorLiveData<List<PaymentCardLocator>> getPaymentCardLocatorsMediator() {
        return mPaymentCardLocatorsMediator;
    }

    public void setAccountRequest(String deviceToken) {
        // Builds the request from the repository token, the platform string "Android", the OS
        // version and the given device token. It is kept in mAccountRequest because the switchMap
        // reads that field.
        mAccountRequest = new AccountRequest(mUserRepository.getToken(), "Android",
                AppVersionUtil.getOsVersion(), deviceToken);
        mAccountRequestToServerData.setValue(mAccountRequest);
    }

    public MediatorLiveData<Resource<AccountModel>> getAccountResponseFromServerMediator() {
        return mAccountResponseFromServerMediator;
    }

    /**
     * Used for charge to balance account with => prepaidId, nonce, amount and request response from server
     *
     * @param cardId
     * @param amount
     * @param currency
     * @param nonce
     * @param label
     */
    public void setChargeBalanceCreditCard(String cardId, String amount, String currency, String nonce, String label) {
        // The card id and body must be stored before the trigger; a second call before the first
        // request finishes replaces them and the switchMap drops the earlier source.
        mPrepaidId = cardId;
        CreditCardData creditCardData = new CreditCardData(nonce, label);
        mChargeFromCreditCardRequest = new ChargeFromCreditCard(amount, currency, creditCardData);
        mChargeCreditCardRequestData.setValue(true);
    }

    /**
     * Used for charge to balance account with => prepaidId, nonce, amount and request response from server
     */
    public MediatorLiveData<Resource<CardResponse>> getChargeBalanceResponseDataMediator() {
        return mChargeBalanceResponseDataMediator;
    }


    /**
     * Used for charge to monyx balance with => nonce, amount and request response from server
     *
     * @param amount
     * @param currency
     * @param nonce
     * @param label
     */
    public void setChargeMonyxBalanceCreditCard(String amount, String currency, String nonce, String label) {
        // No card id is needed here; the body goes into the same field the prepaid credit-card
        // path uses.
        CreditCardData creditCardData = new CreditCardData(nonce, label);
        mChargeFromCreditCardRequest = new ChargeFromCreditCard(amount, currency, creditCardData);
        mChargeMonyxCreditCardRequestData.setValue(true);
    }

    /**
     * Used for charge to monyx balance with => nonce, amount and request response from server
     */
    public MediatorLiveData<Resource<Deposit>> getChargeToMonyxCreditCardResponseDataMediator() {
        return mChargeToMonyxCreditCardResponseDataMediator;
    }

    /**
     * Used for charge monyx to balance account with => nonce, amount and request response from server
     *
     * @param amount
     * @param locator
     */
    private void setChargeMonyxBalancePayPal(String amount, String locator) {
        PaypalData paypalData = new PaypalData(locator);
        // Currency is mCurrency's code in lower case (for example "USD" becomes "usd"), so the
        // currency must be resolved first; the metadata id comes from savePaypalMetadataId.
        mChargeFromPaypal = new ChargeFromPaypal(amount, mCurrency.getCurrency().toLowerCase(), paypalData,
                mPaypalMetadataId);
        mChargeMonyxPaypalRequestData.setValue(true);
    }

    /**
     * Used for charge monyx to balance account with => nonce, amount and request response from server
     */
    public MediatorLiveData<Resource<Deposit>> getChargeToMonyxPayaplResponseDataMediator() {
        return mChargeToMonyxPayaplResponseDataMediator;
    }

    /**
     * Used for charge to balance account with => prepaidId, nonce, amount and request response from server
     *
     * @param cardId
     * @param amount
     * @param locator
     */
    public void setChargeBalancePayPal(String cardId, String amount, String locator) {
        // Same body as the deposit path but tied to the prepaid card id; currency is lowercased
        // from mCurrency and the metadata id is whatever savePaypalMetadataId last stored.
        mPrepaidId = cardId;
        PaypalData paypalData = new PaypalData(locator);
        mChargeFromPaypal = new ChargeFromPaypal(amount, mCurrency.getCurrency().toLowerCase(), paypalData,
                mPaypalMetadataId);
        mChargePayPalRequestData.setValue(true);
    }

    /**
     * Used for charge to balance account with => prepaidId, nonce, amount and request response from server
     */
    public MediatorLiveData<Resource<CardResponse>> getChargePaypalResponseDataMediator() {
        return mChargePaypalResponseDataMediator;
    }

    public boolean isChargeBalance() {
        return isChargeBalance;
    }

    public void setChargeBalance(boolean chargeBalance) {
        isChargeBalance = chargeBalance;
    }

    public boolean isAddedPaymentMethod() {
        return isAddedPaymentMethod;
    }

    public void setAddedPaymentMethod(boolean addedPaymentMethod) {
        isAddedPaymentMethod = addedPaymentMethod;
    }

    public MediatorLiveData<Resource<List<Order>>> getMonyxOrdersResponseDataMediator() {
        return mMonyxOrdersResponseDataMediator;
    }

    public MutableLiveData<PaymentCardLocator> getBtnApproveStateData() {
        return mBtnApproveStateData;
    }

    /**
     * Must run before the currency response: getCurrencyByCard, setRequest, isNotMonyx and the
     * charge paths all read the saved card.
     */
    public void savePrepaidCard(PrepaidCard card) {
        mPrepaidCard = card;
    }

    /**
     * Matches the card's currency code against each listed currency ignoring case, for example
     * "usd" matches "USD"; the first match wins.
     */
    private void getCurrencyByCard() {
        for (Currency currency : getCurrencyList()) {
            if (mPrepaidCard.getCurrency().getCode().toLowerCase().equals(currency.getCurrency().toLowerCase())) {
                mCurrency = currency;
                break;
            }
        }
        // mCurrency is not cleared before the loop, so this runs only when nothing matched and no
        // currency was resolved earlier. It logs the card's code, reports a non-fatal exception
        // and builds a default currency with fixed limits so the labels and charge checks still
        // work.
        if (mCurrency == null) {
            Crashlytics.log(1, "prepaid_card_info_viewmodel_currency", mPrepaidCard.getCurrency().getCode());
            Crashlytics.setString("prepaid_card_info_viewmodel_currency", mPrepaidCard.getCurrency().getCode());
            Crashlytics.logException(new MonyxCustomException());
            mCurrency = new Currency();
            mCurrency.setMaximumAmount(1500);
            mCurrency.setMinimumAmount(500);
            mCurrency.setDecimalDigits(2);
            mCurrency.setCurrency("USD");
        }
        setAmountToButtons();
    }

    private void setAmountToButtons() {
        mMinAmount.setValue(PaymentMethodUtils.getAmount(mCurrency.getMinimumAmount(), (int) mCurrency.getDecimalDigits(), mCurrency.getCurrency()));
        mMaxAmount.setValue(PaymentMethodUtils.getAmount(mCurrency.getMaximumAmount(), (int) mCurrency.getDecimalDigits(), mCurrency.getCurrency()));
        // Integer average of the limits: 500 and 1500 give 1000, while 500 and 1501 give 1000 as
        // well because the division truncates.
        long avg_amount = (mCurrency.getMinimumAmount() + mCurrency.getMaximumAmount()) / 2;
        mAverageAmount.setValue(PaymentMethodUtils.getAmount(avg_amount, (int) mCurrency.getDecimalDigits(), mCurrency.getCurrency()));
    }

    public Currency getCurrency() {
        return mCurrency;
    }

    public void setCurrency(Currency value) {
        mCurrency = value;
    }

    /**
     * False when no card is saved or its issuer name equals "Monyx" exactly; the comparison is
     * case-sensitive, unlike setRequest's.
     */
    public boolean isNotMonyx() {
        return !(mPrepaidCard == null || "Monyx".equals(mPrepaidCard.getCardIssuerName()));
    }

    public MutableLiveData<String> getMinAmount() {
        return mMinAmount;
    }

    /**
     * Replacing the LiveData instance leaves observers on the old object, which then receives no
     * further values; the same holds for the other two amount setters.
     */
    public void setMinAmount(MutableLiveData<String> minAmount) {
        mMinAmount = minAmount;
    }

    public MutableLiveData<String> getMaxAmount() {
        return mMaxAmount;
    }

    public void setMaxAmount(MutableLiveData<String> maxAmount) {
        mMaxAmount = maxAmount;
    }

    public MutableLiveData<String> getAverageAmount() {
        return mAverageAmount;
    }

    public void setAverageAmount(MutableLiveData<String> averageAmount) {
        mAverageAmount = averageAmount;
    }

    public MutableLiveData<AmountModel> getPayAmount() {
        return mPayAmount;
    }

    public void setPayAmount(AmountModel amountModel) {
        mPayAmount.setValue(amountModel);
    }

    public PaymentCardLocator getLocator() {
        return mLocator;
    }

    /**
     * Publishing the locator lets the screen update its approve button; a null value is published
     * too.
     */
    public void setLocator(PaymentCardLocator locator) {
        mLocator = locator;
        mBtnApproveStateData.setValue(mLocator);
    }

    public MutableLiveData<Message> getMessage() {
        return mMessage;
    }

    public void setMessage(MutableLiveData<Message> message) {
        mMessage = message;
    }

    /**
     * Checks run in order: below the minimum posts a MIN message, above the maximum posts a MAX
     * message, and both bounds are inclusive. Example with limits 500 and 1500: 400 gives MIN,
     * 1600 gives MAX, 1000 goes on to the payment type. mPayAmount must hold a value and mCurrency
     * must be resolved, or this throws.
     */
    public void chargeToPrepaidCardBalance(String issuerName) {
        if (mPayAmount.getValue().getAmount() < mCurrency.getMinimumAmount()) {
            String minAmount = PaymentMethodUtils.getAmount(mCurrency.getMinimumAmount(), (int) mCurrency.getDecimalDigits(), mCurrency.getCurrency());
            mMessage.setValue(new Message(minAmount, Message.StatusAmount.MIN));
        } else if (mPayAmount.getValue().getAmount() > mCurrency.getMaximumAmount()) {
            String maxAmount = PaymentMethodUtils.getAmount(mCurrency.getMaximumAmount(), (int) mCurrency.getDecimalDigits(), mCurrency.getCurrency());
            mMessage.setValue(new Message(maxAmount, Message.StatusAmount.MAX));
        } else if (getLocator() == null) {
        } else {
            if (getLocator().getType() == PaymentType.PAYPAL) {
                // issuerName is compared exactly with lower-case "monyx" and must be non-null; a
                // match sends the deposit path without a card id, otherwise the prepaid card's id
                // is used.
                if (issuerName.equals("monyx")) {
                    if (mPayAmount.getValue().isBonus()) {
                        mPayAmount.getValue().setAmount(convertToBonusAmount(getPayAmount().getValue().getAmount()));
                    }
                    setChargeMonyxBalancePayPal(String.valueOf(mPayAmount.getValue().getAmount()), mLocator.getLocator());
                } else {
                    setChargeBalancePayPal(String.valueOf(mPrepaidCard.getCardId()), String.valueOf(mPayAmount.getValue().getAmount()), mLocator.getLocator());
                }
            } else if (getLocator().getType() == PaymentType.ANDROID_PAY) {
                // Android Pay does not charge here. It posts the price and upper-cased currency,
                // which opens the payment sheet; the charge is sent later by
                // chargeAndroidPaymentData.
                setChargeBalanceAndroidPay(String.valueOf(mPayAmount.getValue().getAmount()), mCurrency.getCurrency().toUpperCase());
            } else {
                if (issuerName.equals("monyx")) {
                    if (mPayAmount.getValue().isBonus()) {
                        mPayAmount.getValue().setAmount(getPayAmount().getValue().getAmount());
                    }
                    setChargeMonyxBalanceCreditCard(String.valueOf(mPayAmount.getValue().getAmount()), mCurrency.getCurrency().toUpperCase(), mLocator.getLocator(), mLocator.getLabel());
                } else {
                    setChargeBalanceCreditCard(String.valueOf(mPrepaidCard.getCardId()), String.valueOf(mPayAmount.getValue().getAmount()), mCurrency.getCurrency().toUpperCase(), mLocator.getLocator(), mLocator.getLabel());
                }
            }
        }
    }

    /**
     * The stored model is what chargeAndroidPaymentData reads back, so this must run before
     * payment data is handled.
     */
    private void setChargeBalanceAndroidPay(String amount, String currency) {
        mAndroidPayTransactionRequestData.setValue(new RequestPaymentDetailsModel(amount, currency));
    }

    public List<ActivityLogResult> getMonyxData() {
        return mDepositsAndOrders;
    }

    public void savePaypalMetadataId(String paypalMetadataId) {
        mPaypalMetadataId = paypalMetadataId;
    }

    public boolean isChangesStatusPrepaid() {
        return isChangesStatusPrepaid;
    }

    public void setChangesStatusPrepaid(boolean changesStatusPrepaid) {
        isChangesStatusPrepaid = changesStatusPrepaid;
    }

    public MutableLiveData<Boolean> getHandleChargeBalanceState() {
        return mHandleChargeBalanceState;
    }

    public void setHandleChargeBalanceState(boolean state) {
        mHandleChargeBalanceState.setValue(state);
    }

    /**
     * Setting the triggers to null switches each switchMap to an empty source, and clearing the
     * response mediators keeps a returning observer from receiving the previous charge result.
     */
    public void setAllRequestsOfAddBalanceToEmpty() {
        mChargeMonyxCreditCardRequestData.setValue(null);
        mChargeBalanceResponseDataMediator.setValue(null);
        mChargePayPalRequestData.setValue(null);
        mChargePaypalResponseDataMediator.setValue(null);
        mChargeToMonyxCreditCardResponseDataMediator.setValue(null);
        mChargeToMonyxPayaplResponseDataMediator.setValue(null);
        mChargeCreditCardRequestData.setValue(null);
        mChargeMonyxPaypalRequestData.setValue(null);
    }

    /**
     * Posting true re-runs the readiness check; the account handler calls this after every account
     * load.
     */
    public void setAndroidPay() {
        mAndroidPayRequestData.setValue(true);
    }

    public LiveData<Resource<Task<PaymentData>>> getRequestAndroidPayment() {
        return mRequestAndroidPayment;
    }

    /**
     * Does nothing when the payment data has no token. It rebuilds the charge from the transaction
     * details stored by setChargeBalanceAndroidPay, parsing the price string with Double.valueOf.
     * Only the non-issuer branch includes the prepaid card id.
     */
    public void chargeAndroidPaymentData(PaymentData pd) {
        PaymentMethodToken token = pd.getPaymentMethodToken();
        if (token != null) {
            RequestPaymentDetailsModel transactionDetail = mAndroidPayTransactionRequestData.getValue();
            if (isNotMonyx()) {
                ChargeFromAndroidPay chargeFromGPayModel = new ChargeFromAndroidPay(Long.valueOf(mPrepaidCard.getCardId()),
                        token.getToken(),
                        transactionDetail.getCurrency(),
                        Double.valueOf(transactionDetail.getPrice()));
                mChargeFromAndroidPayRequest.setValue(chargeFromGPayModel);
            } else {
                ChargeFromAndroidPay chargeFromAndroidPay = new ChargeFromAndroidPay(token.getToken(),
                        transactionDetail.getCurrency(),
                        Double.valueOf(transactionDetail.getPrice()));
                mChargeFromAndroidPayRequest.setValue(chargeFromAndroidPay);
            }
        }
    }

    public void setBalanceTitle(String balansTitle) {
        mBalanseTitle.setValue(balansTitle);
    }

    public SingleLiveEvent<String> getBalanseTitle() {
        return mBalanseTitle;
    }

    /**
     * Delegates straight to the repository with the given card.
     */
    public void checkPaymentMethodForWidget(PrepaidCard prepaidCard) {
        mPrepaidCardInfoRepository.checkPaymentMethodForWidget(prepaidCard);
    }

    /**
     * Swaps between the two screens: CARD_INFO becomes ADD_BALANCE and any other non-null value
     * becomes CARD_INFO; with no value set, nothing changes.
     */
    public void addBackSelected() {
        if (mIsAddBalanceData.getValue() != null) {
            if (mIsAddBalanceData.getValue() == PrepaidCardInfoNavigation.CARD_INFO) {
                mIsAddBalanceData.setValue(PrepaidCardInfoNavigation.ADD_BALANCE);
            } else {
                mIsAddBalanceData.setValue(PrepaidCardInfoNavigation.CARD_INFO);
            }
        }
    }


    /**
     * First activity-log page: the page size string "50" with a null second argument, scoped to
     * the saved card. The payment source code depends on a case-insensitive issuer-name check.
     */
    public void setRequest() {
        NextPagesRequest nextPagesRequest = new NextPagesRequest("50", null);
        nextPagesRequest.setCardId(String.valueOf(mPrepaidCard.getCardId()));
        if ("monyx".equalsIgnoreCase(mPrepaidCard.getCardIssuerName())) {
            nextPagesRequest.setPaymentSource("1");
        } else {
            nextPagesRequest.setPaymentSource("99");
        }
        mNextPagesRequestData.setValue(nextPagesRequest);
    }

    /**
     * Later pages reuse the caller's request object, which is changed in place with the saved
     * card's id and payment source before it is posted.
     */
    public void setRequest(NextPagesRequest nextPagesRequest) {
        nextPagesRequest.setCardId(String.valueOf(mPrepaidCard.getCardId()));
        if ("monyx".equalsIgnoreCase(mPrepaidCard.getCardIssuerName())) {
            nextPagesRequest.setPaymentSource("1");
        } else {
            nextPagesRequest.setPaymentSource("99");
        }
        mNextPagesRequestData.setValue(nextPagesRequest);
    }

    public String getPaypalClientId() {
        return mPaypalClientId;
    }

    /**
     * @param pmCardLocator
     * @return - show/don't show the prepaid to the user (false - show again; true - don't show the prepaid again)
     */
    public boolean isPrepaidShowAgain(String pmCardLocator) {
        // Returns the stored flag for this locator, or false when the map is null or has no such
        // key. A key stored with a null value throws on unboxing, and the catch turns that into
        // false.
        Map<String, Boolean> showingByPrepaidMap = mUserRepository.getShowingPrepaidMap();
        if (showingByPrepaidMap != null) {
            try {
                if (showingByPrepaidMap.containsKey(pmCardLocator)) {
                    return showingByPrepaidMap.get(pmCardLocator);
                } else return false;
            } catch (NullPointerException e) {
                e.printStackTrace();
                return false;
            }
        } return false;
    }

    /**
     * save prepaid info - "don't show it again"
     * @param pmCardLocator
     */
    public void saveDontShowAgain(String pmCardLocator) {
        // Stores the locator through the repository, which is the map isPrepaidShowAgain reads.
        mUserRepository.saveDontShowAgain(pmCardLocator);
    }

    private long convertToBonusAmount(long amount) {
        return amount;
    }

}
