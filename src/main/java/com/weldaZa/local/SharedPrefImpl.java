/*
 * Implements SharedPref on top of an injected SharedPreferences and Gson. Each setter opens an
 * editor, writes one key and saves it, usually with apply, which writes in the background, and in
 * a few places with commit, which writes synchronously. Getters fall back to a default for each
 * key. Favourite payment methods are stored as Gson JSON, with an empty string meaning none, and
 * the prepaid map is stored as JSON through GsonConverter. Server time is not stored in
 * preferences: it lives in static fields shared by every instance and is projected forward using
 * the device's elapsed-realtime clock, so it is lost when the process ends.
 */
package com.weldaZa.local;

import android.appwidget.AppWidgetManager;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.SystemClock;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.weldaZa.app.AppController;
import com.weldaZa.model.PaymentMethodForMainMenu;
import com.weldaZa.model.TimeResponse;
import com.weldaZa.utils.GsonConverter;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class SharedPrefImpl implements SharedPref {

  /**
   * Built by injection from the SharedPreferences bound under the name "default", so every read
   * and write here goes to that one file.
   */
  @Inject
  public SharedPrefImpl(@Named("default") SharedPreferences sharedPreferences, Gson gson) {
    preferences = sharedPreferences;
    this.gson = gson;
  }

  private static final String TAG = "SharedPrefImpl";

  /**
   * Public key; isCreatedClearDataKey checks only whether this key exists, not what it holds.
   */
  public static final String CHECK_CLEAR_DATA_KEY = "check_clear_data_key";
    public static final String DONT_SHOW_EOL_SCREEN = "dont_show_eol_screen";

  SharedPreferences preferences;
  Gson gson;
  private static final String LAST_LOCATION_LATITUDE = "last_location_latitude";
  private static final String LAST_LOCATION_LONGITUDE = "last_location_longitude";
  private static final String FIRST_FAVORITE = "first_favorite";
  private static final String SECOND_FAVORITE = "second_favorite";
  private static final String KEY_LOGGED_IN = "logged_in_key";
  private static final String KEY_CAMPAIGN = "key_campaign";
  private static final String KEY_FIRST_RUN = "key_first_run";
  private static final String KEY_TERMS_RUN = "key_terms_run";
  private static final String TOKEN_KEY = "token_key";
  private static final String AMOUNT_KEY = "amount_key";
  private static final String PASSWORD_KEY = "password_key";

  private static final String KEY_MACHINE_NUMBER = "key_machine_number";
  /**
   * Key for the chosen backend host; getBaseUrlType maps its value to an environment.
   */
  public static String BASE_URL = "base_url";
  private static final String KEY_LAST_DEGREES_MAIN_MENU = "key_last_degrees_main_menu";

  private static final String WIDGET_ORDER_ID = "widget_order_id";
  private static final String WIDGET_LAST_PAYMENT_METHOD = "widget_last_payment_method";

  private static final String IS_ORDER_CREATED = "is_order_created";
  private static final String KEY_WHATS_NEW = "key_whats_new";

  private static final String REFRESH_TOKEN = "refresh_token";

  private static final String KEY_STAY_IN_TOUCH = "key_stay_in_touch";

  private static final String LAST_ORDER_ID = "last_order_id";
  /**
   * Key for the JSON map of prepaid ids marked as dismissed.
   */
  public static final String PREPAID_MAP = "prepaid_map";

  @Override
  public void setToken(String token) {

    SharedPreferences.Editor pref = preferences.edit();
    pref.putString(TOKEN_KEY, token);
    pref.apply();
  }

  @Override
  public String getToken() {
    return preferences.getString(TOKEN_KEY, "");
  }

  @Override
  public void setAmount(String amount) {
    SharedPreferences.Editor pref = preferences.edit();
    pref.putString(AMOUNT_KEY, amount);
    pref.apply();
  }

  @Override
  public String getAmount() {
    // Returns the string "0.00" when no amount was saved, not an empty string.
    return preferences.getString(AMOUNT_KEY, "0.00");
  }

  @Override
  public void setPassword(String password) {
    SharedPreferences.Editor pref = preferences.edit();
    pref.putString(PASSWORD_KEY, password);
    // Saved with commit, so the value is on disk when this returns, unlike the apply-based
    // setters.
    pref.commit();
  }

  @Override
  public String getPassword() {
    return preferences.getString(PASSWORD_KEY, "");

  }

  @Override
  public void setLastMachineNumber(String machineNumber) {
    SharedPreferences.Editor pref = preferences.edit();
    pref.putString(KEY_MACHINE_NUMBER, machineNumber);
    // Also saved synchronously with commit.
    pref.commit();
  }

  @Override
  public String getLastMachineNumber() {
    return preferences.getString(KEY_MACHINE_NUMBER, "");
  }

  @Override
  public void setIsLoggedIn(boolean isLoggedIn) {
    SharedPreferences.Editor pref = preferences.edit();
    pref.putBoolean(KEY_LOGGED_IN, isLoggedIn);
    pref.apply();
  }

  @Override
  public Boolean getIsLoggedIn() {
    return preferences.getBoolean(KEY_LOGGED_IN, false);
  }

  @Override
  public void setIsCampaign(boolean campaign) {
    SharedPreferences.Editor pref = preferences.edit();
    pref.putBoolean(KEY_CAMPAIGN, campaign);
    pref.apply();
  }

  @Override
  public Boolean getIsCampaign() {
    return preferences.getBoolean(KEY_CAMPAIGN, false);
  }


  @Override
  public void saveFirstRun(boolean firstRun) {
    SharedPreferences.Editor pref = preferences.edit();
    pref.putBoolean(KEY_FIRST_RUN, firstRun);
    pref.apply();
  }

  @Override
  public void saveTermsRun(boolean termsRun) {
    SharedPreferences.Editor pref = preferences.edit();
    pref.putBoolean(KEY_TERMS_RUN, termsRun);
    pref.apply();
  }

  @Override
  public void clearAll() {
    SharedPreferences.Editor pref = preferences.edit();
    // Removes every key in this preferences file, including favourites, base URL, tokens and the
    // clear-data marker, and writes synchronously. The static server-time fields are not affected.
    pref.clear().commit();
  }

  @Override
  public boolean getFirstRun() {
    return preferences.getBoolean(KEY_FIRST_RUN, false);
  }

  @Override
  public boolean getTermsRun() {
    return preferences.getBoolean(KEY_TERMS_RUN, false);
  }

  @Override
  public void saveFirstFavoritePaymentMethod(PaymentMethodForMainMenu firstFavorite) {
    SharedPreferences.Editor pref = preferences.edit();
    // A null favourite is stored as an empty string, which getFirstFavorite turns back into null.
    if (firstFavorite == null) {
      pref.putString(FIRST_FAVORITE, "");
    } else {
      pref.putString(FIRST_FAVORITE, gson.toJson(firstFavorite));
    }
    pref.commit();
  }

  @Override
  public void saveSecondFavoritePaymentMethod(PaymentMethodForMainMenu secondFavorite) {
    SharedPreferences.Editor pref = preferences.edit();
    if (secondFavorite == null) {
      pref.putString(SECOND_FAVORITE, "");
    } else {
      pref.putString(SECOND_FAVORITE, gson.toJson(secondFavorite));
    }
    // Unlike the first favourite, this one is saved with apply, so the write happens in the
    // background.
    pref.apply();
  }

  @Override
  public PaymentMethodForMainMenu getFirstFavorite() {

    String firstFav = preferences.getString(FIRST_FAVORITE, "");


    // A missing key and a stored empty string both give null; any other value must be valid JSON
    // for PaymentMethodForMainMenu.
    if (firstFav.equals("")) {
      return null;
    } else {
      return gson.fromJson(firstFav, PaymentMethodForMainMenu.class);
    }

  }

  @Override
  public PaymentMethodForMainMenu getSecondFavorite() {

    String secondFav = preferences.getString(SECOND_FAVORITE, "");


    if (secondFav.equals("")) {
      return null;
    } else {
      return gson.fromJson(secondFav, PaymentMethodForMainMenu.class);
    }
  }

  @Override
  public String getSecondFavoriteString() {

    // Returns the raw stored JSON, or an empty string when nothing is saved.
    String secondFav;
    secondFav = preferences.getString(SECOND_FAVORITE, "");
    return secondFav;
  }

  @Override
  public void updateFavorites(int key, String payAtPump, String inStore) {
    SharedPreferences.Editor pref = preferences.edit();
    // For key 1, nothing is removed unless a first favourite is stored. Then a null payAtPump
    // removes the first favourite and a null inStore removes the second. For example, key 1 with
    // payAtPump null and inStore "x" removes only the first favourite. Keys other than 1 and 2
    // change nothing.
    if (key == 1)
    {
      if (preferences.contains(FIRST_FAVORITE))
      {
        if (payAtPump == null)
        {
          pref.remove(FIRST_FAVORITE);
          pref.apply();
        }
        if (inStore == null)
        {
          pref.remove(SECOND_FAVORITE);
          pref.apply();
        }
      }
    }
    else if (key == 2)
    {
      // For key 2, only the second favourite can be removed, and only when inStore is null.
      if (preferences.contains(SECOND_FAVORITE)) {
        if (inStore == null) {
          pref.remove(SECOND_FAVORITE);
          pref.apply();
        }
      }
    }

  }

  @Override
  public BaseUrlType getBaseUrlType() {
    // The match is exact and case-sensitive, and a missing key falls back to the PROD host. Any
    // unrecognised value also ends at the PROD return below.
    switch (preferences.getString(BASE_URL, "payapi.example")) {
      case "payapi.example":
        return BaseUrlType.PROD;
      case "qa1-payapi.example":
        return BaseUrlType.QA1;
      case "qa2-payapi.example":
        return BaseUrlType.QA2;
      case "qa3-payapi.example":
        return BaseUrlType.QA3;
      case "qa4-payapi.example":
        return BaseUrlType.QA4;
      case "IL-payapi.example":
        return BaseUrlType.IL;
      case "DE-payapi.example":
        return BaseUrlType.DE;
    }
    return BaseUrlType.PROD;
  }

  @Override
  public String getBaseUrl() {
    return preferences.getString(BASE_URL, "payapi.example");
  }

  @Override
  public void setBaseUrl(String baseUrl) {
    SharedPreferences.Editor pref = preferences.edit();
    pref.putString(BASE_URL, baseUrl);
    pref.apply();
  }

  @Override
  public int getLastDegreesForMainMenu() {
    // Returns 90 when no angle was saved.
    return preferences.getInt(KEY_LAST_DEGREES_MAIN_MENU, 90);
  }

  @Override
  public void setLastDegreesForMainMenu(int degrees) {
    SharedPreferences.Editor pref = preferences.edit();
    pref.putInt(KEY_LAST_DEGREES_MAIN_MENU, degrees);
    pref.apply();
  }

  @Override
  public String getOrderId() {
    return preferences.getString(WIDGET_ORDER_ID, null);
  }

  @Override
  public void saveWidgetLastPaymentMethod(String paymentMethod) {
    SharedPreferences.Editor pref = preferences.edit();
    pref.putString(WIDGET_LAST_PAYMENT_METHOD, paymentMethod);
    pref.apply();
  }

  @Override
  public String getWidgetLastPaymentMethod() {
    return preferences.getString(WIDGET_LAST_PAYMENT_METHOD, null);
  }

  @Override
  public void setIsOrderCreated(boolean isOrderCreated) {
    SharedPreferences.Editor pref = preferences.edit();
    pref.putBoolean(IS_ORDER_CREATED, isOrderCreated);
    pref.apply();
  }

  @Override
  public boolean isOrderCreated() {
    return preferences.getBoolean(IS_ORDER_CREATED, false);
  }

  @Override
  public void saveDontShowWhatsNew(boolean show) {
    SharedPreferences.Editor pref = preferences.edit();
    pref.putBoolean(KEY_WHATS_NEW, show);
    pref.apply();
  }

  @Override
  public boolean getDontShowWhatsNew() {
    // Returns true when never saved, while the other flags in this class default to false.
    return preferences.getBoolean(KEY_WHATS_NEW, true);
  }

  @Override
  public void saveRefreshToken(String refreshToken) {
    SharedPreferences.Editor pref = preferences.edit();
    pref.putString(REFRESH_TOKEN, refreshToken);
    pref.apply();
  }

  @Override
  public String getRefreshToken() {
    // The fallback argument is evaluated on every call, so the Firebase instance token is fetched
    // even when a refresh token is already stored.
    return preferences.getString(REFRESH_TOKEN, FirebaseInstanceId.getInstance().getToken());
  }

  @Override
  public void createClearDataKey() {
    AppWidgetManager.getInstance(AppController.getInstance());

    SharedPreferences.Editor pref = preferences.edit();
    // The stored value does not matter; only the key's presence is checked, and clearAll removes
    // it.
    pref.putBoolean(CHECK_CLEAR_DATA_KEY, true);
    pref.apply();
  }


  @Override
  public boolean isCreatedClearDataKey() {
    return preferences.contains(CHECK_CLEAR_DATA_KEY);
  }

  @Override
  public void saveStayInTouch(boolean stayInTouch) {
    SharedPreferences.Editor pref = preferences.edit();
    pref.putBoolean(KEY_STAY_IN_TOUCH, stayInTouch);
    pref.apply();
  }

  @Override
  public Boolean isStayInTouch() {
    // Checks contains first, so a flag that was never saved returns null instead of false.
    if (preferences.contains(KEY_STAY_IN_TOUCH))
      return preferences.getBoolean(KEY_STAY_IN_TOUCH, false);
    else
      return null;
  }

  @Override
  public String getLastOrderId() {

    return preferences.getString(LAST_ORDER_ID, null);
  }

  @Override
  public void setLastOrderId(String orderId) {
    SharedPreferences.Editor pref = preferences.edit();
    pref.putString(LAST_ORDER_ID, orderId);
    pref.apply();
  }


  @Override
  public void saveLastLocation(Location location) {

    // The location must not be null. Coordinates are stored as strings, since SharedPreferences
    // has no double type, and are read back with Double.valueOf.
    double longitude = location.getLongitude();
    double latitude = location.getLatitude();

    SharedPreferences.Editor pref = preferences.edit();
    pref.putString(LAST_LOCATION_LONGITUDE, String.valueOf(longitude));
    pref.putString(LAST_LOCATION_LATITUDE, String.valueOf(latitude));
    pref.apply();

  }

  @Override
  public Location getLastLocation() {

    // Created with an empty provider name, because this location is rebuilt from saved numbers and
    // not from a live provider.
    Location loc = new Location("");
    String longitude = preferences.getString(LAST_LOCATION_LONGITUDE, null);
    String latitude = preferences.getString(LAST_LOCATION_LATITUDE, null);

    // Both coordinates must be present. If either is missing, the result is 0,0, which callers
    // cannot tell apart from a saved 0,0.
    if (longitude != null && latitude != null) {
      loc.setLongitude(Double.valueOf(longitude));
      loc.setLatitude(Double.valueOf(latitude));
    } else {
      loc.setLongitude(0);
      loc.setLatitude(0);
    }
    return loc;
  }

  @Override
  public Map<String, Boolean> getShowingPrepaidMap() {
    // Returns null, not an empty map, when nothing was ever saved.
    String jsonString = preferences.getString(PREPAID_MAP, null);
    if (jsonString != null)
      return GsonConverter.stringToMap(jsonString);
    else
      return null;
  }

  @Override
  public void saveDontShowAgainPrepaidId(String prepaidId) {
    SharedPreferences.Editor pref = preferences.edit();
    // Reads the whole map, adds the id and writes the whole map back. Saving an id twice just sets
    // it to true again.
    String jsonString = preferences.getString(PREPAID_MAP, null);
    Map<String, Boolean> map;
    if (jsonString != null) {
      map = GsonConverter.stringToMap(jsonString);
      map.put(prepaidId, true);
    } else {
      map = new HashMap<>();
      map.put(prepaidId, true);
    }
    pref.putString(PREPAID_MAP, GsonConverter.mapToJsonString(map));
    pref.apply();
  }


  /**
   * Static, so every instance shares these values, and they are cleared when the process ends.
   * sCpuTime is the elapsedRealtime reading taken when the server time was saved.
   */
  private static Long sCpuTime;
  private static Long sServerTime;
  private static Long sExpireTime;


  /**
   * Stores the server time together with the local elapsed-realtime reading at that moment. The
   * response's server time and expire time must not be null.
   */
  public void saveServerTime(TimeResponse timeResponse) {
    sServerTime = timeResponse.getServerTime().getTime();
    sCpuTime = SystemClock.elapsedRealtime();
    sExpireTime = timeResponse.getExpireTime().getTime();
  }

  /**
   * Returns the saved server time plus the time elapsed since it was saved. Example: server time
   * 1,000,000 ms saved at elapsed 5,000 ms gives 1,003,000 ms when read at elapsed 8,000 ms.
   * elapsedRealtime keeps counting through deep sleep and ignores changes to the device clock.
   */
  public Date getCurrentServerTime() {
    if (sServerTime == null && sCpuTime == null) {
      return null;
    }
    long diffTime = SystemClock.elapsedRealtime() - sCpuTime;
    return new Date(sServerTime + diffTime);
  }

  public boolean isServerTimeExpire() {
    if (sExpireTime == null) {
      return true;
    }
    Date currentServerTime = getCurrentServerTime();
    // Expired when the projected server time is at or past the expiry. For example, with an expiry
    // of 1,003,000 ms, a projected time of 1,003,000 ms already counts as expired.
    return ((currentServerTime == null) || (currentServerTime.getTime() >= sExpireTime));
  }

  @Override
    public void saveDontShowAgainEolScreen(boolean show) {
        SharedPreferences.Editor pref = preferences.edit();
        pref.putBoolean(DONT_SHOW_EOL_SCREEN, show);
        pref.apply();
    }

    @Override
    public boolean getDontShowAgainEolScreen() {
        // Returns false when never saved, so the screen counts as not dismissed.
        return preferences.getBoolean(DONT_SHOW_EOL_SCREEN, false);
    }
}
