/*
 * Presenter behind the widget service: it decides which state the widget shows, which payment
 * method is current and what purchase request to send. It reads the account, machines, prepaid
 * cards and configuration from DAOs and the user's choices from SharedPrefImpl. The constructor
 * and fetchingCurrenciesAndAccount load data on the disk executor, while checkState,
 * getAllPaymentMethods and the machine lookups query the DAOs on the caller's thread. The current
 * method is picked from the stored last-degrees value and saved as JSON by isUserHaveBalance and
 * setPaymentMethod. setPayRequest reads that JSON back to fill the fields getPurchaseRequest
 * packs.
 */
package com.weldaZa.widget;

import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.weldaZa.AppExecutors;
import com.weldaZa.PaymentType;
import com.weldaZa.db.AccountDao;
import com.weldaZa.db.ConfigurationDao;
import com.weldaZa.db.MachineDao;
import com.weldaZa.db.PrepaidCardDao;
import com.weldaZa.db.model.AccountModel;
import com.weldaZa.db.model.PaymentCardLocator;
import com.weldaZa.local.SharedPrefImpl;
import com.weldaZa.machines.model.Machine;
import com.weldaZa.mainmenu.modelprepaid.Currency;
import com.weldaZa.mainmenu.modelprepaid.PrepaidCard;
import com.weldaZa.model.PaymentMethodForMainMenu;
import com.weldaZa.model.PurchaseRequest;
import com.weldaZa.paymentmethods.model.PaymentMethod;
import com.weldaZa.repository.UserRepository;
import com.weldaZa.services.WebClientPurchase;
import com.weldaZa.utils.GsonConverter;
import com.weldaZa.utils.MonyxCustomException;
import com.weldaZa.utils.PaymentMethodUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MonyxWidgetPresenter implements WidgetContract.WidgetPresenter {

    private WidgetContract.WidgetService mWidgetService;
    private UserRepository mMainMenuRepository;
    private SharedPrefImpl mSharedPref;
    private AccountDao mAccountDao;
    /**
     * Cached account; null until the first load finishes, and reloaded by several methods before
     * they read it.
     */
    private AccountModel mAccountModel;
    private MachineDao mMachineDao;
    /**
     * Set by isUserHaveMachine and setMachineModel; it keeps its last value when a later lookup
     * fails.
     */
    private Machine mMachineModel;
    private PrepaidCardDao mPrepaidCardDao;
    private List<PrepaidCard> mPrepaidCardsList;
    private ConfigurationDao mConfigurationDao;
    private AppExecutors mAppExecutors;
    /**
     * Static, so shared by every presenter instance; it stays 0 until a
     * fetchingCurrenciesAndAccount load has run.
     */
    private static int mNumberOfDigits;
    /**
     * Rebuilt by getAllPaymentMethods and then reordered in place by sortList and
     * swapPaymentMethods.
     */
    List<PaymentMethod> paymentMethods;

    private PaymentMethodForMainMenu mPaymentMethodForMainMenu;
    /**
     * Along with mCardId and mPayPalMetadataId, written only by setPayData and read by
     * getPurchaseRequest.
     */
    private String mCurrentPaymentKeyType;
    private String mCardId;
    private String mPayPalMetadataId;
    private WebClientPurchase mWebClientMainMenu;

    public MonyxWidgetPresenter(WidgetContract.WidgetService widgetService, SharedPrefImpl sharedPref,
                                AccountDao accountDao, MachineDao machineDao, PrepaidCardDao prepaidCardDao,
                                ConfigurationDao configurationDao,
                                WebClientPurchase webClientMainMenu, UserRepository mainMenuRepository,
                                AppExecutors appExecutors) {
        mWidgetService = widgetService;
        mSharedPref = sharedPref;
        mAccountDao = accountDao;
        mMachineDao = machineDao;
        mPrepaidCardDao = prepaidCardDao;
        mConfigurationDao = configurationDao;
        mWebClientMainMenu = webClientMainMenu;
        mMainMenuRepository = mainMenuRepository;
        mAppExecutors = appExecutors;
        // Runs asynchronously, so right after construction mAccountModel may still be null and
        // createMonyxPaymentMethod then returns a method without balance.
        mAppExecutors.diskIO().execute(() -> {
            mAccountModel = mAccountDao.getAccountWithoutLiveData();
            mPrepaidCardsList = mPrepaidCardDao.getAllSync();
        });
    }


    private WidgetPaymentMethod getLastPaymentMethod() {
        Log.i(TAG, "getLastPaymentMethod: Last Degrees: " + mSharedPref.getLastDegreesForMainMenu());
        // Stored value 0 picks the second favorite, 270 the first favorite, and 90 or any other
        // value the Monyx account.
        switch (mSharedPref.getLastDegreesForMainMenu()) {
            case 0:
                return new WidgetPaymentMethod(mSharedPref.getSecondFavorite(), WidgetPaymentMethod.Type.SECOND);
            case 90:
                return new WidgetPaymentMethod(createMonyxPaymentMethod(), WidgetPaymentMethod.Type.MONYX);
            case 270:
                return new WidgetPaymentMethod(mSharedPref.getFirstFavorite(), WidgetPaymentMethod.Type.FIRST);
            default:
                return new WidgetPaymentMethod(createMonyxPaymentMethod(), WidgetPaymentMethod.Type.MONYX);
        }
    }

    private PaymentMethodForMainMenu createMonyxPaymentMethod() {
        PaymentMethodForMainMenu paymentMethodForMainMenu = new PaymentMethodForMainMenu();

        paymentMethodForMainMenu.setLocator("");
        paymentMethodForMainMenu.setCardId("");
        paymentMethodForMainMenu.setPaymentType(PaymentType.MONYX);
        paymentMethodForMainMenu.setCardIssuerName("");
        // Balance and formatted amount are set only when the account and its decimal digits are
        // known; otherwise the method carries empty strings and an unset balance.
        if (mAccountModel != null && mAccountModel.getAccount() != null
                && mAccountModel.getAccount().getCurrencyDecimalDigits() != null) {
            long balance = mAccountModel.getAccount().getBalance();
            paymentMethodForMainMenu.setCardBalance(balance);
            paymentMethodForMainMenu.setCardInfo(
                    PaymentMethodUtils.getAmount(balance, mAccountModel.getAccount().getCurrencyDecimalDigits().intValue(),
                            mAccountModel.getAccount().getCurrency()));
        }
        return paymentMethodForMainMenu;
    }

    private static final String TAG = "MonyxWidgetPresenter";

    @Override
    public boolean isLoggedIn() {
        return mSharedPref.getIsLoggedIn();
    }

    @Override
    public String getToken() {
        return mMainMenuRepository.getToken();
    }

    @Override
    public WidgetPaymentMethod getPaymentMethods() {
        return getLastPaymentMethod();
    }

    @Override
    public Machine getMachineModel() {
        return mMachineModel;
    }

    @Override
    public int getNumberOfDigits() {
        return mNumberOfDigits;
    }

    @Override
    public void fetchingCurrenciesAndAccount(String code) {
        // Results land in the fields later on the disk thread, with no callback, so a read right
        // after this call may still see the old values.
        mAppExecutors.diskIO().execute(() -> {
            mNumberOfDigits = mConfigurationDao.getNumberOfDigit(code);
            mAccountModel = mAccountDao.getAccountWithoutLiveData();
            Log.i(TAG, "updatePayStatus: mNumberOfDigits: " + mNumberOfDigits);
        });
    }

    @Override
    public WidgetState checkState() {
        // PAY is returned only when the user is logged in, a stored machine is found, the current
        // method has funds and UpdateWidgetService.isActionPay is set; a method without funds
        // still yields ACTIVE. isUserHaveBalance also saves the current method as a side effect.
        if (isLoggedIn()) {
            if (isUserHaveMachine()) {
                if (isUserHaveBalance()) {
                    if (UpdateWidgetService.isActionPay) {
                        return WidgetState.PAY;
                    } else {
                        return WidgetState.ACTIVE;
                    }
                } else {
                    return WidgetState.ACTIVE;
                }
            } else {
                return WidgetState.SELECT_MACHINE;
            }
        } else {
            return WidgetState.LOGGED_OUT;
        }
    }

    @Override
    public List<PrepaidCard> getPrepaidCards() {
        return mPrepaidCardDao.getAllSync();
    }

    @Override
    public AccountModel getAccountModel() {
        mAccountModel = mAccountDao.getAccountWithoutLiveData();
        return mAccountModel;
    }


    /**
     * Synchronized because the shared paymentMethods list is rebuilt here and then reordered in
     * place, and two interleaved callers would mix their entries.
     */
    @Override
    public synchronized List<PaymentMethod> getAllPaymentMethods() {
        paymentMethods = new ArrayList<>();
        mAccountModel = mAccountDao.getAccountWithoutLiveData();

        // The order is the Monyx entry at index 0, then the prepaid cards that pass the status
        // filter, then the saved card locators.
        paymentMethods.add(createMonyx());
        List<PrepaidCard> prepaidCardsList = getPrepaidCards();
        List<PrepaidCard> newList = checkNotActivePrepaidCard(prepaidCardsList);
        paymentMethods.addAll(newList);

        if (mAccountModel != null && mAccountModel.getAccount() != null
                && mAccountModel.getAccount().getPaymentCardLocators() != null) {
            List<PaymentCardLocator> paymentCardLocators = mAccountModel.getAccount().getPaymentCardLocators();
            if (paymentCardLocators != null) {
                paymentMethods.addAll(paymentCardLocators);
                // Sorting needs more than two entries because favorites are swapped into indices 1
                // and 2; for example Monyx plus one card gives size 2 and no sort.
                if (paymentMethods.size() > 2) {
                    sortList();
                }
            }
        }
        return paymentMethods;
    }

    private void sortList() {
        // Keys 1 and 2 are the target positions in paymentMethods for the first and second
        // favorite; a favorite missing from prefs is left out.
        Map<Integer, PaymentMethodForMainMenu> integerPaymentMethodHashMap = new HashMap<>();
        PaymentMethodForMainMenu maxPayment = mSharedPref.getFirstFavorite();
        if (maxPayment != null) {
            integerPaymentMethodHashMap.put(1, maxPayment);
        }
        PaymentMethodForMainMenu middlePayment = mSharedPref.getSecondFavorite();
        if (middlePayment != null) {
            integerPaymentMethodHashMap.put(2, middlePayment);

        }

        Set<Map.Entry<Integer, PaymentMethodForMainMenu>> set = integerPaymentMethodHashMap.entrySet();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            Map.Entry obj = (Map.Entry) iterator.next();
            if (obj != null && obj.getValue() != null) {
                // Prepaid favorites are matched by card id, all other types by locator.
                if (((PaymentMethodForMainMenu) obj.getValue()).getPaymentType() == PaymentType.PREPAID_CARD) {
                    swapPaymentMethods(((PaymentMethodForMainMenu) obj.getValue()).getPaymentType(), ((Integer) obj.getKey()), ((PaymentMethodForMainMenu) obj.getValue()).getCardId());
                } else {
                    swapPaymentMethods(((PaymentMethodForMainMenu) obj.getValue()).getPaymentType(), ((Integer) obj.getKey()), ((PaymentMethodForMainMenu) obj.getValue()).getLocator());
                }
            }
        }
    }

    private void swapPaymentMethods(PaymentType paymentType, int favorit, String paymentMethodId) {
        if (paymentMethods != null && paymentMethods.size() > 0) {
            // The loop starts at 1, so the Monyx entry at index 0 is never moved. For example,
            // with [Monyx, P5, C-a, C-b] and a first favorite of credit card locator c-b, the
            // match at index 3 is swapped with index 1, giving [Monyx, C-b, C-a, P5].
            for (int i = 1; i < paymentMethods.size(); i++) {
                if (paymentMethods.get(i) != null && paymentMethods.get(i).getType() == paymentType) {
                    switch (paymentType) {
                        case PREPAID_CARD:
                            if (String.valueOf(((PrepaidCard) paymentMethods.get(i)).getCardId()).equalsIgnoreCase(paymentMethodId)) {
                                Collections.swap(paymentMethods, favorit, i);
                                Log.i(TAG, "swapPaymentMethods: PREPAID_CARD: favorit: " + favorit + " id: " + paymentMethodId);
                            }
                            break;
                        case PAYPAL:
                        case CREDIT_CARD:
                            // For both PAYPAL and CREDIT_CARD the entry is read as a
                            // PaymentCardLocator, the type appended from the account.
                            String locator = (((PaymentCardLocator) paymentMethods.get(i)).getLocator());
                            if (locator != null && locator.equalsIgnoreCase(paymentMethodId)) {
                                Collections.swap(paymentMethods, favorit, i);
                                Log.i(TAG, "swapPaymentMethods: CREDIT_CARD: favorit: " + favorit + " id: " + paymentMethodId);
                            }
                            break;
                        default:
                    }
                }
            }
        }
    }

    private List<PrepaidCard> checkNotActivePrepaidCard(List<PrepaidCard> prepaidCardsList) {
        List<PrepaidCard> newList = new ArrayList<>();
        if (prepaidCardsList != null) {
            for (PrepaidCard prepaidCard : prepaidCardsList) {
                // Cards with status 2 are left out; a null input gives an empty list.
                if (prepaidCard.getCardStatus() != 2L) {
                    newList.add(prepaidCard);
                }
            }
        }
        return newList;
    }

    private PaymentMethod createMonyx() {
        // The account is represented as a prepaid card; without a currency or its digits, balance
        // and currency stay unset.
        PrepaidCard prepaidCard = new PrepaidCard();
        // The issuer name is always set, so the Monyx entry can be labeled even when the account
        // has not loaded yet.
        prepaidCard.setCardIssuerName("Monyx");
        if (mAccountModel != null && mAccountModel.getAccount() != null
                && mAccountModel.getAccount().getCurrency() != null
                && mAccountModel.getAccount().getCurrencyDecimalDigits() != null) {
            prepaidCard.setBalance(mAccountModel.getAccount().getBalance());
            prepaidCard.setCurrency(new Currency(mAccountModel.getAccount().getCurrency(), mAccountModel.getAccount().getCurrencyDecimalDigits()));
        }
        return prepaidCard;
    }


    private boolean isUserHaveMachine() {
        String machineNumber = mSharedPref.getLastMachineNumber();
        // A null or empty stored number returns false without touching the database; otherwise the
        // number is parsed as a long id.
        if (machineNumber != null && !machineNumber.isEmpty()) {
            try {
                mMachineModel = mMachineDao.getMachineByIdSync(Long.parseLong(machineNumber));
            } catch (IllegalStateException ex) {
                ex.fillInStackTrace();
            }
            return mMachineModel != null;
        }
        return false;
    }

    private boolean isUserHaveBalance() {
        // Every balance check also saves the chosen method as JSON, which setPayRequest later
        // reads back.
        mPaymentMethodForMainMenu = getLastPaymentMethod().getPaymentMethodForMainMenu();
        String methodJson = GsonConverter.objectToString(mPaymentMethodForMainMenu, PaymentMethodForMainMenu.class);
        mSharedPref.saveWidgetLastPaymentMethod(methodJson);
        if (mPaymentMethodForMainMenu == null) {
            return false;
        } else {
            if (mPaymentMethodForMainMenu.getPaymentType() != null) {
                if (mPaymentMethodForMainMenu.getPaymentType() != null && mPaymentMethodForMainMenu.getPaymentType().equals(PaymentType.PREPAID_CARD) ||
                        mPaymentMethodForMainMenu.getPaymentType() != null && mPaymentMethodForMainMenu.getPaymentType().equals(PaymentType.MONYX)) {
                    switch (mPaymentMethodForMainMenu.getPaymentType()) {
                        case PREPAID_CARD:
                            long creditCard = mPaymentMethodForMainMenu.getCardBalance();
                            long limit = mPaymentMethodForMainMenu.getmCardLimit();
                            long status = mPaymentMethodForMainMenu.getPrepaidStatus();
                            // A prepaid card counts as funded when balance plus limit is above
                            // zero and its status is not 2; for example a balance of -500 with a
                            // limit of 1000 gives 500 and counts as funded.
                            return creditCard + limit > 0 && status != 2;
                        case MONYX:
                            long monyxBalance = mPaymentMethodForMainMenu.getCardBalance();
                            return monyxBalance > 0;
                    }
                }
                // Types other than prepaid and Monyx, such as credit cards and PayPal, always
                // count as funded.
                return true;
            } else {
                // A method without a payment type is reported to Crashlytics and treated as having
                // no funds.
                Crashlytics.logException(new MonyxCustomException("MonyxWidgetPresenter. mPaymentMethodForMainMenu.getPaymentType() == null, need fix"));
                return false;
            }
        }
    }


    @Override
    public List<Machine> getMachinesList() {
        return mMachineDao.getAllSync();
    }

    @Override
    public void setMachineModel(String machineNumber) throws NumberFormatException {
        // A non-numeric number throws NumberFormatException to the caller, as declared.
        mMachineModel = mMachineDao.getMachineByIdSync(Long.parseLong(machineNumber));
        if (mMachineModel != null) {
            mWidgetService.updateData(mMachineModel, UpdateWidgetService.UpdateType.MACHINE);
            // The machine's name is stored as the last machine number, the value that
            // isUserHaveMachine and getPurchaseRequest read.
            mSharedPref.setLastMachineNumber(String.valueOf(mMachineModel.getName()));
        }
    }

    @Override
    public void setPaymentMethod(String paymentMethodJson) {
        mPaymentMethodForMainMenu = GsonConverter.stringToObject(paymentMethodJson, PaymentMethodForMainMenu.class);
        mSharedPref.saveWidgetLastPaymentMethod(paymentMethodJson);
        // A degree of -1 leaves the stored degree unchanged; any other degree changes which method
        // getLastPaymentMethod picks.
        if (mPaymentMethodForMainMenu != null && mPaymentMethodForMainMenu.getDegree() != -1) {
            mSharedPref.setLastDegreesForMainMenu(mPaymentMethodForMainMenu.getDegree());
        }
        // The service is notified even when the JSON could not be parsed and the method is null.
        mWidgetService.updateData(mPaymentMethodForMainMenu, UpdateWidgetService.UpdateType.PAYMENT_METHOD);
    }

    @Override
    public void setPayRequest() {
        String paymentMethodJson = mSharedPref.getWidgetLastPaymentMethod();
        mPaymentMethodForMainMenu = GsonConverter.stringToObject(paymentMethodJson, PaymentMethodForMainMenu.class);
        // With no saved or parseable JSON, the stored degree decides as in getLastPaymentMethod;
        // for any degree other than 0, 90 or 270 nothing is set and the earlier request fields
        // remain.
        if (mPaymentMethodForMainMenu == null) {
            switch (mSharedPref.getLastDegreesForMainMenu()) {
                case 0:
                    mPaymentMethodForMainMenu = mSharedPref.getSecondFavorite();
                    setPayData(mPaymentMethodForMainMenu);
                    break;
                case 90:
                    // For Monyx only the type is needed, because setPayData fills a fixed key type
                    // and an empty card id.
                    PaymentMethodForMainMenu paymentMethodForMainMenu = new PaymentMethodForMainMenu();
                    paymentMethodForMainMenu.setPaymentType(PaymentType.MONYX);
                    setPayData(paymentMethodForMainMenu);
                    break;
                case 270:
                    mPaymentMethodForMainMenu = mSharedPref.getFirstFavorite();
                    setPayData(mPaymentMethodForMainMenu);
                    break;
            }
        } else {
            setPayData(mPaymentMethodForMainMenu);
        }
    }

    private void setPayData(PaymentMethodForMainMenu paymentMethodForMainMenu) {
        // A null method, for example a favorite missing from prefs, leaves the request fields
        // unchanged.
        if (paymentMethodForMainMenu == null) {
            return;
        }
        switch (paymentMethodForMainMenu.getPaymentType()) {
            case PREPAID_CARD:
                mCurrentPaymentKeyType = "prepaidCardId";
                mCardId = mPaymentMethodForMainMenu.getCardId();
                mPayPalMetadataId = null;
                break;
            case CREDIT_CARD:
                mCurrentPaymentKeyType = "tokenLocator";
                mCardId = mPaymentMethodForMainMenu.getLocator();
                mPayPalMetadataId = null;
                break;
            case PAYPAL:
                mCurrentPaymentKeyType = "tokenLocator";
                mCardId = mPaymentMethodForMainMenu.getLocator();
                if (mAccountModel != null && mAccountModel.getAccount() != null
                        && mAccountModel.getAccount().getPaypalClientId() != null) {
                    // The PayPal id is taken from the account only when present; otherwise the
                    // field keeps its earlier value.
                    mPayPalMetadataId = mAccountModel.getAccount().getPaypalClientId();
                }
                break;
            case MONYX:
                mCurrentPaymentKeyType = "tokenLocator";
                mCardId = "";
                mPayPalMetadataId = null;
                break;
        }
    }

    @Override
    public PurchaseRequest getPurchaseRequest() {
        // The request fields are rebuilt from prefs on every call, and the machine number is read
        // at call time.
        setPayRequest();
        return new PurchaseRequest(mCurrentPaymentKeyType, mSharedPref.getLastMachineNumber(),
                "0", mCardId, mPayPalMetadataId);
    }

}
