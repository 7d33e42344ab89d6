/*
 * Implements the payment-method operations on top of three stores: PrepaidCardDao for cached
 * prepaid cards, SharedPref for the session token and the two favorites, and
 * WebClientPaymentMethods for every server call. Each server call sends the token read from
 * SharedPref at the moment of the call. Several methods check connectivity first and, when
 * offline, return the no-connection LiveData from LiveDataUtils without calling the client; the
 * rest go straight to the client. getPrepaidCards combines the DAO and the network through
 * BaseRepo. checkPaymentMethodForWidget keeps favorites in step with a card's status, then
 * refreshes the widgets.
 */
package com.weldaZa.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.Nullable;

import com.weldaZa.AppExecutors;
import com.weldaZa.BaseRepo;
import com.weldaZa.app.AppController;
import com.weldaZa.creditcard.model.CreditCardRequest;
import com.weldaZa.creditcard.model.CreditCardResponse;
import com.weldaZa.db.PrepaidCardDao;
import com.weldaZa.local.SharedPref;
import com.weldaZa.mainmenu.modelprepaid.PrepaidCard;
import com.weldaZa.model.PaymentMethodForMainMenu;
import com.weldaZa.network.Resource;
import com.weldaZa.paymentmethods.model.CardResponse;
import com.weldaZa.paymentmethods.model.DeleteCreditCardRequest;
import com.weldaZa.paymentmethods.model.PaymentMethod;
import com.weldaZa.paymentmethods.paypalmodel.PaypalResponse;
import com.weldaZa.prepaid.model.PrepaidModel;
import com.weldaZa.prepaid.model.PrepaidVirtualCardModel;
import com.weldaZa.prepaidcardinfo.androidpaymodel.ChargeFromAndroidPay;
import com.weldaZa.prepaidcardinfo.creditbalancemodel.ChargeFromCreditCard;
import com.weldaZa.prepaidcardinfo.payaplbalancemodel.ChargeFromPaypal;
import com.weldaZa.prepaidcardinfo.prepaidmodel.Deposit;
import com.weldaZa.services.WebClientPaymentMethods;
import com.weldaZa.utils.ConnectionUtils;
import com.weldaZa.utils.LiveDataUtils;
import com.weldaZa.utils.UpdateWidget;
import com.paypal.android.sdk.payments.PayPalAuthorization;

import java.util.List;

import javax.inject.Inject;

public class PaymentMethodsRepositoryImpl implements PaymentMethodsRepository {
  private PrepaidCardDao mPrepaidCardDao;
  private AppExecutors mAppExecutors;
  private SharedPref mSharedPref;
  private WebClientPaymentMethods mWebClientPaymentMethods;

  @Inject
  public PaymentMethodsRepositoryImpl(PrepaidCardDao prepaidCardDao, AppExecutors appExecutors,
                                      SharedPref sharedPref,
                                      WebClientPaymentMethods webClientPaymentMethods) {
    this.mPrepaidCardDao = prepaidCardDao;
    this.mAppExecutors = appExecutors;
    this.mSharedPref = sharedPref;
    mWebClientPaymentMethods = webClientPaymentMethods;
  }

  @Override
  public LiveData<Resource<CardResponse>> deleteCreditCard(String cardToken) {
    // Sends the card token and the session token together in one request object, with no
    // connectivity check.
    return mWebClientPaymentMethods.deleteCreditCard(
        new DeleteCreditCardRequest(cardToken, mSharedPref.getToken()));
  }

  @Override
  public LiveData<Resource<Boolean>> deletePrepaidCard(String cardId, String status) {
    // When offline, a fresh MutableLiveData goes through LiveDataUtils.noConnectionErrorLiveData,
    // so the caller still gets a LiveData and the client is not called.
    if (ConnectionUtils.isNetworkConnected())
      return mWebClientPaymentMethods.deletePrepaidCard(mSharedPref.getToken(),
                                                        cardId, status);
    else return LiveDataUtils.noConnectionErrorLiveData(new MutableLiveData<>());
  }

  @Override
  public void deleteFavoritePaymentMethod(int position) {
    // Only position 1 clears the first favorite; 0, 2 or any other value clears the second.
    if (position == 1) {
      mSharedPref.saveFirstFavoritePaymentMethod(null);
    } else {
      mSharedPref.saveSecondFavoritePaymentMethod(null);
    }
  }

  @Override
  public void saveFavoritePaymentMethod(int position, PaymentMethod paymentMethod) {
    if (position == 1) {
      // The PaymentMethod is wrapped in PaymentMethodForMainMenu before saving, using the same
      // 1-versus-anything-else position rule as deleteFavoritePaymentMethod.
      mSharedPref.saveFirstFavoritePaymentMethod(new PaymentMethodForMainMenu(paymentMethod));
    } else {
      mSharedPref.saveSecondFavoritePaymentMethod(new PaymentMethodForMainMenu(paymentMethod));
    }
  }

