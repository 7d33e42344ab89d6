/*
 * Loads the user's account and turns it into one list of payment methods. The list starts with a
 * built "Monyx" balance entry at index 0, then the account's card locators, then the active
 * prepaid cards, and the saved favorites are moved to indices 1 and 2. Each request has a setter
 * that first stores its parameters in fields and then sets a trigger MutableLiveData. A switchMap
 * turns that trigger into a repository LiveData, and a mediator reacts to each result. The chain
 * is: requestAccount, then account success rebuilds the list and asks for prepaid cards, then
 * prepaid success appends those cards and publishes the arranged list. A successful credit card
 * delete or PayPal link calls requestAccount again, which rebuilds the whole list; setters must be
 * called on the main thread because they use setValue.
 */
package com.weldaZa.paymentmethods;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.Nullable;

import com.weldaZa.PaymentType;
import com.weldaZa.app.AppController;
import com.weldaZa.db.model.AccountModel;
import com.weldaZa.db.model.PaymentCardLocator;
import com.weldaZa.mainmenu.modelprepaid.Currency;
import com.weldaZa.mainmenu.modelprepaid.PrepaidCard;
import com.weldaZa.model.AccountRequest;
import com.weldaZa.model.PaymentMethodForMainMenu;
import com.weldaZa.network.Resource;
import com.weldaZa.paymentmethods.model.CardResponse;
import com.weldaZa.paymentmethods.model.PaymentMethod;
import com.weldaZa.paymentmethods.paypalmodel.PaypalResponse;
import com.weldaZa.repository.PaymentMethodsRepository;
import com.weldaZa.repository.UserRepository;
import com.weldaZa.utils.AppVersionUtil;
import com.weldaZa.utils.EmptyLiveData;
import com.paypal.android.sdk.payments.PayPalAuthorization;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import dagger.Module;

@Module
public class PaymentMethodsViewModel extends ViewModel {
    private static final String TAG = "PaymentMethodsViewModel";
    /**
     * Only null versus non-null matters here: the switchMap lambda reads mAccountRequest, not the
     * value it receives.
     */
    private final MutableLiveData<AccountRequest> mAccountRequestData;
    /**
     * Trigger for loading prepaid cards; setPrepaidCardsRequest puts an empty list here only to
     * fire the switchMap.
     */
    private final MutableLiveData<List<PrepaidCard>> mPrepaidCardsRequestData;
    /**
     * Set to TRUE on every delete request; the locator to delete travels in mLocator.
     */
    private final MutableLiveData<Boolean> mDeleteCreditCardRequestData;
    /**
     * Set to TRUE on every prepaid delete request; the card ID and state travel in mPrepaidCardId
     * and mState.
     */
    private final MutableLiveData<Boolean> mDeletePrepaidCardRequestData;
    /**
     * Holds the arranged list exposed by getFullPaymentMethodsList; its value is the same instance
     * as mPaymentsListServer.
     */
    private final MutableLiveData<List<PaymentMethod>> mPaymentMethodsRequestData;
    /**
     * Receives a new empty PaypalResponse per request so that each call fires; the authorization
     * itself is in mPayPalAuthorization.
     */
    private final MutableLiveData<PaypalResponse> mPaypalAuthRequestData;

    private PaymentMethodsRepository mPaymentMethodsRepository;
    private UserRepository mUserRepository;

    /**
     * Index in the list of the first saved favorite, or -1 when not found; arrangeList resets it
     * on every run.
     */
    private int mFirstFavoritePlace = -1;
    /**
     * Same as the first favorite index, but for the second favorite, whose target index is 2.
     */
    private int mSecondFavoritePlace = -1;
    private AccountRequest mAccountRequest;
    private String mPrepaidCardId;
    private String mLocator;
    /**
     * TRUE when any locator of the last loaded account has processor type "payPal", ignoring case.
     */
    private MutableLiveData<Boolean> isPaypal;
    private String mState;
    /**
     * Shared, mutable list: addMonyx clears it, later steps append to it, and arrangeList swaps
     * its elements in place, so observers and getPaymentsList see these changes.
     */
    private List<PaymentMethod> mPaymentsListServer;
    /**
     * Stays null until an account loads with a non-null account object.
     */
    private String mPaypalClientId;

