/*
 * Drives the main menu screen. Requests posted to MutableLiveData triggers become repository calls
 * through Transformations.switchMap, and the results are republished through MediatorLiveData for
 * the screen. Account loading heads a chain: a successful account response fetches prepaid cards,
 * and their success fetches currencies and rebuilds the two favorite payment slots. The selected
 * method is one shared CurrentViewPaymentMethod whose degrees mark the slot: 90 for the account
 * balance, 270 for the first favorite, 0 for the second and 180 for the voucher. paySelected
 * builds a purchase from that slot, the amount and the last machine, and updatePayStatusCallback
 * feeds order status back. Every LiveData write uses setValue, so callers must be on the main
 * thread.
 */
package com.weldaZa.mainmenu;

import android.annotation.SuppressLint;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.support.annotation.Nullable;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.weldaZa.PaymentType;
import com.weldaZa.R;
import com.weldaZa.app.AppController;
import com.weldaZa.creditcardinfo.model.Order;
import com.weldaZa.db.model.Account;
import com.weldaZa.db.model.AccountModel;
import com.weldaZa.db.model.PaymentCardLocator;
import com.weldaZa.machines.model.Machine;
import com.weldaZa.mainmenu.model.Currency;
import com.weldaZa.mainmenu.model.PayPushStatus;
import com.weldaZa.mainmenu.modelprepaid.PrepaidCard;
import com.weldaZa.model.AccountRequest;
import com.weldaZa.model.PaymentMethodForMainMenu;
import com.weldaZa.model.PurchaseRequest;
import com.weldaZa.network.Resource;
import com.weldaZa.paymentmethods.model.PaymentMethod;
import com.weldaZa.paymentmethods.paypalmodel.PaypalResponse;
import com.weldaZa.payservice.PurchaseState;
import com.weldaZa.receivers.UpdatePayStatusCallback;
import com.weldaZa.repository.MachineRepository;
import com.weldaZa.repository.PaymentMethodsRepository;
import com.weldaZa.repository.PurchaseRepository;
import com.weldaZa.repository.SkinRepositoryImpl;
import com.weldaZa.repository.UserRepositoryImpl;
import com.weldaZa.repository.WidgetRepositoryImpl;
import com.weldaZa.skins.Skin;
import com.weldaZa.skins.SkinType;
import com.weldaZa.skins.SkinView;
import com.weldaZa.utils.AppVersionUtil;
import com.weldaZa.utils.ConnectionUtils;
import com.weldaZa.utils.CurrentViewPaymentMethod;
import com.weldaZa.utils.EmptyLiveData;
import com.weldaZa.utils.GsonConverter;
import com.weldaZa.utils.MonyxCustomException;
import com.weldaZa.utils.MonyxLocationManager;
import com.weldaZa.utils.NavigatorStates;
import com.weldaZa.utils.PaymentMethodUtils;
import com.weldaZa.utils.SingleLiveEvent;
import com.paypal.android.sdk.payments.PayPalAuthorization;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;

import javax.inject.Inject;

/**
 * Implements UpdatePayStatusCallback so order status changes reach updatePayStatusCallback, which
 * keeps the pay flags and publishes the order on mPayStatusData.
 */
public class MainMenuViewModel extends ViewModel implements UpdatePayStatusCallback {

    private static final String TAG = "MainMenuViewModel";

    /**
     * Set true when an order reports AUTHORIZED and false when it reports ENDED; callers read it
     * through isPayInProcess.
     */
    private boolean isPayInProcess = false;

    /**
     * Set true when paySelected has no machine and sends the user to the machine list, so the
     * caller can resume the payment after a machine is picked.
     */
    private boolean isNeedCreatePay = false;

    private boolean mIsShowEol = false;

    /**
     * Set by saveOnUserLeaveHint and consumed once by handleSyncPaymentMethods, which clears it.
     */
    private boolean isUserLeaveHint;

    private final UserRepositoryImpl mUserRepository;
    private final PurchaseRepository mPurchaseRepository;
    private final PaymentMethodsRepository mPaymentMethodsRepository;
    private WidgetRepositoryImpl mWidgetRepository;

    /**
     * Package-private so the machine switchMap lambda and getLastMachineNumber share the same
     * repository.
     */
    final MachineRepository machineRepository;

    private MonyxLocationManager mMonyxLocationManager;
    /**
     * One mutable instance that is changed in place and re-posted on
     * mCurrentSelectedViewPaymentMethodData. It is replaced only in the constructor, the
     * first-slot restore listeners and setCurrentSelectedViewPaymentMethod.
     */
    private CurrentViewPaymentMethod mCurrentSelectedViewPaymentMethod;
    private MutableLiveData<Order> mPayStatusData;
    private SingleLiveEvent<PurchaseRequest> mRequestStartPurchase;

    /**
     * Null until loadDefaultPaymentMethods gets a non-null prepaid card list. It then holds those
     * cards followed by the account's card locators. checkIfFavoritePaymentCardsExist calls size()
     * on it, so it must be set first.
     */
    private List<PaymentMethod> mExistingPaymentMethod;
    /**
     * Written as a side effect of getPaymentMethodLocator, so paySelected reads it only after
     * calling that method.
     */
    private String mCurrentPaymentKeyType = "";
    /**
     * Backing value of the first favorite slot (270); mFirstPaymentData is re-posted whenever it
     * changes.
     */
    private PaymentMethodForMainMenu mFirstPayment;
    /**
     * Backing value of the second favorite slot (0); mSecondPaymentData is re-posted whenever it
     * changes.
     */
    private PaymentMethodForMainMenu mSecondPayment;
    @Nullable
    private Machine mMachine = null;
    /**
     * The account switchMap sends this field, not the trigger value it receives, so
     * setAccountRequest assigns it before posting the trigger.
     */
    private AccountRequest mAccountRequest;
    /**
     * Only the slot listeners for 270 and 0 clear this flag, so a saved degree of 90 or 180 leaves
     * it set.
     */
    private boolean mfirstTimeFlag = true; // restores the last selected payment method only once
    /**
     * The amount with its dot removed and padded to the currency's fraction digits. It stays null
     * until setAmountTextData runs while an account is loaded.
     */
    private String mAmountForServer;
    /**
     * Null until the first successful account response. syncPaymentMethod,
     * loadDefaultPaymentMethods with cards, paySelected past its guard and createMonyxPrepaidJson
     * all dereference it.
     */
    private Account mAccount;
    private boolean mIsNeedDeleteOrder;
    private boolean mIsFromApp;
    /**
     * Set when an order completes or is a free transaction; resetOrder clears it before a new
     * purchase.
     */
    private Order mLastOrder;
    /**
     * The PayPal switchMap sends this field, so sendPaypalAuthorizationToServer stores it before
     * posting the trigger.
     */
    private PayPalAuthorization mPayPalAuthorization;
    /**
     * Guards Timer.cancel in cancelTimer and onCleared; it is only ever set false in this class.
     */
    private boolean mIsTimerRunning = false;
    /**
     * Lowercase currency code mapped to decimal digits. It is null until the currency request
     * succeeds and is rebuilt on each success.
     */
    private Map<String, Integer> mCurrencyMap;

    private PurchaseRequest mPurchaseRequest;
    /**
     * Stored by saveLastLocation, while getLastLocation reads the location manager instead of this
     * field.
     */
    private Location mLastLocation;

    /**
     * A cancelled java.util.Timer cannot schedule again, so cancelTimer replaces it with a new
     * one. onCleared sets it to null.
     */
    private Timer mTimer;

    //requests
    private final MutableLiveData<PaypalResponse> mPaypalAuthRequestData;
    /**
     * Posting a non-null value starts an account fetch, and posting null switches the chain to an
     * empty source.
     */
    private final MutableLiveData<AccountRequest> mAccountRequestData;
    /**
     * Set to true when prepaid cards load, which starts the currency fetch.
     */
    private final MutableLiveData<Boolean> mConfigurationRequestData;
    /**
     * Its list content is ignored; only whether the posted value is null decides between fetching
     * prepaid cards and using an empty source.
     */
    private final MutableLiveData<List<PrepaidCard>> mPrepaidCardsRequestData;
    private MutableLiveData<PurchaseRequest> mPurchaseRequestData;
    private MutableLiveData<String> mOrderStatusRequestData;
    private MutableLiveData<String> mDeleteRequestData;