  @Override
  public void saveFirstFavorite(PaymentMethodForMainMenu paymentMethodForMainMenu) {
    mSharedPref.saveFirstFavoritePaymentMethod(paymentMethodForMainMenu);
  }

  @Override
  public void saveSecondFavorite(PaymentMethodForMainMenu paymentMethodForMainMenu) {
    mSharedPref.saveSecondFavoritePaymentMethod(paymentMethodForMainMenu);
  }

  @Nullable
  @Override
  public PaymentMethodForMainMenu getFirstFavorite() {
    return mSharedPref.getFirstFavorite();
  }

  @Nullable
  @Override
  public PaymentMethodForMainMenu getSecondFavorite() {
    return mSharedPref.getSecondFavorite();
  }

  @Override
  public LiveData<PrepaidCard> getPrepaidById(long cardId) {
    return mPrepaidCardDao.getPrepaidById(cardId);
  }

  @Override
  public LiveData<Resource<PaypalResponse>> addPaypalAccount(PayPalAuthorization payPalAuthorization) {
    // When connected, passes the PayPal authorization and the session token to the client's
    // getPaypalAccount.
    if (ConnectionUtils.isNetworkConnected())
      return mWebClientPaymentMethods.getPaypalAccount(mSharedPref.getToken(), payPalAuthorization);
    else return LiveDataUtils.noConnectionErrorLiveData(new MutableLiveData<>());
  }

  @Override
  public LiveData<Resource<List<PrepaidCard>>> getPrepaidCards() {
    // Builds an anonymous BaseRepo that reads cached cards from the DAO, asks for a fetch only
    // while connected, and hands a fetched list to the DAO's deleteAndInsert. Callers observe the
    // result through asLiveData.
    return new BaseRepo<List<PrepaidCard>>(mAppExecutors) {
      @Override
      public void saveToLocal(List<PrepaidCard> obj) {
        mPrepaidCardDao.deleteAndInsert(obj);
      }

      @Override
      public boolean shouldFetch(@Nullable List<PrepaidCard> data) {
        // Returns false whenever offline; the cached data argument is ignored.
        return isNetworkAvailable();
      }

      private boolean isNetworkAvailable() {
        return ConnectionUtils.isNetworkConnected();
      }

      @Override
      public LiveData<List<PrepaidCard>> loadFromLocal() {
        return mPrepaidCardDao.getAll();
      }

      @Override
      public LiveData<Resource<List<PrepaidCard>>> loadFromNetwork() {
        // Connectivity is checked again here, so an offline call returns the no-connection
        // LiveData without touching the client.
        if (ConnectionUtils.isNetworkConnected())
          return mWebClientPaymentMethods.getPrepaidCards(mSharedPref.getToken());
        else return LiveDataUtils.noConnectionErrorLiveData(new MutableLiveData<>());
      }
    }.asLiveData();
  }

  @Override
  public LiveData<List<PrepaidCard>> getPrepaidCardInfo() {
    // Reads the cached cards only, with no network request and no Resource wrapping.
    return mPrepaidCardDao.getAll();
  }

  /**
   * From here through getReplacePhysicalPrepaidId, each method forwards its arguments plus the
   * session token to the client without checking connectivity. The token goes first in this call
   * and last in the other four.
   */
  @Override
  public LiveData<Resource<CreditCardResponse>> getCreditCard(CreditCardRequest token) {
    return mWebClientPaymentMethods.getCreditCard(mSharedPref.getToken(), token);
  }

  @Override
  public LiveData<Resource<PrepaidModel>> getPrepaidCreationStatus(String creationId) {
    return mWebClientPaymentMethods.getPrepaidCreationStatus(creationId, mSharedPref.getToken());
  }

  @Override
  public LiveData<Resource<Long>> getLinkPhysicalPrepaidId(String machineNumber) {
    return mWebClientPaymentMethods.getLinkPhysicalPrepaidId(machineNumber, mSharedPref.getToken());
  }

  @Override
  public LiveData<Resource<Long>> getLinkVirtualPrepaidId(PrepaidVirtualCardModel virtualCardModel) {
    return mWebClientPaymentMethods.getLinkVirtualPrepaidId(virtualCardModel, mSharedPref.getToken());
  }

  @Override
  public LiveData<Resource<Long>> getReplacePhysicalPrepaidId(String machineNumber,
                                                              long replacedCardId) {
    return mWebClientPaymentMethods.getReplacePhysicalPrepaidId(machineNumber,
                                                                replacedCardId, mSharedPref.getToken());
  }

  @Override
  public LiveData<Resource<CardResponse>> setBalancePayPal(String prepaidCardId,
                                                           ChargeFromPaypal chargeFromPaypal) {
    if (ConnectionUtils.isNetworkConnected())
      return mWebClientPaymentMethods.chargeBalance(mSharedPref.getToken(), prepaidCardId, chargeFromPaypal);
    else return LiveDataUtils.noConnectionErrorLiveData(new MutableLiveData<>());
  }

