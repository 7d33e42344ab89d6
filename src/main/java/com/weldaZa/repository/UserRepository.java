/*
 * Declares the user and session operations the app relies on. These cover the auth token and host,
 * login, first-run and terms flags, the saved password, amount, degrees and location, and
 * verification, login and logout. They also cover fetching and editing the account, currencies,
 * address lookup, and clearing the database and preferences. Methods returning LiveData of
 * Resource deliver a status-wrapped result later, while plain return types answer at once.
 */
package com.weldaZa.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.location.Location;
import android.support.annotation.NonNull;

import com.weldaZa.db.model.AccountModel;
import com.weldaZa.local.SharedPref;
import com.weldaZa.mainmenu.model.Currency;
import com.weldaZa.model.AccountRequest;
import com.weldaZa.model.BasicResponse;
import com.weldaZa.model.LoginResponse;
import com.weldaZa.model.VerifyRequestModel;
import com.weldaZa.model.VerifyResponse;
import com.weldaZa.model.geo.GeoResponse;
import com.weldaZa.network.Resource;
import com.weldaZa.settings.model.EditAccountModel;

import java.util.List;
import java.util.Map;

public interface UserRepository {
    String getToken();

    String getHost();

    void saveHost(String host);

    boolean getIsLoggedIn();

    void saveIsLoggedIn();

    void saveLastLocation(Location location);

    Map<String, Boolean> getShowingPrepaidMap();

    LiveData<Resource<VerifyResponse>> verify(VerifyRequestModel body);

    /**
     * Two overloads: this one yields a bare AccountModel LiveData with no status, while the next
     * wraps the result in a Resource and takes an AccountRequest.
     */
    LiveData<AccountModel> getAccount();

    LiveData<Resource<AccountModel>> getAccount(AccountRequest accountRequest);

    LiveData<Resource<AccountModel>> editMarketingConfirmation(boolean isMarketingConfirm);

    /**
     * login takes the same phone number without the smsApi flag.
     */
    LiveData<Resource<LoginResponse>> loginRetrieverApi(String countryCode, String phoneNumber, boolean smsApi);

    LiveData<Resource<LoginResponse>> login(String countryCode, String phoneNumber);

    LiveData<Resource<AccountModel>> updateAccount(EditAccountModel editAccountModel);

    boolean getDontShowWhatsNew();

    void saveDontShowWhatsNew();

    LiveData<Resource<BasicResponse>> logout();

    String getSavedPassword();

    void savePassword(String password);

    void saveDontShowAgain(String tag);

    boolean isFirstRun();

    void saveIsFirstRun(boolean isFirstRun);

    boolean isTermsRun();

    void saveTermsRun();

    /**
     * Returned as MutableLiveData, so callers can set the amount as well as observe it; saveAmount
     * takes the same value as a String.
     */
    MutableLiveData<String> getAmount();

    boolean getDontShowAgainEolScreen();

    void saveDontShowAgainEolScreen(boolean dontShow);

    int getNumberOfDigits(String currencyCode);

    LiveData<Resource<GeoResponse>> getAddressLookup();

    void setAddressLookup(@NonNull Location location);

    int getLastDegrees();

    void saveLastDegrees(int lastDegrees);

    void saveAmount(String amount);

    LiveData<Resource<List<Currency>>> getCurrencies();

    /**
     * Unlike getCurrencies, the list comes without a Resource status.
     */
    LiveData<List<Currency>> getCurrenciesList();

    //creates clear data key for database
    void createClearDataKey();

    //just clears database
    void clearLocal();

    //just clears shared pref
    void clearSharedPref(String host);

    void saveStayInTouch(boolean isStayInTouch);

    /**
     * A boxed Boolean, so an implementation may return null rather than false.
     */
    Boolean isStayInTouch();

    MutableLiveData<Resource<String>> getCountryByUrl();

    SharedPref.BaseUrlType getBaseUrlType();

    void saveTokenToSharedPref(String authToken);

    boolean isPasswordEmpty();
}