    //generated data
    private MutableLiveData<CurrentViewPaymentMethod> mCurrentSelectedViewPaymentMethodData;
    /**
     * Raw slot values; the matching mediators republish them and may first restore the saved
     * selection.
     */
    private MutableLiveData<PaymentMethodForMainMenu> mFirstPaymentData;
    private MutableLiveData<PaymentMethodForMainMenu> mSecondPaymentData;

    private final MutableLiveData<String> mMachineTextData;
    /**
     * False only while the account request is LOADING, so the pay button cannot fire before the
     * account is known.
     */
    private MutableLiveData<Boolean> mPayEnabledData;
    /**
     * Taken from the user repository in the constructor, so the stored amount is its starting
     * value.
     */
    private final MutableLiveData<String> mAmountTextData;
    private final MutableLiveData<Boolean> mMarketingConfirmationRequestData;
    /**
     * Emits the machine found by name after each setLastMachineRequest; posting null to its
     * trigger switches it to an empty source.
     */
    private LiveData<Machine> mMachineResponseData;
    private final MutableLiveData<Boolean> mMachineRequestData;
    private final MediatorLiveData<Resource<Order>> mOrderStatusResponseMediator;
    private final MediatorLiveData<Resource<AccountModel>> mAccountResponseMediator;
    private final MediatorLiveData<Resource<List<PrepaidCard>>> mPrepaidCardsResponseMediator;
    private final MediatorLiveData<Resource<Order>> mPostPurchaseResponseMediator;
    /**
     * A one-shot navigation event that mNavigatorMediator republishes for the screen.
     */
    private SingleLiveEvent<NavigatorStates> mNavigatorData;

    private final MediatorLiveData<NavigatorStates> mNavigatorMediator;
    /**
     * Its observer only fills mCurrencyMap and never sets its own value. A MediatorLiveData
     * subscribes to its sources only while it has an active observer, so the currency fetch runs
     * only if something observes this mediator.
     */
    final MediatorLiveData<Resource<List<Currency>>> currencyResponseMediator;
    private final MediatorLiveData<Resource<AccountModel>> mMarketingConfirmationResponseDataMediator;
    /**
     * Has two kinds of source: the machine response, and the skin LiveData for the current
     * machine, which is tracked in mSkinSource.
     */
    private final MediatorLiveData<SkinView> mSkinResponseDataMediator;
    private final MediatorLiveData<PaymentMethodForMainMenu> mFirstPaymentMediator;
    private final MediatorLiveData<PaymentMethodForMainMenu> mSecondPaymentMediator;
    private final MediatorLiveData<Resource<Boolean>> mDeleteOrderMediator;
    private final MediatorLiveData<Resource<PaypalResponse>> mPaypalAuthorizationResponseDataMediator;

    private MutableLiveData<PayPushStatus> mPushStatusData;

    private SkinRepositoryImpl mSkinRepository;
    /**
     * The skin source now attached to mSkinResponseDataMediator, kept so it can be removed before
     * the next machine's skin is attached.
     */
    private LiveData<?> mSkinSource;