  /**
   * Both Android Pay methods skip the connectivity check and differ only in the client call:
   * chargeBalanceToPrepaid here, chargeBalanceToMonyx in the next method.
   */
  @Override
  public LiveData<Resource<CardResponse>> setBalanceAndroidPay(
      ChargeFromAndroidPay paymentMethodNonce) {
    return mWebClientPaymentMethods.chargeBalanceToPrepaid(mSharedPref.getToken(),
                                                           paymentMethodNonce);
  }

  @Override
  public LiveData<Resource<CardResponse>> setMonyxBalanceAndroidPay(
      ChargeFromAndroidPay paymentMethodNonce) {
    return mWebClientPaymentMethods.chargeBalanceToMonyx(mSharedPref.getToken(),
                                                         paymentMethodNonce);
  }

  @Override
  public LiveData<Resource<Deposit>> setBalanceToMonyxFromCreditCard(
      ChargeFromCreditCard chargeFromCreditCard) {
    if (ConnectionUtils.isNetworkConnected())
      return mWebClientPaymentMethods.chargeBalanceToMonyxFromCreditCard(
          mSharedPref.getToken(),
          chargeFromCreditCard);
    else return LiveDataUtils.noConnectionErrorLiveData(new MutableLiveData<>());
  }

  @Override
  public LiveData<Resource<CardResponse>> setPrepaidFromCreditCard(String prepaidCardId,
                                                                   ChargeFromCreditCard chargeFromCreditCard) {
    // Uses the same connectivity guard as the other charge methods, and sends the prepaid card id
    // alongside the credit-card charge.
    if (ConnectionUtils.isNetworkConnected())
      return mWebClientPaymentMethods.chargePrepaid(mSharedPref.getToken(), prepaidCardId, chargeFromCreditCard);
    else return LiveDataUtils.noConnectionErrorLiveData(new MutableLiveData<>());
  }

  @Override
  public LiveData<Resource<Deposit>> setBalanceToMonyxFromPayapl(ChargeFromPaypal chargeFromPaypal) {
    if (ConnectionUtils.isNetworkConnected())
      return mWebClientPaymentMethods.chargeBalanceToMonyxFromPaypal(mSharedPref.getToken(),
                                                                     chargeFromPaypal);
    else return LiveDataUtils.noConnectionErrorLiveData(new MutableLiveData<>());
  }

  @Override
  public LiveData<Resource<Boolean>> changeStatusPrepaidCard(String cardId, String status) {
    // Makes the same client call with the same arguments as deletePrepaidCard, so the two methods
    // send identical requests and only the status string differs between callers.
    if (ConnectionUtils.isNetworkConnected())
      return mWebClientPaymentMethods.deletePrepaidCard(mSharedPref.getToken(), cardId, status);
    else return LiveDataUtils.noConnectionErrorLiveData(new MutableLiveData<>());
  }

  @Override
  public void checkPaymentMethodForWidget(PrepaidCard card) {
    // Each favorite is read, patched and saved back separately, so a card stored as both favorites
    // has both updated.
    PaymentMethodForMainMenu favoritePayment1 = mSharedPref.getFirstFavorite();

    if (favoritePayment1 != null) {
      // Matches when the favorite's card id equals the card's id as text, ignoring case; a
      // favorite with no card id is skipped. Example: card id 42 with status 2 and a first
      // favorite holding "42" saves prepaid status 2, while a card status of 0 or 3 would save 1.
      if (favoritePayment1.getCardId() != null && favoritePayment1.getCardId().equalsIgnoreCase(String.valueOf(card.getCardId()))) {
        if (card.getCardStatus() == 2) {
          favoritePayment1.setPrepaidStatus(2L);
          mSharedPref.saveFirstFavoritePaymentMethod(favoritePayment1);
        } else {
          favoritePayment1.setPrepaidStatus(1L);
          mSharedPref.saveFirstFavoritePaymentMethod(favoritePayment1);
        }
      }
    }

    // Applies the same update to the second favorite, independently of the first.
    PaymentMethodForMainMenu favoritePayment2 = mSharedPref.getSecondFavorite();
    if (favoritePayment2 != null) {
      if (favoritePayment2.getCardId() != null && favoritePayment2.getCardId().equalsIgnoreCase(String.valueOf(card.getCardId()))) {
        if (card.getCardStatus() == 2) {
          favoritePayment2.setPrepaidStatus(2L);
          mSharedPref.saveSecondFavoritePaymentMethod(favoritePayment2);
        } else {
          favoritePayment2.setPrepaidStatus(1L);
          mSharedPref.saveSecondFavoritePaymentMethod(favoritePayment2);
        }
      }
    }

    // Widgets are refreshed on every call, even when neither favorite matched the card.
    UpdateWidget.updateWidgets(AppController.getInstance());
  }
}