    /**
     * Mediators observe their sources only while they themselves have an active observer, so
     * setAccountData runs only while something observes this.
     */
    final MediatorLiveData<Resource<AccountModel>> accountResponse;
    /**
     * Never given a value here; its source callback only appends cards, and that happens only
     * while this mediator is observed.
     */
    final MediatorLiveData<Resource<List<PrepaidCard>>> prepaidCardsResponse;
    private final MediatorLiveData<Resource<PaypalResponse>> mPaypalAuthorizationResponseDataMediator;
    final MediatorLiveData<Resource<CardResponse>> deleteCreditCardResponse;
    /**
     * Plain switchMap with no side effects, so a prepaid delete does not refresh the payment list
     * by itself.
     */
    final LiveData<Resource<Boolean>> deletePrepaidCardResponse;
    private PayPalAuthorization mPayPalAuthorization;

    @Inject
    public PaymentMethodsViewModel(PaymentMethodsRepository paymentMethodsRepository, UserRepository userRepository) {
        mPaymentMethodsRepository = paymentMethodsRepository;
        mUserRepository = userRepository;

        mAccountRequestData = new MutableLiveData<>();
        mPrepaidCardsRequestData = new MutableLiveData<>();
        mDeleteCreditCardRequestData = new MutableLiveData<>();
        mDeletePrepaidCardRequestData = new MutableLiveData<>();
        mPaymentMethodsRequestData = new MutableLiveData<>();
        mPaypalAuthRequestData = new MutableLiveData<>();
        isPaypal = new MutableLiveData<>();

        mPaymentsListServer = new ArrayList<>();

        accountResponse = new MediatorLiveData<>();
        prepaidCardsResponse = new MediatorLiveData<>();
        mPaypalAuthorizationResponseDataMediator = new MediatorLiveData<>();
        deleteCreditCardResponse = new MediatorLiveData<>();

        // switchMap drops the previous repository LiveData each time a new request value arrives,
        // so only the latest account load is followed.
        LiveData<Resource<AccountModel>> account = Transformations.switchMap(mAccountRequestData, accountRequest -> {
            if (accountRequest == null) {
                return EmptyLiveData.create();
            } else {
                // requestAccount assigns mAccountRequest to the same object just before it sets
                // the trigger, so the field matches the trigger value.
                return mUserRepository.getAccount(mAccountRequest);
            }
        });

        accountResponse.addSource(
                account, accountModelResource -> {
                    // EmptyLiveData and repositories may emit null, and a null is ignored without
                    // being forwarded.
                    if (accountModelResource == null) {
                        return;
                    }

                    switch (accountModelResource.status) {
                        case LOADING:
                            break;
                        case SUCCESS:
                            // A successful load resets and rebuilds mPaymentsListServer before
                            // observers see the resource below.
                            setAccountData(accountModelResource.data);
                            if (accountModelResource.data != null && accountModelResource.data.getAccount() != null)
                                mPaypalClientId = accountModelResource.data.getAccount().getPaypalClientId();
                            break;
                        case ERROR:
                            break;
                    }

                    // Every non-null status is forwarded, including LOADING and ERROR, so the UI
                    // can show progress and errors.
                    accountResponse.setValue(accountModelResource);
                }
        );

        LiveData<Resource<List<PrepaidCard>>> prepaidCards = Transformations.switchMap(mPrepaidCardsRequestData, prepaidCardsList -> {
            if (prepaidCardsList == null) {
                return EmptyLiveData.create();
            } else {
                return mPaymentMethodsRepository.getPrepaidCards();
            }
        });

        prepaidCardsResponse.addSource(
                prepaidCards, prepaidCardModelResource -> {
                    if (prepaidCardModelResource == null) {
                        return;
                    }

                    switch (prepaidCardModelResource.status) {
                        case LOADING:
                            break;
                        case SUCCESS:
                            if (prepaidCardModelResource.data != null)
                                addPrepaidPaymentMethods(deleteNotActivePrepaidCard(prepaidCardModelResource.data));
                            break;
                        case ERROR:
                            break;
                    }
                }
        );

        LiveData<Resource<CardResponse>> deleteCreditCard = Transformations.switchMap(mDeleteCreditCardRequestData, deleteRequest -> {
            if (deleteRequest == null) {
                return EmptyLiveData.create();
            } else {
                return mPaymentMethodsRepository.deleteCreditCard(mLocator);
            }
        });

        deleteCreditCardResponse.addSource(
                deleteCreditCard, cardResponseResource -> {
                    if (cardResponseResource == null) {
                        return;
                    }

                    switch (cardResponseResource.status) {
                        case LOADING:
                            break;
                        case SUCCESS:
                            // The account is reloaded after a delete, so the list is rebuilt from
                            // the server's current card locators.
                            requestAccount(AppVersionUtil.getAppVersion(AppController.getInstance()));
                            break;
                        case ERROR:
                            break;
                    }
                    deleteCreditCardResponse.setValue(cardResponseResource);
                }
        );

        deletePrepaidCardResponse = Transformations.switchMap(mDeletePrepaidCardRequestData, deletePrepaidCard -> {
            if (deletePrepaidCard == null) {
                return EmptyLiveData.create();
            } else {
                // Reads mPrepaidCardId and mState, which setDeletePrepaidCardRequest stores before
                // it fires the trigger.
                return mPaymentMethodsRepository.deletePrepaidCard(mPrepaidCardId, mState);
            }
        });

        LiveData<Resource<PaypalResponse>> paypalAuthorizationResponseData = Transformations.switchMap(mPaypalAuthRequestData, paypalAuthorizationRequestData -> {
            if (paypalAuthorizationRequestData == null) {
                return EmptyLiveData.create();
            } else {
                return mPaymentMethodsRepository.addPaypalAccount(mPayPalAuthorization);
            }
        });

        mPaypalAuthorizationResponseDataMediator.addSource(
                paypalAuthorizationResponseData, paypalAuthorizationResponseResource -> {
                    if (paypalAuthorizationResponseResource == null) {
                        return;
                    }

                    switch (paypalAuthorizationResponseResource.status) {
                        case LOADING:
                            break;
                        case SUCCESS:
                            // Same refresh as after a credit card delete, so a newly linked PayPal
                            // account shows up in the list and in isPaypal.
                            requestAccount(AppVersionUtil.getAppVersion(AppController.getInstance()));
                            break;
                        case ERROR:
                            break;
                    }
                    mPaypalAuthorizationResponseDataMediator.setValue(paypalAuthorizationResponseResource);
                }
        );


    }