    /**
     * Wires every request chain once. mAccount is still null here, so the first balance entry has
     * empty card info until an account arrives.
     */
    @Inject
    public MainMenuViewModel(UserRepositoryImpl userRepository, WidgetRepositoryImpl widgetRepositoryImpl, MachineRepository machineRepository,
                             SkinRepositoryImpl skinRepository, PurchaseRepository purchaseRepository, PaymentMethodsRepository paymentMethodsRepository) {
        mUserRepository = userRepository;
        mWidgetRepository = widgetRepositoryImpl;
        this.machineRepository = machineRepository;
        mPurchaseRepository = purchaseRepository;
        mPaymentMethodsRepository = paymentMethodsRepository;
        mSkinRepository = skinRepository;
        mTimer = new Timer();
        mMonyxLocationManager = MonyxLocationManager.getInstance();

        // Starts on the balance slot (90); the slot listeners below may move it to a saved
        // favorite on their first emission.
        mCurrentSelectedViewPaymentMethod = new CurrentViewPaymentMethod(90, generateMonyxViewPaymentMethodFromAccount());

        mPayStatusData = new MutableLiveData<>();
        mRequestStartPurchase = new SingleLiveEvent<>();
        mPaypalAuthRequestData = new MutableLiveData<>();
        mAccountRequestData = new MutableLiveData<>();
        mConfigurationRequestData = new MutableLiveData<>();
        mPrepaidCardsRequestData = new MutableLiveData<>();
        mPurchaseRequestData = new MutableLiveData<>();
        mOrderStatusRequestData = new MutableLiveData<>();
        mDeleteRequestData = new MutableLiveData<>();
        mCurrentSelectedViewPaymentMethodData = new MutableLiveData<>();
        mFirstPaymentData = new MutableLiveData<>();
        mSecondPaymentData = new MutableLiveData<>();
        mMachineTextData = new MutableLiveData<>();
        mPayEnabledData = new MutableLiveData<>();
        mPushStatusData = new MutableLiveData<>();
        mNavigatorData = new SingleLiveEvent<>();
        mMachineRequestData = new MutableLiveData<>();
        mOrderStatusResponseMediator = new MediatorLiveData<>();
        mAccountResponseMediator = new MediatorLiveData<>();
        mPrepaidCardsResponseMediator = new MediatorLiveData<>();
        mPostPurchaseResponseMediator = new MediatorLiveData<>();
        mNavigatorMediator = new MediatorLiveData<>();
        currencyResponseMediator = new MediatorLiveData<>();
        mSkinResponseDataMediator = new MediatorLiveData<>();
        mFirstPaymentMediator = new MediatorLiveData<>();
        mSecondPaymentMediator = new MediatorLiveData<>();
        mDeleteOrderMediator = new MediatorLiveData<>();
        mPaypalAuthorizationResponseDataMediator = new MediatorLiveData<>();
        mMarketingConfirmationRequestData = new MutableLiveData<>();
        mMarketingConfirmationResponseDataMediator = new MediatorLiveData<>();

        // Pay is enabled before any account request, and the account chain turns it off only while
        // LOADING.
        mPayEnabledData.setValue(true);

        mAmountTextData = mUserRepository.getAmount();
        // A stored amount that is zero once the dot is removed shows the placeholder text instead.
        // For example, "0.00" becomes "000", which is 0. The stored value must be non-null; text
        // that is not a plain number, such as the placeholder, is kept as it is.
        try {
            if (Float.valueOf(mAmountTextData.getValue().replace(".", "")) == 0)
                mAmountTextData.setValue(AppController.getInstance().getString(R.string.Amount));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // On its first emission, if the saved degree is 270, the selection becomes this first-slot
        // value and is posted, and the flag is cleared so later emissions only republish. Example:
        // with a saved 270, the first value from loadDefaultPaymentMethods(null) becomes the
        // selection.
        mFirstPaymentMediator.addSource(mFirstPaymentData, data -> {
            if (mfirstTimeFlag && mUserRepository.getLastDegrees() == 270) {
                mfirstTimeFlag = false;
                mCurrentSelectedViewPaymentMethod = new CurrentViewPaymentMethod(270, data);
                mCurrentSelectedViewPaymentMethodData.setValue(mCurrentSelectedViewPaymentMethod);
            }
            mFirstPaymentMediator.setValue(data);
        });
        // Same restore step as the first slot, but for a saved degree of 0. Whichever listener
        // restores first clears the shared flag, so only one restore can happen.
        mSecondPaymentMediator.addSource(mSecondPaymentData, data -> {
            if (mfirstTimeFlag && mUserRepository.getLastDegrees() == 0) {
                mfirstTimeFlag = false;
                mCurrentSelectedViewPaymentMethod = new CurrentViewPaymentMethod(0, data);
                mCurrentSelectedViewPaymentMethodData.setValue(mCurrentSelectedViewPaymentMethod);
            }
            mSecondPaymentMediator.setValue(data);
        });
        // Only null versus non-null matters. A non-null trigger calls getMachineByName, which
        // receives no argument, so the name comes from the repository itself.
        mMachineResponseData = Transformations.switchMap(mMachineRequestData, input -> {
            if (input == null) {
                return EmptyLiveData.create();
            } else {
                return machineRepository.getMachineByName();
            }
        });

        // Maps each machine to a skin. The machine's operators field picks a SkinType, and that
        // type's skin LiveData replaces the previous skin source, so only one skin source feeds
        // the mediator at a time. ERROR, LOADING and SUCCESS each publish the resource's data as
        // it is.
        mSkinResponseDataMediator.addSource(mMachineResponseData, (Machine machine) -> {
            if (machine != null) {
                SkinType from = null;
                try {
                    // If SkinType.from rejects the value with IllegalArgumentException, the MONYX
                    // skin type is used instead.
                    from = SkinType.from(machine.getFullTreeOperatorsField());
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    from = SkinType.MONYX;
                }

                String skinName = from.value();

                // replaceSkinSource detaches the old skin source before addSource attaches the new
                // one. Without that, skins of earlier machines would keep writing into the
                // mediator.
                mSkinResponseDataMediator.addSource(replaceSkinSource(mSkinRepository.getSkinView(skinName)), skinDataResource -> {
                    switch (skinDataResource.status) {
                        case ERROR:
                        case LOADING:
                            mSkinResponseDataMediator.setValue(skinDataResource.data);
                            break;
                        case SUCCESS:
                            mSkinResponseDataMediator.setValue(skinDataResource.data);
                            break;
                    }
                });
            } else {
                // With no machine, the current skin source is detached and the default skin is
                // published directly.
                replaceSkinSource(null);
                mSkinResponseDataMediator.setValue(getDefaultSkinView());
            }

        });

        // Sends the posted boolean to editMarketingConfirmation; posting null switches to an empty
        // source.
        LiveData<Resource<AccountModel>> marketingConfirmationResponseData = Transformations.switchMap(mMarketingConfirmationRequestData, input -> {
            if (input == null) {
                return EmptyLiveData.create();
            } else {
                return mUserRepository.editMarketingConfirmation(input);
            }
        });

        // Null resources are dropped, so observers only see real responses.
        mMarketingConfirmationResponseDataMediator.addSource(marketingConfirmationResponseData, account -> {
            if (account == null) {
                return;
            }
            mMarketingConfirmationResponseDataMediator.setValue(account);
        });

        // The trigger value only gates the call; the request actually sent is the field
        // mAccountRequest.
        LiveData<Resource<AccountModel>> accountResponseData = Transformations.switchMap(mAccountRequestData, input -> {
            if (input == null) {
                return EmptyLiveData.create();
            } else {
                return mUserRepository.getAccount(mAccountRequest);
            }
        });

        // SUCCESS stores the account, refreshes the balance entry if it is selected, and
        // re-formats a numeric amount with the account currency. It then re-enables pay and starts
        // the prepaid card fetch. ERROR re-enables pay, and for an unauthorized, missing or
        // suspended account it resets the menu to its logged-out form.
        mAccountResponseMediator.addSource(accountResponseData, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case SUCCESS:
                    if (resource.data != null) {
                        setAccount(resource.data.getAccount());//save mPaypalClientId
                        if (getCurrentSelectedViewPaymentMethod() != null &&
                                getCurrentSelectedViewPaymentMethod().getPaymentMethodForMainMenu() != null &&
                                getCurrentSelectedViewPaymentMethod().getPaymentMethodForMainMenu().getPaymentMethodViewType() ==
                            PaymentMethodForMainMenu.PaymentMethodViewType.MONYX)
                            setMonyxAsChosenPaymentMethod();
                        // Only text whose first character is a digit is re-formatted, so the
                        // placeholder and text already prefixed with a currency symbol are
                        // skipped. For example, "5.00" is re-set and gains the currency symbol now
                        // that the account is known.
                        if (mAmountTextData.getValue() != null && mAmountTextData.getValue().charAt(0) >= '0' && mAmountTextData.getValue().charAt(0) <= '9')
                            setAmountTextData(mAmountTextData.getValue());
                    }
                    mPayEnabledData.setValue(true);
                    //load prepaid cards after getting account balance
                    setPrepaidCardsRequest();
                    mAccountResponseMediator.setValue(resource);

                    break;
                case ERROR:
                    mPayEnabledData.setValue(true);
                    // The unauthorized message must match exactly, the not-found message may
                    // appear anywhere in the text, and "suspended account" is matched ignoring
                    // case.
                    if (resource.message != null &&
                            (resource.message.equals(AppController.getInstance().getString(R.string.unauthorized)) ||
                                    resource.message.contains(AppController.getInstance().getString(R.string.not_found_account_id)) ||
                            resource.message.toLowerCase().contains("suspended account"))){
                        // Posting null switches the machine chain to an empty source, and the
                        // local machine is cleared too.
                        mMachineRequestData.setValue(null);
                        mMachine = null;
                        mFirstPayment = new PaymentMethodForMainMenu(PaymentMethodForMainMenu.PaymentMethodViewType.ADD_VISA);
                        mFirstPaymentData.setValue(mFirstPayment);
                        mSecondPayment = new PaymentMethodForMainMenu(PaymentMethodForMainMenu.PaymentMethodViewType.ADD_PAYPAL);
                        mSecondPaymentData.setValue(mSecondPayment);
                        // Both slots show add placeholders and the selection returns to the
                        // balance entry, rebuilt without account data, before local data is
                        // cleared.
                        mCurrentSelectedViewPaymentMethod.setDegrees(90);
                        mCurrentSelectedViewPaymentMethod.setPaymentMethodForMainMenu(generateMonyxViewPaymentMethodFromAccount());
                        setCurrentSelectedViewPaymentMethod(mCurrentSelectedViewPaymentMethod);
                        clearLocal();
                    }
                    mAccountResponseMediator.setValue(resource);
                    break;
                case LOADING:
                    // Disables pay until the account request ends in SUCCESS or ERROR.
                    mPayEnabledData.setValue(false);
                    mAccountResponseMediator.setValue(resource);
                    break;
                default:
                    mAccountResponseMediator.setValue(resource);
                    break;
            }
        });

        // Only null versus non-null matters; any non-null trigger fetches the currency list.
        LiveData<Resource<List<Currency>>> getCurrenciesResponseData = Transformations.switchMap(mConfigurationRequestData, request -> {
            if (request == null) {
                return EmptyLiveData.create();
            } else {
                return mUserRepository.getCurrencies();
            }
        });

        // On SUCCESS a new map replaces the old one, keyed by lowercased code. For example, an
        // entry "EUR" with 2 decimal digits becomes "eur" mapped to 2. LOADING and ERROR leave the
        // previous map as it is.
        currencyResponseMediator.addSource(getCurrenciesResponseData, currencyResource -> {
            switch (currencyResource.status) {
                case SUCCESS:
                    if (currencyResource != null) {
                        mCurrencyMap = new HashMap<>();
                        for (Currency entry : currencyResource.data) {
                            mCurrencyMap.put(entry.getCurrency().toLowerCase(), (int) entry.getDecimalDigits());
                        }
                    }
                    break;
                case LOADING:
                    break;
                case ERROR:
                    break;
            }
        });
//prepaid cards request
        LiveData<Resource<List<PrepaidCard>>> getPrepaidCardsResponseData = Transformations.switchMap(mPrepaidCardsRequestData, value -> {
            if (value == null) {
                return EmptyLiveData.create();
            } else {
                return mPaymentMethodsRepository.getPrepaidCards();
            }

        });
        // SUCCESS starts the currency fetch and rebuilds the slots. loadDefaultPaymentMethods runs
        // first because it sets mExistingPaymentMethod, which checkIfFavoritePaymentCardsExist
        // reads. It runs again afterwards so the slots are rebuilt from any favorites the check
        // just saved. Every status is republished.
        mPrepaidCardsResponseMediator.addSource(getPrepaidCardsResponseData, listResource -> {
            switch (listResource.status) {
                case SUCCESS:
                    mConfigurationRequestData.setValue(true);
                    loadDefaultPaymentMethods(listResource.data);
                    checkIfFavoritePaymentCardsExist();
                    loadDefaultPaymentMethods(listResource.data);
                    break;
                case ERROR:
                case LOADING:
                    break;
                default:
                    break;
            }

            mPrepaidCardsResponseMediator.setValue(listResource);
        });

        // Passes each one-shot navigation state through to the mediator that the screen observes.
        mNavigatorMediator.addSource(mNavigatorData, new Observer<NavigatorStates>() {
            @Override
            public void onChanged(@Nullable NavigatorStates data) {
                mNavigatorMediator.setValue(data);
            }
        });

