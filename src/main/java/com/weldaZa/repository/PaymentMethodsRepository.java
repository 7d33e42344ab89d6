/*
 * Declares the payment-method operations: deleting credit and prepaid cards, linking or replacing
 * prepaid cards, and charging balances from PayPal, Android Pay or a credit card. It also covers
 * keeping two favorite payment methods for the main menu. Network-backed operations return
 * LiveData of a Resource, which carries loading, success, error or empty states. The favorite
 * accessors and the widget check are synchronous.
 */
package com.weldaZa.repository;

import android.arch.lifecycle.LiveData;

import com.weldaZa.creditcard.model.CreditCardRequest;
import com.weldaZa.creditcard.model.CreditCardResponse;
import com.weldaZa.mainmenu.modelprepaid.PrepaidCard;
import com.weldaZa.model.PaymentMethodForMainMenu;
import com.weldaZa.network.Resource;
import com.weldaZa.paymentmethods.model.CardResponse;
import com.weldaZa.paymentmethods.model.PaymentMethod;
import com.weldaZa.paymentmethods.paypalmodel.PaypalResponse;
import com.weldaZa.prepaid.model.PrepaidModel;
import com.weldaZa.prepaid.model.PrepaidVirtualCardModel;
import com.weldaZa.prepaidcardinfo.androidpaymodel.ChargeFromAndroidPay;
import com.weldaZa.prepaidcardinfo.creditbalancemodel.ChargeFromCreditCard;
import com.weldaZa.prepaidcardinfo.payaplbalancemodel.ChargeFromPaypal;
import com.weldaZa.prepaidcardinfo.prepaidmodel.Deposit;
import com.paypal.android.sdk.payments.PayPalAuthorization;

import java.util.List;

public interface PaymentMethodsRepository {
  LiveData<Resource<CardResponse>> deleteCreditCard(String cardToken);

  LiveData<Resource<Boolean>> deletePrepaidCard(String cardId, String status);

  PaymentMethodForMainMenu getFirstFavorite();

  PaymentMethodForMainMenu getSecondFavorite();

  void saveFirstFavorite(PaymentMethodForMainMenu paymentMethodForMainMenu);

  void saveSecondFavorite(PaymentMethodForMainMenu paymentMethodForMainMenu);

  /**
   * The implementation reads the stored card from the DAO only, with no network request.
   */
  LiveData<PrepaidCard> getPrepaidById(long cardId);

  LiveData<Resource<PaypalResponse>> addPaypalAccount(PayPalAuthorization payPalAuthorization);

  /**
   * Unlike getPrepaidCardInfo, this may refresh the stored list from the server, and it wraps the
   * result in a Resource.
   */
  LiveData<Resource<List<PrepaidCard>>> getPrepaidCards();

  LiveData<List<PrepaidCard>> getPrepaidCardInfo();

  LiveData<Resource<CreditCardResponse>> getCreditCard(CreditCardRequest token);

  LiveData<Resource<PrepaidModel>> getPrepaidCreationStatus(String creationId);

  LiveData<Resource<Long>> getLinkPhysicalPrepaidId(String machineNumber);

  LiveData<Resource<Long>> getLinkVirtualPrepaidId(PrepaidVirtualCardModel virtualCardModel);

  LiveData<Resource<Long>> getReplacePhysicalPrepaidId(String machineNumber,
                                                       long replacedCardId);

  /**
   * The implementation forwards the prepaid card id as the id of the card to charge.
   */
  LiveData<Resource<CardResponse>> setBalancePayPal(String prepaidCardId, ChargeFromPaypal chargeFromPaypal);

  LiveData<Resource<CardResponse>> setBalanceAndroidPay(
      ChargeFromAndroidPay paymentMethodNonce);

  LiveData<Resource<CardResponse>> setMonyxBalanceAndroidPay(
      ChargeFromAndroidPay paymentMethodNonce);

  LiveData<Resource<Deposit>> setBalanceToMonyxFromCreditCard(
      ChargeFromCreditCard chargeFromCreditCard);

  LiveData<Resource<CardResponse>> setPrepaidFromCreditCard(String prepaidCardId,
                                                            ChargeFromCreditCard chargeFromCreditCard);

  LiveData<Resource<Deposit>> setBalanceToMonyxFromPayapl(ChargeFromPaypal chargeFromPaypal);

  /**
   * Updates any saved favorite that refers to the given card with that card's status, then
   * refreshes the widgets.
   */
  void checkPaymentMethodForWidget(PrepaidCard prepaidCard);

  LiveData<Resource<Boolean>> changeStatusPrepaidCard(String cardId, String status);

  /**
   * Position 1 addresses the first favorite; any other value addresses the second.
   */
  void deleteFavoritePaymentMethod(int position);

  void saveFavoritePaymentMethod(int position, PaymentMethod paymentMethod);
}