    private void setAccountData(AccountModel accountModel) {
        // Without an account object nothing changes, so the previous list and isPaypal value stay
        // in place.
        if (accountModel == null || accountModel.getAccount()==null) return;
        // Must run first, because it clears the list and puts the balance entry at index 0, which
        // arrangeList never moves.
        addMonyx(accountModel.getAccount().getBalance(), accountModel.getAccount().getCurrency(),
                accountModel.getAccount().getCurrencyDecimalDigits());
        // The locators are appended but not yet published; publishing happens only when the
        // prepaid cards arrive.
        setPaymentMethodsFromAccount(accountModel.getAccount().getPaymentCardLocators());
        if (isHavePaypal(accountModel.getAccount().getPaymentCardLocators())) {
            isPaypal.setValue(Boolean.TRUE);
        } else {
            isPaypal.setValue(Boolean.FALSE);
        }
        // Fires the prepaid load last, so prepaid cards land after every account locator.
        setPrepaidCardsRequest();
    }

    /**
     * Returns on the first match and false for an empty list; it expects a non-null list whose
     * items have non-null processor types.
     */
    private boolean isHavePaypal(List<PaymentCardLocator> paymentCardLocators) {
        for (PaymentCardLocator item : paymentCardLocators) {
            if (item.getProcessorType().equalsIgnoreCase("payPal")) {
                return true;
            }
        }
        return false;
    }


