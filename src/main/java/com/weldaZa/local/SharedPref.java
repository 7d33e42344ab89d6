/*
 * Declares the app's store of small persistent settings: login and first-run flags, tokens,
 * favourite payment methods, the last machine and order ids, the last location, and a map of
 * prepaid ids not to show again. It also covers a clock that follows server time and lists the
 * backend environments, each tagged with a suffix string.
 */
package com.weldaZa.local;

import android.location.Location;

import com.weldaZa.model.PaymentMethodForMainMenu;
import com.weldaZa.model.TimeResponse;

import java.util.Date;
import java.util.Map;

public interface SharedPref {
  void saveSecondFavoritePaymentMethod(PaymentMethodForMainMenu paymentMethodForMainMenu);

  PaymentMethodForMainMenu getFirstFavorite();

  PaymentMethodForMainMenu getSecondFavorite();

  void saveFirstFavoritePaymentMethod(PaymentMethodForMainMenu paymentMethodForMainMenu);

  int getLastDegreesForMainMenu();

  void setLastDegreesForMainMenu(int degrees);

  String getOrderId();

  void saveWidgetLastPaymentMethod(String paymentMethod);

  String getWidgetLastPaymentMethod();

  String getSecondFavoriteString();

  /**
   * Clears favourites by slot: key 1 looks at both inputs and key 2 looks only at inStore; a null
   * input means the matching favourite is removed.
   */
  void updateFavorites(int key, String payAtPump, String inStore);

  void setLastMachineNumber(String machineNumber);

  String getLastMachineNumber();

  /**
   * Derives the environment from the stored base URL rather than storing it separately.
   */
  BaseUrlType getBaseUrlType();

  String getBaseUrl();

  void setBaseUrl(String baseUrl);

  /**
   * Backend environments; each constant carries a suffix string, which is empty for PROD and
   * starts with a space for the others.
   */
  enum BaseUrlType {
    PROD(""),
    QA1(" Qa1"),
    QA2(" Qa2"),
    QA3(" Qa3"),
    QA4(" Qa4"),
    IL(" IL"),
    DE(" DE");

    private String amountInput;

    BaseUrlType(String amountInput) {
      this.amountInput = amountInput;
    }

    public final String getAmountInput() {
      return amountInput;
    }
  }

  void setIsOrderCreated(boolean b);

  boolean isOrderCreated();

  void saveDontShowWhatsNew(boolean show);

  boolean getDontShowWhatsNew();

  void saveRefreshToken(String refToken);

  void setToken(String s);

  String getToken();

  String getRefreshToken();

  void setAmount(String s);

  String getAmount();

  void setPassword(String s);

  String getPassword();

  boolean getFirstRun();

  void saveFirstRun(boolean b);

  boolean getTermsRun();

  void saveTermsRun(boolean b);

  void setIsLoggedIn(boolean b);

  void clearAll();

  /**
   * Boxed return type; the shown implementation never returns null here.
   */
  Boolean getIsLoggedIn();

  Boolean getIsCampaign();

  void setIsCampaign(boolean b);

  void createClearDataKey();

  boolean isCreatedClearDataKey();

  void saveStayInTouch(boolean b);

  /**
   * Boxed so that "never saved" can be returned as null, apart from an explicit false.
   */
  Boolean isStayInTouch();

  String getLastOrderId();

  void setLastOrderId(String s);


  void saveLastLocation(Location location);

  /**
   * The shown implementation returns a location at 0,0, not null, when none was saved.
   */
  Location getLastLocation();

  /**
   * Prepaid ids that were marked not to show again, each mapped to true; null if none was ever
   * saved.
   */
  Map<String, Boolean> getShowingPrepaidMap();

  void saveDontShowAgainPrepaidId(String prepaidId);


  /**
   * Must be called before getCurrentServerTime can return a value.
   */
  void saveServerTime(TimeResponse timeResponse);

  Date getCurrentServerTime();

  /**
   * True when no expiry is known or the server clock has passed it.
   */
  boolean isServerTimeExpire();

    void saveDontShowAgainEolScreen(boolean show);

    boolean getDontShowAgainEolScreen();
}