        // The trigger only gates the call; the authorization sent is mPayPalAuthorization, so it
        // must be stored before the trigger fires.
        LiveData<Resource<PaypalResponse>> paypalAuthorizationResponseData = Transformations.switchMap(mPaypalAuthRequestData, data -> {
            if (data == null) {
                return EmptyLiveData.create();
            } else {
                return mPaymentMethodsRepository.addPaypalAccount(mPayPalAuthorization);
            }
        });

        // After a PayPal account is added, the account is reloaded so the new PayPal locator
        // reaches the slots through the account and prepaid chain.
        mPaypalAuthorizationResponseDataMediator.addSource(paypalAuthorizationResponseData, paypalResource -> {
            if (paypalResource == null) {
                return;
            }
            switch (paypalResource.status) {
                case LOADING:
                    break;
                case ERROR:
                    break;
                case SUCCESS:
                    setAccountRequest("Android", AppVersionUtil.getOsVersion(), getAppVersion());

                    break;
            }
            mPaypalAuthorizationResponseDataMediator.setValue(paypalResource);
        });

        // No cards and no account exist yet, so the saved favorites are shown unsynced. This first
        // post also triggers the saved-selection restore in the slot listeners.
        loadDefaultPaymentMethods(null);
    }

    //Cached Order ID operation
    public void setLastOrderId(String id) {
        mPurchaseRepository.setLastOrderId(id);
    }

    public void setLastOrder(Order order) {
        mLastOrder = order;
    }

    public Map<String, Integer> getCurrencyMap() {
        return mCurrencyMap;
    }

    /**
     * Moves the selection to the balance slot with freshly formatted balance info and posts it.
     */
    private void setMonyxAsChosenPaymentMethod() {
        mCurrentSelectedViewPaymentMethod.setDegrees(90);
        mCurrentSelectedViewPaymentMethod.setPaymentMethodForMainMenu(generateMonyxViewPaymentMethodFromAccount());
        mCurrentSelectedViewPaymentMethodData.setValue(mCurrentSelectedViewPaymentMethod);
    }


    public MutableLiveData<Boolean> getPayEnabledData() {
        return mPayEnabledData;
    }

    /**
     * Fills empty favorite slots from the existing methods. The count of free slots starts at 2
     * and drops for each slot already EXISTING; the list is then walked in order, filling the
     * first slot and then the second, never both with an equal entry. Example: first slot
     * EXISTING, second a placeholder, list [A, B]. The count is 1, so A goes to the second slot
     * unless it equals the first, the count reaches 0, and the walk returns at B.
     */
    private void checkIfFavoritePaymentCardsExist() {
        if (mExistingPaymentMethod.size() == 0) {
            return;
        }
        int favoritePaymentCardsNum = 2;
        if (mFirstPayment != null && mFirstPayment.getPaymentMethodViewType() == PaymentMethodForMainMenu.PaymentMethodViewType.EXISTING) {
            favoritePaymentCardsNum--;
        }
        if (mSecondPayment != null && mSecondPayment.getPaymentMethodViewType() == PaymentMethodForMainMenu.PaymentMethodViewType.EXISTING) {
            favoritePaymentCardsNum--;
        }
        for (int i = 0; i < mExistingPaymentMethod.size(); i++) {
            PaymentMethod paymentMethod = mExistingPaymentMethod.get(i);
            PaymentMethodForMainMenu paymentMethodForMainMenu = new PaymentMethodForMainMenu(paymentMethod);
            if (favoritePaymentCardsNum > 1 || (favoritePaymentCardsNum == 1 && (mFirstPayment == null ||
                    mFirstPayment.getPaymentMethodViewType() != PaymentMethodForMainMenu.PaymentMethodViewType.EXISTING))) {
                if (mSecondPayment != null && mSecondPayment.equals(paymentMethodForMainMenu))
                    continue;
                mFirstPayment = paymentMethodForMainMenu;
                mFirstPaymentData.setValue(mFirstPayment);
                // Each filled slot is saved as a favorite, so the next loadDefaultPaymentMethods
                // reads it back from the repository.
                mPaymentMethodsRepository.saveFirstFavorite(mFirstPayment);
                favoritePaymentCardsNum--;
            } else if (favoritePaymentCardsNum == 1) {
                    if (mFirstPayment != null && mFirstPayment.equals(paymentMethodForMainMenu))
                        continue;
                    mSecondPayment = paymentMethodForMainMenu;
                    mSecondPaymentData.setValue(mSecondPayment);
                    mPaymentMethodsRepository.saveSecondFavorite(mSecondPayment);
                    favoritePaymentCardsNum--;
                } else {
                    return;
                }
        }
    }

    public void sendPaypalAuthorizationToServer(PayPalAuthorization authorization) {
        // The authorization is stored before the trigger, because the switchMap lambda reads the
        // field as soon as the trigger changes.
        mPayPalAuthorization = authorization;
        mPaypalAuthRequestData.setValue(new PaypalResponse());
    }

    public SkinView getDefaultSkinView() {
        // A new empty Skin is passed to the repository to get the default look.
        return mSkinRepository.getSkinView(new Skin());
    }

    /**
     * Detaches the previously tracked skin source, records the new one and returns it so the
     * caller can attach it in the same expression. Passing null detaches only.
     */
    private <T> LiveData<T> replaceSkinSource(@Nullable LiveData<T> source) {
        if (mSkinSource != null) {
            mSkinResponseDataMediator.removeSource(mSkinSource);
        }
        mSkinSource = source;
        return source;
    }

    /**
     * Rebuilds both favorite slots. It reads the saved favorites, syncs them against the current
     * methods when both the account and the list are known, and falls back to add placeholders for
     * missing entries. A selected slot that no longer holds an EXISTING method goes back to the
     * balance entry. The selection is re-posted only if its card id or locator still matches a
     * slot.
     */
    public void loadDefaultPaymentMethods(@Nullable List<PrepaidCard> prepaidCards) {

        // A voucher selection (180) does not survive a slot rebuild; it returns to the balance
        // entry.
        if (mCurrentSelectedViewPaymentMethod.getDegrees() == 180) {
            setMonyxAsChosenPaymentMethod();
        }

        // Prepaid cards come before the account's card locators in the list. mAccount must already
        // be set, as it is when the account chain triggered the card fetch.
        if (prepaidCards != null) {
            List<PaymentCardLocator> serverPaymentMethods = mAccount.getPaymentCardLocators();
            mExistingPaymentMethod = new ArrayList<>();
            mExistingPaymentMethod.addAll(prepaidCards);
            mExistingPaymentMethod.addAll(serverPaymentMethods);
        }


        mFirstPayment = mPaymentMethodsRepository.getFirstFavorite();

        if (mFirstPayment == null) {
            mFirstPayment = new PaymentMethodForMainMenu(PaymentMethodForMainMenu.PaymentMethodViewType.ADD_VISA);
            mFirstPaymentData.setValue(mFirstPayment);
            // A first-slot selection cannot stay on a placeholder, so it moves to the balance
            // entry.
            if (mCurrentSelectedViewPaymentMethod.getDegrees() == 270) {
                mCurrentSelectedViewPaymentMethod.setDegrees(90);
                mCurrentSelectedViewPaymentMethod.setPaymentMethodForMainMenu(generateMonyxViewPaymentMethodFromAccount());
                mCurrentSelectedViewPaymentMethodData.setValue(mCurrentSelectedViewPaymentMethod);
            }

        } else {
            // Syncing needs both the account and the method list. Without them, at startup for
            // example, the saved favorite is shown as stored.
            if (mAccount != null && mExistingPaymentMethod != null) {
                PaymentMethodForMainMenu syncedMethod = syncPaymentMethod(mFirstPayment);
                if (syncedMethod == null) {
                    mFirstPayment = new PaymentMethodForMainMenu(PaymentMethodForMainMenu.PaymentMethodViewType.ADD_VISA);
                } else {
                    if (mExistingPaymentMethod != null) {
                        mFirstPayment = syncPaymentMethod(mFirstPayment);
                    }
                }
            }
            mFirstPaymentData.setValue(mFirstPayment);
            if (mCurrentSelectedViewPaymentMethod.getDegrees() == 270) {
                // Keeps a first-slot selection pointing at the refreshed entry; it is posted by
                // the check at the end of this method.
                mCurrentSelectedViewPaymentMethod.setPaymentMethodForMainMenu(mFirstPayment);
            }
        }
        mSecondPayment = mPaymentMethodsRepository.getSecondFavorite();

        if (mSecondPayment == null) {
            // With no saved second favorite, the placeholder offers whichever kind the first slot
            // lacks. For example, a PayPal first slot gives an add-card second slot, and anything
            // else gives add-PayPal.
            if (mFirstPayment != null) {
                if (mFirstPayment.getPaymentType() == PaymentType.PAYPAL) {
                    mSecondPayment = new PaymentMethodForMainMenu(PaymentMethodForMainMenu.PaymentMethodViewType.ADD_VISA);
                } else {
                    mSecondPayment = new PaymentMethodForMainMenu(PaymentMethodForMainMenu.PaymentMethodViewType.ADD_PAYPAL);
                }
            } else {
                mSecondPayment = new PaymentMethodForMainMenu(PaymentMethodForMainMenu.PaymentMethodViewType.ADD_PAYPAL);
            }

        } else {
            if (mAccount != null && mExistingPaymentMethod != null) {
                PaymentMethodForMainMenu syncedMethod = syncPaymentMethod(mSecondPayment);
                if (syncedMethod == null) {
                    mSecondPayment = new PaymentMethodForMainMenu(PaymentMethodForMainMenu.PaymentMethodViewType.ADD_PAYPAL);
                } else {
                    if (mExistingPaymentMethod != null) {
                        mSecondPayment = syncPaymentMethod(mSecondPayment);
                    }
                }
            }
        }
        mSecondPaymentData.setValue(mSecondPayment);

        // A selected slot that now holds a placeholder falls back to the balance entry. Otherwise
        // the selection is pointed at the refreshed slot.
        if (mCurrentSelectedViewPaymentMethod.getDegrees() == 0) {
            if (mSecondPayment != null) {
                if (mSecondPayment.getPaymentMethodViewType() != PaymentMethodForMainMenu.PaymentMethodViewType.EXISTING) {
                    mCurrentSelectedViewPaymentMethod.setDegrees(90);
                    mCurrentSelectedViewPaymentMethod.setPaymentMethodForMainMenu(generateMonyxViewPaymentMethodFromAccount());
                    mCurrentSelectedViewPaymentMethodData.setValue(mCurrentSelectedViewPaymentMethod);
                } else {
                    mCurrentSelectedViewPaymentMethod.setPaymentMethodForMainMenu(mSecondPayment);
                }
            } else {
                Crashlytics.logException(new MonyxCustomException("mSecondPayment == null, need fix"));
            }
        } else if (mCurrentSelectedViewPaymentMethod.getDegrees() == 270) {
            if (mFirstPayment != null) {
                if (mFirstPayment.getPaymentMethodViewType() != PaymentMethodForMainMenu.PaymentMethodViewType.EXISTING) {
                    mCurrentSelectedViewPaymentMethod.setDegrees(90);
                    mCurrentSelectedViewPaymentMethod.setPaymentMethodForMainMenu(generateMonyxViewPaymentMethodFromAccount());
                    mCurrentSelectedViewPaymentMethodData.setValue(mCurrentSelectedViewPaymentMethod);
                } else {
                    mCurrentSelectedViewPaymentMethod.setPaymentMethodForMainMenu(mFirstPayment);
                }
            } else {
                Crashlytics.logException(new MonyxCustomException("mFirstPayment == null, need fix"));
            }
        }

        // The selection is re-posted only when its id still matches one of the slots. Prepaid
        // cards are compared by card id, PayPal and cards by locator, and the balance entry is
        // never re-posted here.
        if (mCurrentSelectedViewPaymentMethodData != null &&
                mCurrentSelectedViewPaymentMethod.getPaymentMethodForMainMenu() != null &&
                mCurrentSelectedViewPaymentMethod.getPaymentMethodForMainMenu().getPaymentType() != null) {
            if (mSecondPayment == null || mFirstPayment == null) {
                Crashlytics.logException(new MonyxCustomException("mSecondPayment == null or mFirstPayment == null, need fix"));
            } else {
                switch (mCurrentSelectedViewPaymentMethod.getPaymentMethodForMainMenu().getPaymentType()) {
                    case PREPAID_CARD:
                        if (mCurrentSelectedViewPaymentMethod.getPaymentMethodForMainMenu().getCardId().equals(mFirstPayment.getCardId()) ||
                                mCurrentSelectedViewPaymentMethod.getPaymentMethodForMainMenu().getCardId().equals(mSecondPayment.getCardId())) {
                            mCurrentSelectedViewPaymentMethodData.setValue(mCurrentSelectedViewPaymentMethod);
                        }
                        break;
                    case PAYPAL:
                    case CREDIT_CARD:
                        if (mCurrentSelectedViewPaymentMethod.getPaymentMethodForMainMenu().getLocator().equals(mFirstPayment.getLocator()) ||
                                mCurrentSelectedViewPaymentMethod.getPaymentMethodForMainMenu().getLocator().equals(mSecondPayment.getLocator())) {
                            mCurrentSelectedViewPaymentMethodData.setValue(mCurrentSelectedViewPaymentMethod);
                        }
                        break;
                    case MONYX:
                        break;
                }
            }
        }

    }

    /**
     * Finds the given payment method among the existing ones; returns null if it no longer exists.
     */
    @Nullable
    private PaymentMethodForMainMenu syncPaymentMethod(@Nullable PaymentMethodForMainMenu paymentMethodForMainMenu) {
        if (paymentMethodForMainMenu == null || paymentMethodForMainMenu.getPaymentType() == null) {
            return null;
        }
        switch (paymentMethodForMainMenu.getPaymentType()) {
            case PREPAID_CARD:
                // Prepaid ids are compared as strings, so the numeric card id is turned into a
                // string first. A match returns a new entry built from the current card.
                for (PaymentMethod item : mExistingPaymentMethod) {
                    if (item instanceof PrepaidCard) {
                        if (String.valueOf(((PrepaidCard) item).getCardId()).equals(paymentMethodForMainMenu.getCardId())) {
                            return new PaymentMethodForMainMenu(item);
                        }
                    }
                }
                break;
            case PAYPAL: {
                // Any account locator whose processor type equals the PayPal resource string,
                // ignoring case, counts as a match; the stored locator is not compared. mAccount
                // must be non-null here.
                List<PaymentCardLocator> paymentCardLocators = mAccount.getPaymentCardLocators();
                for (PaymentCardLocator cardLocator : paymentCardLocators) {
                    if (cardLocator.getProcessorType().equalsIgnoreCase(AppController.getInstance().getString(R.string.paypal_from_server))) {
                        return new PaymentMethodForMainMenu(cardLocator);
                    }
                }
                break;
            }
            case CREDIT_CARD: {
                // A credit card matches only an account locator equal to the stored one. The fresh
                // entry picks up the current card details.
                List<PaymentCardLocator> paymentCardLocators = mAccount.getPaymentCardLocators();
                for (PaymentCardLocator cardLocator : paymentCardLocators) {
                    if (cardLocator.getLocator().equals(paymentMethodForMainMenu.getLocator())) {
                        return new PaymentMethodForMainMenu(cardLocator);
                    }
                }
                break;
            }
        }
        return null;
    }

    /**
     * Falls back to "1" when the package manager cannot find this app's own package.
     */
    public String getAppVersion() {
        String appVersion = "1";
        try {
            PackageInfo packageInfo = AppController.getInstance().getPackageManager().getPackageInfo(AppController.getInstance().getPackageName(), 0);
            appVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException exception) {
            exception.fillInStackTrace();
        }
        return appVersion;
    }

    public MediatorLiveData<Resource<PaypalResponse>> getPaypalAuthorizationResponseDataMediator() {
        return mPaypalAuthorizationResponseDataMediator;
    }

    public String getAmountForServer() {
        return mAmountForServer;
    }

    public MutableLiveData<String> getAmountTextData() {
        return mAmountTextData;
    }

    public MutableLiveData<String> getMachineTextData() {
        return mMachineTextData;
    }

    /**
     * Computes both the server amount and the display text. The dot is removed and, for currencies
     * with more than two fraction digits, digits minus two zeros are appended. For example, "1.50"
     * with 3 digits gives "150" plus "0", which is "1500", and the text shows the default locale's
     * symbol before "1.50". The placeholder gives a server amount of "0" (or "00" for 3 digits)
     * and keeps its text. The account currency must be a code that Currency.getInstance accepts.
     */
    public void setAmountTextData(String amount) {
        if (amount.equals(AppController.getInstance().getString(R.string.Amount))) {
            if (mAccount != null) {
                java.util.Currency currency = java.util.Currency.getInstance(mAccount.getCurrency());
                if (currency != null) {

                    if(currency.getDefaultFractionDigits() <= 2)
                        mAmountForServer = "0".replace(".", "");
                    else if (currency.getDefaultFractionDigits() > 2) {
                        mAmountForServer = "0".replace(".", "");
                        // A new char array of n elements holds n NUL characters, and each is
                        // replaced by "0". For 3 fraction digits that is one zero.
                        String numOfZeros = new String(new char[currency.getDefaultFractionDigits() - 2]).replace("\0", "0");
                        mAmountForServer = mAmountForServer + numOfZeros;
                    }
                }
            }
            // The placeholder is stored without a currency symbol, and the method returns before
            // the formatting below.
            mAmountTextData.setValue(amount);
            return;
        }
        // Without an account the server amount keeps its previous value and the text gets no
        // symbol.
        if (mAccount != null) {
            java.util.Currency currency = java.util.Currency.getInstance(mAccount.getCurrency());
            if (currency != null) {

                if(currency.getDefaultFractionDigits() <= 2)
                    mAmountForServer = amount.replace(".", "");
                else if (currency.getDefaultFractionDigits() > 2) {
                    mAmountForServer = amount.replace(".", "");
                    String numOfZeros = new String(new char[currency.getDefaultFractionDigits() - 2]).replace("\0", "0");
                    mAmountForServer = mAmountForServer + numOfZeros;

                }

                amount = currency.getSymbol(Locale.getDefault()) + amount;
            }
        }
        mAmountTextData.setValue(amount);
    }

    public void setMachineTextData(String machine) {
        // Changing the machine text also starts a machine lookup, which in turn updates the skin.
        mMachineTextData.setValue(machine);
        setLastMachineRequest();
    }

    public MediatorLiveData<NavigatorStates> getNavigatorMediator() {
        return mNavigatorMediator;
    }

    private void setAccountRequest(String osId, String osVersion, String appVersion) {
        // The token is read when the request is built, so a login made just before this call is
        // included.
        mAccountRequest = new AccountRequest(mUserRepository.getToken(), osId, osVersion, appVersion);
        mAccountRequestData.setValue(mAccountRequest);
    }

    private void setConfigurationRequest() {
        mConfigurationRequestData.setValue(true);
    }

    //Cached Order ID operation
    public String getLastOrderId() {
        return mPurchaseRepository.getLastOrderId();
    }


    public void setNavigatorData(NavigatorStates data) {
        mNavigatorData.setValue(data);
    }

    public LiveData<Resource<Boolean>> getDeleteOrderMediator() {
        return mDeleteOrderMediator;
    }

    private void setPrepaidCardsRequest() {
        // A new empty list is a non-null trigger, which is all the prepaid switchMap checks.
        mPrepaidCardsRequestData.setValue(new ArrayList<>());
    }

    public void setDeleteRequestData(String orderID) {
        mDeleteRequestData.setValue(orderID);
    }

    public boolean isLoggedIn() {
        return mUserRepository.getIsLoggedIn();
    }

    public MediatorLiveData<Resource<AccountModel>> getAccountResponseMediator() {
        return mAccountResponseMediator;
    }

    public MediatorLiveData<Resource<List<PrepaidCard>>> getPrepaidCardsResponseMediator() {
        return mPrepaidCardsResponseMediator;
    }

    //machine operation
    public String getLastMachineNumber() {
        return machineRepository.getLastMachineNumber();
    }


    private void clearLocal() {
        mUserRepository.clearLocal();
    }

    public Account getAccount() {
        return mAccount;
    }

    public void setAccount(Account account) {
        mAccount = account;
    }

    public MutableLiveData<CurrentViewPaymentMethod> getCurrentSelectedViewPaymentMethodData() {
        return mCurrentSelectedViewPaymentMethodData;
    }

    public CurrentViewPaymentMethod getCurrentSelectedViewPaymentMethod() {
        return mCurrentSelectedViewPaymentMethod;
    }

    public MediatorLiveData<PaymentMethodForMainMenu> getFirstPaymentMediator() {
        return mFirstPaymentMediator;
    }

    public MediatorLiveData<PaymentMethodForMainMenu> getSecondPaymentMediator() {
        return mSecondPaymentMediator;
    }

    /**
     * The value is posted before the field is stored. Observers run inside setValue, so one that
     * reads getCurrentSelectedViewPaymentMethod then still sees the old field unless the same
     * instance is passed, as every call in this class does.
     */
    public void setCurrentSelectedViewPaymentMethod(CurrentViewPaymentMethod currentSelectedViewPaymentMethod) {
        mCurrentSelectedViewPaymentMethodData.setValue(currentSelectedViewPaymentMethod);
        mCurrentSelectedViewPaymentMethod = currentSelectedViewPaymentMethod;
    }

    /**
     * Returns the locator to send for the selected slot and sets mCurrentPaymentKeyType as a side
     * effect. Balance (90) sets "tokenLocator" and returns "". A slot at 0 or 270 gives
     * "prepaidCardId" with the card id, or "tokenLocator" with the locator for PayPal and cards.
     * Any other degree, or a slot without a payment type, returns "" and leaves the key type from
     * the previous call.
     */
    public String getPaymentMethodLocator() {
        if (mCurrentSelectedViewPaymentMethod.getDegrees() == 90) {
            mCurrentPaymentKeyType = "tokenLocator";
            return "";
        } else if (mCurrentSelectedViewPaymentMethod.getDegrees() == 0) {
            if (mSecondPayment != null && mSecondPayment.getPaymentType() != null) {
                switch (mSecondPayment.getPaymentType()) {
                    case PREPAID_CARD:
                    case MONYX:
                        mCurrentPaymentKeyType = "prepaidCardId";
                        return mSecondPayment.getCardId();
                    case PAYPAL:
                    case CREDIT_CARD:
                        mCurrentPaymentKeyType = "tokenLocator";
                        return mSecondPayment.getLocator();
                }
            }
        } else if (mCurrentSelectedViewPaymentMethod.getDegrees() == 270) {
            if (mFirstPayment != null && mFirstPayment.getPaymentType() != null) {
                switch (mFirstPayment.getPaymentType()) {
                    case PREPAID_CARD:
                    case MONYX:
                        mCurrentPaymentKeyType = "prepaidCardId";
                        return mFirstPayment.getCardId();
                    case PAYPAL:
                    case CREDIT_CARD:
                        mCurrentPaymentKeyType = "tokenLocator";
                        return mFirstPayment.getLocator();
                }
            }
        }
        return "";
    }

    public void amountSelected() {
        if (!isLoggedIn()) {
            mNavigatorData.setValue(NavigatorStates.MOVE_TO_LOGIN);
            return;
        }
        mNavigatorData.setValue(NavigatorStates.MOVE_TO_AMOUNT);

    }

    /**
     * A logged-out user is sent to login. Add placeholders open their add screens, a prepaid
     * status of 2 ignores the tap, and anything else selects the first slot at 270.
     */
    public void firstPaymentDataSelected() {
        if (!isLoggedIn()) {
            mNavigatorData.setValue(NavigatorStates.MOVE_TO_LOGIN);
            return;
        }
        if ((mFirstPayment == null) ||
                (mFirstPayment.getPaymentMethodViewType() == PaymentMethodForMainMenu.PaymentMethodViewType.ADD_VISA)) {
            mNavigatorData.setValue(NavigatorStates.MOVE_TO_ADD_CREDIT_CARD);
        } else if (mFirstPayment.getPaymentMethodViewType() == PaymentMethodForMainMenu.PaymentMethodViewType.ADD_PAYPAL) {
            mNavigatorData.setValue(NavigatorStates.MOVE_TO_ADD_PAYPAL);
        } else {
            if (mFirstPayment.getPrepaidStatus() == 2) {
                return;
            } else {
                mCurrentSelectedViewPaymentMethod.setDegrees(270);
                mCurrentSelectedViewPaymentMethod.setPaymentMethodForMainMenu(mFirstPayment);
                setCurrentSelectedViewPaymentMethod(mCurrentSelectedViewPaymentMethod);
            }

        }

    }

    /**
     * Mirrors firstPaymentDataSelected for the second slot: a null slot opens the PayPal screen,
     * and selection uses 0.
     */
    public void secondPaymentDataSelected() {
        if (!isLoggedIn()) {
            mNavigatorData.setValue(NavigatorStates.MOVE_TO_LOGIN);
            return;
        }
        if ((mSecondPayment == null) ||
                (mSecondPayment.getPaymentMethodViewType() == PaymentMethodForMainMenu.PaymentMethodViewType.ADD_PAYPAL)) {
            mNavigatorData.setValue(NavigatorStates.MOVE_TO_ADD_PAYPAL);
        } else if (mSecondPayment.getPaymentMethodViewType() == PaymentMethodForMainMenu.PaymentMethodViewType.ADD_VISA) {
            mNavigatorData.setValue(NavigatorStates.MOVE_TO_ADD_CREDIT_CARD);
        } else {
            if (mSecondPayment.getPrepaidStatus() == 2) {
                return;
            } else {
                mCurrentSelectedViewPaymentMethod.setDegrees(0);
                mCurrentSelectedViewPaymentMethod.setPaymentMethodForMainMenu(mSecondPayment);
                setCurrentSelectedViewPaymentMethod(mCurrentSelectedViewPaymentMethod);
            }
        }
    }

    /**
     * Rebuilds the balance entry so it shows the latest account balance when selected.
     */
    public void monyxSelected() {
        if (!isLoggedIn()) {
            mNavigatorData.setValue(NavigatorStates.MOVE_TO_LOGIN);
            return;
        }
        mCurrentSelectedViewPaymentMethod.setDegrees(90);
        mCurrentSelectedViewPaymentMethod.setPaymentMethodForMainMenu(generateMonyxViewPaymentMethodFromAccount());
        setCurrentSelectedViewPaymentMethod(mCurrentSelectedViewPaymentMethod);
    }

    public void voucherSelected() {
        if (!isLoggedIn()) {
            mNavigatorData.setValue(NavigatorStates.MOVE_TO_LOGIN);
            return;
        }
        // The voucher slot (180) gets a GOODIES entry; loadDefaultPaymentMethods later resets this
        // slot to the balance entry.
        mCurrentSelectedViewPaymentMethod.setDegrees(180);
        mCurrentSelectedViewPaymentMethod.setPaymentMethodForMainMenu(new PaymentMethodForMainMenu(PaymentMethodForMainMenu.PaymentMethodViewType.GOODIES));
        setCurrentSelectedViewPaymentMethod(mCurrentSelectedViewPaymentMethod);
    }

    /**
     * Checks run in order. A logged-out user goes to login. With no account, an offline device
     * gets an error and an online one gets nothing. A prepaid card with status 2 is ignored, and
     * the balance entry with a zero balance opens the info screen. An empty machine name stores a
     * pending pay and opens the machine list. Otherwise a purchase request is built and posted as
     * a one-shot event.
     */
    public void paySelected() {
        if (!isLoggedIn()) {
            mNavigatorData.setValue(NavigatorStates.MOVE_TO_LOGIN);
            return;
        }
        if (mAccount == null) {
            if (!ConnectionUtils.isNetworkConnected())
                mPostPurchaseResponseMediator.setValue(Resource.error(AppController.getInstance().getString(R.string.oops_there_is_no_internet_connection), null));
            return;
        }
        if (mCurrentSelectedViewPaymentMethod.getPaymentMethodForMainMenu().getPaymentType() == PaymentType.PREPAID_CARD &&
                mCurrentSelectedViewPaymentMethod.getPaymentMethodForMainMenu().getPrepaidStatus() == 2){
            return;
        }
        String machineName = getLastMachineNumber();
        if (mCurrentSelectedViewPaymentMethod.getPaymentMethodForMainMenu().getPaymentType() == PaymentType.MONYX && mAccount.getBalance() == 0) {
            mNavigatorData.setValue(NavigatorStates.MOVE_TO_MONYX_INFO);
            return;
        }

        // Only an empty string counts as no machine; any other name, null included, goes on to
        // build a request.
        if (machineName != null && machineName.equals("")) {
            setNeedCreatePay(true);
            mNavigatorData.setValue(NavigatorStates.MOVE_TO_MACHINES);
        } else {
            // Clears the previous order and its id, so a result from an earlier purchase is not
            // shown for this one and a cancel before this order exists does not delete the earlier one.
            resetOrder();
            // This must run before the request is built, because it sets mCurrentPaymentKeyType,
            // which the constructor call below reads.
            String paymentMethodLocator = getPaymentMethodLocator();
            String paypalClientIdFromServer = null;
            // Only PayPal purchases carry the PayPal client id from the account; all others pass
            // null.
            if (mCurrentSelectedViewPaymentMethod.getPaymentMethodForMainMenu().getPaymentType() == PaymentType.PAYPAL) {
                paypalClientIdFromServer = mAccount.getPaypalClientId();
            }
            mPurchaseRequest = new PurchaseRequest(mCurrentPaymentKeyType, machineName, mAmountForServer, paymentMethodLocator, paypalClientIdFromServer);
            // The request's address fields come from the location manager's current geocoded
            // address.
            MonyxLocationManager.GeoAddress address = mMonyxLocationManager.getAddress();
            mPurchaseRequest.setAddress(address.getStreet());
            mPurchaseRequest.setCity(address.getCity());
            mPurchaseRequest.setCountry(address.getCountry());
            mPurchaseRequest.setZipcode(address.getZip());
            mRequestStartPurchase.setValue(mPurchaseRequest);
        }
    }

    // The Skin used for selected machine
    public MediatorLiveData<SkinView> getSkinResponseDataMediator() {
        return mSkinResponseDataMediator;
    }

    public void settingsSelected() {
        if (!isLoggedIn()) {
            mNavigatorData.setValue(NavigatorStates.MOVE_TO_LOGIN);
            return;
        }
        mNavigatorData.setValue(NavigatorStates.MOVE_TO_SETTINGS);
    }

    public void walletSelected() {
        if (!isLoggedIn()) {
            mNavigatorData.setValue(NavigatorStates.MOVE_TO_LOGIN);
            return;
        }
        mNavigatorData.setValue(NavigatorStates.MOVE_TO_PAYMENT_METHODS);
    }

    public void machinesSelected() {
        if (!isLoggedIn()) {
            mNavigatorData.setValue(NavigatorStates.MOVE_TO_LOGIN);
            return;
        }
        mNavigatorData.setValue(NavigatorStates.MOVE_TO_MACHINES);
    }

    /**
     * Builds the balance entry. With an account, its card info is the balance formatted with the
     * account's decimal digits and currency; without one it is "".
     */
    private PaymentMethodForMainMenu generateMonyxViewPaymentMethodFromAccount() {
        PaymentMethodForMainMenu monyxViewPaymentMethod =
                new PaymentMethodForMainMenu(PaymentMethodForMainMenu.PaymentMethodViewType.MONYX);
        monyxViewPaymentMethod.setPaymentType(PaymentType.MONYX);
        if (mAccount != null) {
            monyxViewPaymentMethod.setCardInfo(PaymentMethodUtils.getAmount(mAccount.getBalance(),
                    PaymentMethodUtils.safeLongToInt(mAccount.getCurrencyDecimalDigits()), mAccount.getCurrency()));
        } else {
            monyxViewPaymentMethod.setCardInfo("");
        }
        return monyxViewPaymentMethod;
    }

    /**
     * A logged-in user starts the account chain. Otherwise the balance entry is selected and both
     * slots show add placeholders.
     */
    public void checkIfLoggedIn() {
        if (isLoggedIn()) {
            setAccountRequest("Android", AppVersionUtil.getOsVersion(), getAppVersion());
        } else {
            mCurrentSelectedViewPaymentMethod.setDegrees(90);
            mCurrentSelectedViewPaymentMethod.setPaymentMethodForMainMenu(generateMonyxViewPaymentMethodFromAccount());
            setCurrentSelectedViewPaymentMethod(mCurrentSelectedViewPaymentMethod);
            mFirstPayment = new PaymentMethodForMainMenu(PaymentMethodForMainMenu.PaymentMethodViewType.ADD_VISA);
            mFirstPaymentData.setValue(mFirstPayment);
            mSecondPayment = new PaymentMethodForMainMenu(PaymentMethodForMainMenu.PaymentMethodViewType.ADD_PAYPAL);
            mSecondPaymentData.setValue(mSecondPayment);
        }
    }

    /**
     * Serialises the account balance as a PrepaidCard JSON string with issuer "Monyx" and the
     * account currency; mAccount must be non-null.
     */
    public String createMonyxPrepaidJson() {
        PrepaidCard monyxPrepaidCard = new PrepaidCard();
        monyxPrepaidCard.setCardIssuerName("Monyx");
        monyxPrepaidCard.setBalance(mAccount.getBalance());
        monyxPrepaidCard.setCurrency(new com.weldaZa.mainmenu.modelprepaid.Currency(mAccount.getCurrency(),
                mAccount.getCurrencyDecimalDigits()));
        return GsonConverter.objectToString(monyxPrepaidCard, PrepaidCard.class);
    }

    public Order getLastOrder() {
        return mLastOrder;
    }

    public Machine getMachine() {
        return mMachine;
    }

    public void setMachine(Machine machine) {
        mMachine = machine;
    }


    //Server getMachine operation
    public void setLastMachineRequest() {
        mMachineRequestData.setValue(true);
    }

    public LiveData<Machine> getMachineResponseData() {
        return mMachineResponseData;
    }

    public List<PaymentMethod> getExistingPaymentMethod() {
        return mExistingPaymentMethod;
    }

    /**
     * Setting the start degrees equal to the current ones makes the next post show no rotation;
     * the voucher slot is left out.
     */
    public void disableRotationAnimation() {
        if (mCurrentSelectedViewPaymentMethod.getDegrees() != 180) {
            mCurrentSelectedViewPaymentMethod.setStartDegrees(mCurrentSelectedViewPaymentMethod.getDegrees());
            mCurrentSelectedViewPaymentMethodData.setValue(mCurrentSelectedViewPaymentMethod);
        }
    }

    /**
     * Persists the selected degree, which the slot listeners and handleSyncPaymentMethods read
     * back later.
     */
    public void setDegrees() {
        mUserRepository.saveLastDegrees(mCurrentSelectedViewPaymentMethod.getDegrees());
        Log.d("Degrees", "setDegrees: "
        + mCurrentSelectedViewPaymentMethod.getDegrees());
    }

    /**
     * java.util.Timer cannot schedule after cancel, so it is replaced; the running flag is cleared
     * either way.
     */
    private void cancelTimer() {
        if (mTimer != null && mIsTimerRunning) {
            mTimer.cancel();
            mTimer = new Timer();
        }
        mIsTimerRunning = false;
    }

    public void saveLastLocation(Location location) {
        mLastLocation = location;
        mUserRepository.saveLastLocation(location);
    }

    public void updateIsOrderCreated(boolean isOrderCreated) {
        mPurchaseRepository.updateIsOrderCreated(isOrderCreated);
    }

    public void saveDontShowWhatsNew() {
        mUserRepository.saveDontShowWhatsNew();
    }

    public boolean getDontShowWhatsNew() {
        return mUserRepository.getDontShowWhatsNew();
    }

    /**
     * Stops the timer if it runs and releases this view model's hold on the location manager.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        if (mIsTimerRunning)
            mTimer.cancel();
        mTimer = null;
        mMonyxLocationManager.release(this);
    }

    public boolean isCreatedClearDataKey() {
        return mWidgetRepository.isCreatedClearDataKey();
    }

    /**
     * Clears the cached order id and the last order together.
     */
    public void resetOrder() {
        setLastOrderId(null);
        setLastOrder(null);
    }

    public void saveOnUserLeaveHint(boolean userLeaveHint) {
        this.isUserLeaveHint = userLeaveHint;
    }

    public boolean isUserLeaveHint() {
        return isUserLeaveHint;
    }

    /**
     * Runs once after the user left the app and then clears the flag. It re-posts the value of the
     * saved slot so observers and the restore listeners run again; 90 rebuilds the balance entry,
     * and 180 does nothing.
     */
    public void handleSyncPaymentMethods() {
        if (!isUserLeaveHint()) {
            return;
        }
        isUserLeaveHint = false;
        switch (mUserRepository.getLastDegrees()) {
            case 90:
                setMonyxAsChosenPaymentMethod();
                break;
            case 0:
                mSecondPaymentData.setValue(mSecondPaymentData.getValue());
                break;
            case 270:
                mFirstPaymentData.setValue(mFirstPaymentData.getValue());
                break;
        }
    }

    //pay change
    public MutableLiveData<Order> getPayStatusData() {
        return mPayStatusData;
    }

    @Override
    public void updatePayStatusCallback(Order order, boolean isFromApp, boolean needDeleteOrder) {
        setNeedDeleteOrder(needDeleteOrder);
        setFromApp(isFromApp);
        if (order == null || order.getOrderStatus() == null) {
            return;
        }

        switch (order.getMyPurchaseState()) {
            case AUTHORIZED:
                setPayInProcess(true);
                if (isFromApp) {
                    // Marks an authorization that started in this app so observers can tell it
                    // apart.
                    order.setPurchaseState(PurchaseState.AUTHORIZED_FROM_APP);
                }
                Log.d(TAG, "updatePayStatusCallback: AUTHORIZED" + " order: " + order + " isFromApp: " + isFromApp);
                break;
            case ENDED:
                setNeedDeleteOrder(false);
                setPayInProcess(false);
                break;
            case COMPLETED:
            case FREE_TRANSACTION:
                setNeedDeleteOrder(false);
                Map<String, Integer> currencyMap = getCurrencyMap();
                // Digits come from the currency map, keyed by the order's currency lowercased;
                // before currencies load the order's own value is kept.
                if (currencyMap != null)
                    order.setNumberOfDigits(currencyMap.get(order.getCurrency().toLowerCase()));
                setLastOrder(order);
                // The account is reloaded so the balance and slots reflect the finished purchase.
                setAccountRequest("Android", AppVersionUtil.getOsVersion(), getAppVersion());
                break;
            case CANCELLED:
                setNeedDeleteOrder(false);
                disableRotationAnimation();
                break;
        }
        mPayStatusData.setValue(order);
    }

    public Location getLastLocation() {
        return mMonyxLocationManager.getLastLocation();
    }

    public boolean isPayInProcess() {
        return isPayInProcess;
    }

    public void setPayInProcess(boolean payInProcess) {
        isPayInProcess = payInProcess;
    }

    public SingleLiveEvent<PurchaseRequest> getRequestStartPurchase() {
        return mRequestStartPurchase;
    }

    public boolean isNeedDeleteOrder() {
        return mIsNeedDeleteOrder;
    }

    public void setNeedDeleteOrder(boolean needDeleteOrder) {
        mIsNeedDeleteOrder = needDeleteOrder;
    }

    public boolean isNeedCreatePay() {
        return isNeedCreatePay;
    }

    public void setNeedCreatePay(boolean needCreatePay) {
        isNeedCreatePay = needCreatePay;
    }

    public boolean isFromApp() {
        return mIsFromApp;
    }

    public void setFromApp(boolean fromApp) {
        mIsFromApp = fromApp;
    }

    public void stayInTouch(boolean isStay) {
        mUserRepository.saveStayInTouch(isStay);
    }

    public Boolean isStayInTouch() {
        return mUserRepository.isStayInTouch();
    }

    public int getLastDegree() {
        return mUserRepository.getLastDegrees();
    }

    public void editMarketingConfirmation(boolean stayInTouch) {
        // Posting a boolean starts the marketing consent update; its result arrives on the
        // marketing mediator.
        mMarketingConfirmationRequestData.setValue(stayInTouch);
    }

    public MediatorLiveData<Resource<AccountModel>> getMarketingConfirmationResponseDataMediator() {
        return mMarketingConfirmationResponseDataMediator;
    }

    /**
     * The permission lint check is suppressed, so location permission must already be granted when
     * start is called.
     */
    @SuppressLint("MissingPermission")
    public void start() {
        mMonyxLocationManager.start();
    }

    public void saveDontShowAgainEolScreen(boolean isChecked) {
        mUserRepository.saveDontShowAgainEolScreen(isChecked);
    }

    public boolean getDontShowAgainEolScreen() {
        return mUserRepository.getDontShowAgainEolScreen();
    }

    public boolean isIsShowEol() {
        return mIsShowEol;
    }

    public void setIsShowEol(boolean isShowEol) {
        this.mIsShowEol = isShowEol;
    }

    public void setEmptyRequest() {
        // Posts null to the navigator mediator, so its observers must treat null as no navigation.
        mNavigatorMediator.setValue(null);
    }
}