    /**
     * Builds a new list in the original order, for example statuses [1, 9, 3] give the cards with
     * statuses 1 and 3.
     */
    private List<PrepaidCard> deleteNotActivePrepaidCard(List<PrepaidCard> listCard){
        List<PrepaidCard> tempList= new ArrayList<PrepaidCard>();
        for (int i = 0; i < listCard.size(); i++) {
            PrepaidCard card = listCard.get(i);
            // status 9 marks a card that is not active
            if (card.getCardStatus() != 9L){
                tempList.add(card);
            }
        }
        return tempList;
    }

    /**
     * A new request object is built on every call, so setValue fires the switchMap even when token
     * and versions are unchanged.
     */
    final void requestAccount(String version) {
        mAccountRequest = new AccountRequest(mUserRepository.getToken(), "Android",
                AppVersionUtil.getOsVersion(), version);
        mAccountRequestData.setValue(mAccountRequest);
    }

    public void setDeleteCreditCardRequest(String locator) {
        // Stored before the trigger fires, because the switchMap reads this field.
        mLocator = locator;
        mDeleteCreditCardRequestData.setValue(Boolean.TRUE);
    }

    public void setDeletePrepaidCardRequest(String cardId, String state) {
        // Both values must be in place before the trigger fires the repository call.
        mPrepaidCardId = cardId;
        mState = state;
        mDeletePrepaidCardRequestData.setValue(Boolean.TRUE);
    }

    private void setPrepaidCardsRequest() {
        // A fresh non-null list only fires the switchMap; its content is not used.
        mPrepaidCardsRequestData.setValue(new ArrayList<>());
    }

    public void saveFavoritePaymentMethod(int position, PaymentMethod paymentMethod) {
        mPaymentMethodsRepository.saveFavoritePaymentMethod(position, paymentMethod);
    }

    public void saveFavoriteEmptyPaymentMethod(int position) {
        // Clears the stored favorite at this position instead of saving a method.
        mPaymentMethodsRepository.deleteFavoritePaymentMethod(position);
    }

    public PaymentMethodForMainMenu getFirstFavoriteFromSharedPref() {
        return mPaymentMethodsRepository.getFirstFavorite();
    }

    public PaymentMethodForMainMenu getSecondFavoriteFromSharedPref() {
        return mPaymentMethodsRepository.getSecondFavorite();
    }

    public <T extends PaymentMethod> void addPrepaidPaymentMethods(List<T> paymentList) {
        // Appends to the shared list, then arrangeList reorders that same list in place and
        // returns it as the published value.
        mPaymentsListServer.addAll(paymentList);
        mPaymentMethodsRequestData.setValue(arrangeList(mPaymentsListServer));

    }

    private void showCardData(List<PaymentMethod> paymentMethods) {
        for (int i = 0; i < paymentMethods.size(); i++) {
            PaymentMethod method = paymentMethods.get(i);
            if (method instanceof PaymentCardLocator) {
                PaymentCardLocator paymentCardLocator = ((PaymentCardLocator) method);
                if (paymentCardLocator.getType().equals(PaymentType.PAYPAL)) {
                    StringBuilder stringBuilder = new StringBuilder("showCardData: ");
                    stringBuilder.append(paymentCardLocator.getProcessorType());
                    stringBuilder.append(", ");
                    stringBuilder.append(paymentCardLocator.getLocator());

                } else {
                    StringBuilder stringBuilder = new StringBuilder("showCardData: ");
                    stringBuilder.append(paymentCardLocator.getIssuer());
                    stringBuilder.append(", ");
                    stringBuilder.append(paymentCardLocator.getLabel());
                    stringBuilder.append(", ");
                    stringBuilder.append(paymentCardLocator.getLocator());
                }
            } else {
                PrepaidCard prepaidCard = ((PrepaidCard) method);
                StringBuilder stringBuilder = new StringBuilder("showCardData: ");
                stringBuilder.append(prepaidCard.getCardIssuerName());
                stringBuilder.append(", ");
                stringBuilder.append(prepaidCard.getCardId());
            }
        }
    }

    public <T extends PaymentMethod> void setPaymentMethodsFromAccount(List<T> paymentCardLocatorList) {
        // Appends without clearing, so addMonyx must run first to get a fresh list.
        this.mPaymentsListServer.addAll(paymentCardLocatorList);
    }

    public void addMonyx(long balance,String currencyCode,long currencyDecimalDigits) {
        // This entry is built locally from the account balance and is not a card returned by the
        // server.
        PrepaidCard monyxPrepaidCard = new PrepaidCard();
        monyxPrepaidCard.setCardIssuerName("Monyx");
        monyxPrepaidCard.setBalance(balance);
        monyxPrepaidCard.setCurrency(new Currency(currencyCode,currencyDecimalDigits));

        // Clearing here is what discards the entries of the previous load, so each account load
        // starts a new list.
        mPaymentsListServer.clear();
        mPaymentsListServer.add(monyxPrepaidCard);
    }

    public LiveData<List<PaymentMethod>> getFullPaymentMethodsList() {
        return mPaymentMethodsRequestData;
    }


    /**
     * Moves the two saved favorite payment methods to positions 1 and 2
     * Return arranged list of payment methods
     */
    private List<PaymentMethod> arrangeList(List<PaymentMethod> paymentMethodList) {
        // Reset so that indices from a previous arrangement are not reused when a favorite is no
        // longer present.
        mFirstFavoritePlace = -1;
        mSecondFavoritePlace = -1;
        String locatorForFirstPaymentMethod = null;
        PaymentMethodForMainMenu firstCard = getFirstFavoriteFromSharedPref();
        if (firstCard != null) {
            locatorForFirstPaymentMethod = firstCard.getLocator();
            // A favorite with an empty locator is keyed by its card ID instead; a null locator
            // stays null and counts as no favorite.
            if (locatorForFirstPaymentMethod != null && locatorForFirstPaymentMethod.equals("")) {
                locatorForFirstPaymentMethod = firstCard.getCardId();
            }
        }
        String locatorForSecondPaymentMethod = null;
        PaymentMethodForMainMenu secondCard = getSecondFavoriteFromSharedPref();
        if (secondCard != null) {
            locatorForSecondPaymentMethod = secondCard.getLocator();
            if (locatorForSecondPaymentMethod != null && locatorForSecondPaymentMethod.equals("")) {
                locatorForSecondPaymentMethod = secondCard.getCardId();
            }
        }
        // Starts at index 1 so the balance entry at index 0 is never matched or moved; a later
        // match overwrites an earlier index.
        for (int i = 1; i < paymentMethodList.size(); i++) {
            if (paymentMethodList.get(i) instanceof PaymentCardLocator) {
                checkPaymentCardLocator(paymentMethodList, i, locatorForFirstPaymentMethod, locatorForSecondPaymentMethod);
            } else {
                checkPrepaidCards(paymentMethodList, i, locatorForFirstPaymentMethod, locatorForSecondPaymentMethod);
            }
        }

        // Example: first favorite at 4 and second at 1; the swap moves the second favorite to 4,
        // so its index is updated before the second swap.
        if (mFirstFavoritePlace != -1 && mFirstFavoritePlace != 1 && paymentMethodList.size() > 1 && paymentMethodList.size() > mFirstFavoritePlace) {
            Collections.swap(paymentMethodList, mFirstFavoritePlace, 1);
            if (mSecondFavoritePlace == 1) {
                mSecondFavoritePlace = mFirstFavoritePlace;
            }
        }
        // Continuing the example, the second favorite moves from 4 to 2; lists with three or fewer
        // entries only get the swaps their size allows.
        if (mSecondFavoritePlace != -1 && mSecondFavoritePlace != 2 && paymentMethodList.size() > 2 && paymentMethodList.size() > mSecondFavoritePlace) {
            Collections.swap(paymentMethodList, mSecondFavoritePlace, 2);
        }
        return paymentMethodList;
    }

    private void checkPaymentCardLocator(List<PaymentMethod> paymentMethods, int i, String firstLocator, String secondLocator) {
        // With a saved key, the item must match the locator; the return stops one item from also
        // becoming the second favorite.
        if (firstLocator != null) {
            if (firstLocator.equals(((PaymentCardLocator) paymentMethods.get(i)).getLocator())) {
                mFirstFavoritePlace = i;
                return;
            }
        } else if (i == 1) {
            mFirstFavoritePlace = i;
            saveFavoritePaymentMethod(i, paymentMethods.get(i));
        }
        if (secondLocator != null) {
            if (secondLocator.equals(((PaymentCardLocator) paymentMethods.get(i)).getLocator())) {
                mSecondFavoritePlace = i;
            }
        } else if (i == 2) {
            mSecondFavoritePlace = i;
            saveFavoritePaymentMethod(i, paymentMethods.get(i));
        }
    }

    /**
     * Every item that is not a PaymentCardLocator is cast to PrepaidCard and matched on its card
     * ID converted to a string, for example ID 42 matches "42".
     */
    private void checkPrepaidCards(List<PaymentMethod> paymentMethods, int i, String firstLocator, String secondLocator) {
        if (firstLocator != null) {
            if (firstLocator.equals(String.valueOf(((PrepaidCard) paymentMethods.get(i)).getCardId()))) {
                mFirstFavoritePlace = i;
                return;
            }
        } else if (i == 1) {
            mFirstFavoritePlace = i;
            saveFavoritePaymentMethod(i, paymentMethods.get(i));
        }
        if (secondLocator != null) {
            if (secondLocator.equals(String.valueOf(((PrepaidCard) paymentMethods.get(i)).getCardId()))) {
                mSecondFavoritePlace = i;
            }
        } else if (i == 2) {
            mSecondFavoritePlace = i;
            saveFavoritePaymentMethod(i, paymentMethods.get(i));
        }
    }

    public List<PaymentMethod> getPaymentsList() {
        // Returns the shared list itself, so callers see later clears and swaps.
        return mPaymentsListServer;
    }

    public void sendPaypalAuthorizationToServer(PayPalAuthorization payPalAuthorization) {
        // Stored before the trigger fires, because the switchMap lambda reads this field.
        mPayPalAuthorization = payPalAuthorization;
        mPaypalAuthRequestData.setValue(new PaypalResponse());
    }

    public MediatorLiveData<Resource<PaypalResponse>> getPaypalAuth() {
        return mPaypalAuthorizationResponseDataMediator;
    }

    public MediatorLiveData<Resource<AccountModel>> getAccountResponse() {
        return accountResponse;
    }

    public MediatorLiveData<Resource<List<PrepaidCard>>> getPrepaidCardsResponse() {
        return prepaidCardsResponse;
    }

    public MediatorLiveData<Resource<CardResponse>> getDeleteCreditCardResponse() {
        return deleteCreditCardResponse;
    }

    public LiveData<Resource<Boolean>> getDeletePrepaidCardResponse() {
        return deletePrepaidCardResponse;
    }

    public MutableLiveData<Boolean> getIsPaypal() {
        return isPaypal;
    }

    public void setIsPaypal(MutableLiveData<Boolean> isPaypal) {
        // Replaces the instance: setAccountData then writes to the new one, and observers of the
        // old one stop getting updates.
        this.isPaypal = isPaypal;
    }

    public String getPaypalClientId() {
        // Comes from the last successful account load.
        return mPaypalClientId;
    }

}
