/*
 * Serves user data from three stores: shared preferences for flags, tokens, host and amount;
 * database DAOs for the cached account and currency list; and the web client for remote calls.
 * Remote methods that check connectivity first return a LiveData carrying a no-connection error
 * when offline, and never call the web client in that case. Account and currency reads that also
 * cache are built from BaseRepo subclasses, whose hooks fetch from the network, save the result
 * into the database and load it back from there. Address lookup is a separate pipeline:
 * setAddressLookup pushes a Location into a trigger, and getAddressLookup exposes the results that
 * trigger produces.
 */
package com.weldaZa.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.location.Location;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.weldaZa.AppExecutors;
import com.weldaZa.BaseRepo;
import com.weldaZa.db.AccountDao;
import com.weldaZa.db.AppDatabase;
import com.weldaZa.db.ConfigurationDao;
import com.weldaZa.db.DbUtils;
import com.weldaZa.db.model.AccountModel;
import com.weldaZa.local.SharedPref;
import com.weldaZa.local.SharedPrefImpl;
import com.weldaZa.local.SharedPrefWidgetImpl;
import com.weldaZa.mainmenu.model.Currency;
import com.weldaZa.model.AccountRequest;
import com.weldaZa.model.BasicResponse;
import com.weldaZa.model.LoginResponse;
import com.weldaZa.model.VerifyRequestModel;
import com.weldaZa.model.VerifyResponse;
import com.weldaZa.model.geo.GeoResponse;
import com.weldaZa.network.Resource;
import com.weldaZa.services.WebClientUser;
import com.weldaZa.settings.model.EditAccountModel;
import com.weldaZa.utils.ConnectionUtils;
import com.weldaZa.utils.LiveDataUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class UserRepositoryImpl implements UserRepository {
    private static final String TAG = UserRepositoryImpl.class.getSimpleName();
    private SharedPrefImpl mSharedPref;
    private SharedPrefWidgetImpl mSharedPrefWidget;
    private WebClientUser mWebClientUser;
    private AppDatabase mAppDatabase;
    private ConfigurationDao mConfigurationDao;
    private AppExecutors mAppExecutors;
    private AccountDao mAccountDao;
    /**
     * Result stream for address lookups. Each Location set on mAddessLookupObserver swaps in a new
     * web or error LiveData through switchMap, so observers only see the result for the latest
     * location.
     */
    private final LiveData<Resource<GeoResponse>> mAddressLookupObservable;
    /**
     * Trigger for address lookups, written only by setAddressLookup. It starts with no value, so
     * no lookup runs until a location is set.
     */
    private final MutableLiveData<Location> mAddessLookupObserver;

    /**
     * Stores the injected collaborators and builds the address-lookup pipeline once, so every call
     * to getAddressLookup returns the same observable for the lifetime of this object.
     */
    @Inject
    public UserRepositoryImpl(
            SharedPrefImpl sharedPref,
            SharedPrefWidgetImpl sharedPrefWidget,
            ConfigurationDao configurationDao,
            AppDatabase appDatabase,
            AccountDao accountDao,
            WebClientUser webClientUser,
            AppExecutors appExecutors) {
        this.mSharedPref = sharedPref;
        this.mAppExecutors = appExecutors;
        this.mAppDatabase = appDatabase;
        this.mSharedPrefWidget = sharedPrefWidget;
        this.mConfigurationDao = configurationDao;
        this.mAccountDao = accountDao;
        this.mWebClientUser = webClientUser;

        mAddessLookupObserver = new MutableLiveData<>();
        // switchMap runs this lambda for each new trigger value while the result is observed. It
        // stops forwarding from the previous source, so a slow earlier lookup cannot overwrite a
        // newer one.
        mAddressLookupObservable = Transformations.switchMap(mAddessLookupObserver, (Location location) -> {
            assert(location != null);
            LiveData<Resource<GeoResponse>> result;
            // Connectivity is checked each time a location arrives, not once at construction. The
            // same repository can therefore go from error results to real lookups after the
            // network returns.
            if (ConnectionUtils.isNetworkConnected()) {
                result = mWebClientUser.addressLookup(location);
            } else {
                // The offline branch still returns a LiveData holding a no-connection error, so
                // observers get an explicit failure instead of waiting on a source that never
                // emits.
                result = LiveDataUtils.<GeoResponse>noConnectionErrorLiveData(new MutableLiveData<>());
            }
            return result;
        });
    }

    @Override
    public void saveLastLocation(Location location) {
        mSharedPref.saveLastLocation(location);
    }

    @Override
    public boolean isFirstRun() {
        return mSharedPref.getFirstRun();
    }

    @Override
    public void saveIsFirstRun(boolean isFirstRun) {
        mSharedPref.saveFirstRun(isFirstRun);
    }

    /**
     * Clears stored user data through the logout routine and passes the backend host on to it.
     * clearLocal passes null instead.
     */
    @Override
    public void clearSharedPref(String host) {
        DbUtils.handleLogoutLogic(mAppExecutors, mAppDatabase, mSharedPref, host);
    }

    @Override
    public boolean isTermsRun() {
        return mSharedPref.getTermsRun();
    }

    @Override
    public void saveTermsRun() {
        mSharedPref.saveTermsRun(true);
    }

    @Override
    public boolean isPasswordEmpty() {
        return mSharedPref.getPassword().equals("");
    }

    @Override
    public void saveTokenToSharedPref(String token) {
        mSharedPref.setToken(token);
    }

    @Override
    public String getToken() {
        return mSharedPref.getToken();
    }

    @Override
    public String getSavedPassword() {
        return mSharedPref.getPassword();
    }

    @Override
    public void savePassword(String password) {
        mSharedPref.setPassword(password);
    }

    @Override
    public void saveIsLoggedIn() {
        mSharedPref.setIsLoggedIn(true);
    }

    @Override
    public boolean getIsLoggedIn() {
        return mSharedPref.getIsLoggedIn();
    }

    @Override
    public void saveLastDegrees(int degrees) {
        mSharedPref.setLastDegreesForMainMenu(degrees);
    }

    @Override
    public int getLastDegrees() {
        return mSharedPref.getLastDegreesForMainMenu();
    }

    @Override
    public void saveDontShowWhatsNew() {
        mSharedPref.saveDontShowWhatsNew(true);
    }

    @Override
    public boolean getDontShowWhatsNew() {
        return mSharedPref.getDontShowWhatsNew();
    }

    @Override
    public void saveHost(String newHost) {
        mSharedPref.setBaseUrl(newHost);
    }

    @Override
    public String getHost() {
        return mSharedPref.getBaseUrl();
    }

    @Override
    public void saveStayInTouch(boolean stayInTouch) {
        mSharedPref.saveStayInTouch(stayInTouch);
    }

    @Override
    public Boolean isStayInTouch() {
        return mSharedPref.isStayInTouch();
    }

    @Override
    public SharedPref.BaseUrlType getBaseUrlType() {
        return mSharedPref.getBaseUrlType();
    }

    @Override
    public void saveAmount(String amount) {
        mSharedPref.setAmount(amount);
    }

    @Override
    public MutableLiveData<String> getAmount() {
        // A new LiveData is created on every call and holds a snapshot of the stored amount. A
        // later saveAmount does not update instances that were already handed out; callers must
        // call getAmount again.
        MutableLiveData<String> liveData = new MutableLiveData<>();
        liveData.setValue(mSharedPref.getAmount());
        return liveData;
    }

    @Override
    public int getNumberOfDigits(String currencyName) {
        return mConfigurationDao.getNumberOfDigit(currencyName);
    }

    @Override
    public LiveData<AccountModel> getAccount() {
        return mAccountDao.getAccount();
    }

    @Override
    public LiveData<Resource<AccountModel>> updateAccount(EditAccountModel body) {
        // Offline callers get the error LiveData immediately, and no BaseRepo is created.
        if (ConnectionUtils.isNetworkConnected()) {
            return new BaseRepo<AccountModel>(mAppExecutors) {

                @Override
                public boolean shouldFetch(@Nullable AccountModel data) {
                    // Returning true for any cached value, including null, means a cached account
                    // never suppresses the network request.
                    return true;
                }

                @Override
                public void saveToLocal(AccountModel item) {
                    // The network result is written through the database's accountDao, and
                    // loadFromLocal reads back through the same DAO accessor.
                    mAppDatabase.accountDao().insertAccount(item);
                }

                @Override
                public LiveData<AccountModel> loadFromLocal() {
                    return mAppDatabase.accountDao().getAccount();
                }

                @NonNull
                @Override
                public LiveData<Resource<AccountModel>> loadFromNetwork() {
                    // Authenticates with the access token read at the moment BaseRepo invokes this
                    // hook, not when updateAccount was called.
                    return mWebClientUser.updateAccount(body, mSharedPref.getToken());
                }
            }.asLiveData();
        } else {
            return LiveDataUtils.<AccountModel>noConnectionErrorLiveData(new MutableLiveData<>());
        }
    }

    @Override
    public LiveData<List<Currency>> getCurrenciesList() {
        return mConfigurationDao.getAll();
    }

    @Override
    public LiveData<Resource<List<Currency>>> getCurrencies() {
        // Builds the currency resource without a connectivity check. The network hook reads the
        // access token when BaseRepo invokes it.
        return new BaseRepo<List<Currency>>(mAppExecutors) {

            @Override
            public boolean shouldFetch(@Nullable List<Currency> data) {
                return true;
            }

            @Override
            public void saveToLocal(List<Currency> configurations) {
                // The whole fetched list is passed to insertConfiguration in one call.
                mAppDatabase.configurationDao().insertConfiguration(configurations);
            }

            @Override
            public LiveData<List<Currency>> loadFromLocal() {
                return mAppDatabase.configurationDao().getAll();
            }

            @NonNull
            @Override
            public LiveData<Resource<List<Currency>>> loadFromNetwork() {
                return mWebClientUser.getConfiguration(mSharedPref.getToken());
            }

        }.asLiveData();
    }

    @Override
    public LiveData<Resource<AccountModel>> getAccount(AccountRequest body) {
        LiveData<Resource<AccountModel>> result;
        if (ConnectionUtils.isNetworkConnected()) {
            result = new BaseRepo<AccountModel>(mAppExecutors) {

                @Override
                public boolean shouldFetch(@Nullable AccountModel data) {
                    return true;
                }

                @Override
                public void saveToLocal(AccountModel item) {
                    mAppDatabase.accountDao().insertAccount(item);
                }

                @Override
                public LiveData<AccountModel> loadFromLocal() {
                    return mAppDatabase.accountDao().getAccount();
                }

                @NonNull
                @Override
                public LiveData<Resource<AccountModel>> loadFromNetwork() {
                    // Unlike the other account calls, this request sends the refresh token instead
                    // of the access token.
                    return mWebClientUser.getAccount(body, mSharedPref.getRefreshToken());
                }

            }.asLiveData();
        } else {
            result = LiveDataUtils.<AccountModel>noConnectionErrorLiveData(new MutableLiveData<>());
        }

        return result;
    }

    @Override
    public MutableLiveData<Resource<String>> getCountryByUrl() {
        // Offline, this uses the MutableLiveData variant of the error helper so the declared
        // MutableLiveData return type still holds.
        if (ConnectionUtils.isNetworkConnected()) {
            return mWebClientUser.getCountryByUrl();
        } else {
            return LiveDataUtils.<String>noConnectionErrorMutableLiveData(new MutableLiveData<>());
        }
    }

    @Override
    public void setAddressLookup(@NonNull Location location) {
        // MutableLiveData.setValue must run on the main thread. Each call starts a fresh lookup
        // through the switchMap, but only while getAddressLookup has an active observer.
        mAddessLookupObserver.setValue(location);
    }

    @Override
    public LiveData<Resource<GeoResponse>> getAddressLookup() {
        // Returns the single instance built in the constructor, so every observer shares one
        // lookup result.
        return mAddressLookupObservable;
    }

    @Override
    public void createClearDataKey() {
        mSharedPref.createClearDataKey();
    }

    /**
     * Same logout routine as clearSharedPref, but with null where that method passes a host.
     */
    @Override
    public void clearLocal() {
        DbUtils.handleLogoutLogic(mAppExecutors, mAppDatabase, mSharedPref, null);
    }

    @Override
    public LiveData<Resource<LoginResponse>> login(String countryCode, String phoneNumber) {
        if (ConnectionUtils.isNetworkConnected()) {
            // The country code and phone number are passed to the web client unchanged; validation
            // is left to the web client or the server.
            return mWebClientUser.login(countryCode, phoneNumber);
        } else {
            return LiveDataUtils.<LoginResponse>noConnectionErrorLiveData(new MutableLiveData<>());
        }
    }

    @Override
    public LiveData<Resource<LoginResponse>> loginRetrieverApi(String countryCode, String phoneNumber, boolean smsApi) {
        if (ConnectionUtils.isNetworkConnected()) {
            return mWebClientUser.loginRetrieverApi(countryCode, phoneNumber, smsApi);
        } else {
            return LiveDataUtils.<LoginResponse>noConnectionErrorLiveData(new MutableLiveData<>());
        }
    }

    @Override
    public LiveData<Resource<VerifyResponse>> verify(VerifyRequestModel verifyRequestModel) {
        return mWebClientUser.verify(verifyRequestModel);
    }

    @Override
    public LiveData<Resource<BasicResponse>> logout() {
        // Sends the stored access token. Local data is cleared only by clearSharedPref or
        // clearLocal, not here.
        return mWebClientUser.logout(mSharedPref.getToken());
    }

    @Override
    public Map<String, Boolean> getShowingPrepaidMap() {
        return mSharedPref.getShowingPrepaidMap();
    }

    @Override
    public void saveDontShowAgain(String prepaidId) {
        mSharedPref.saveDontShowAgainPrepaidId(prepaidId);
    }

    @Override
    public LiveData<Resource<AccountModel>> editMarketingConfirmation(boolean stayInTouch) {
        LiveData<Resource<AccountModel>> result;
        if (ConnectionUtils.isNetworkConnected()) {
            // The preference is saved before the request is sent, and only when connected. Offline
            // calls leave the stored value unchanged and return the error LiveData.
            mSharedPref.saveStayInTouch(stayInTouch);
            result = new BaseRepo<AccountModel>(mAppExecutors) {

                @Override
                public boolean shouldFetch(@Nullable AccountModel data) {
                    return true;
                }

                @Override
                public void saveToLocal(AccountModel item) {
                    mAppDatabase.accountDao().insertAccount(item);
                }

                @Override
                public LiveData<AccountModel> loadFromLocal() {
                    return mAppDatabase.accountDao().getAccount();
                }

                @NonNull
                @Override
                public LiveData<Resource<AccountModel>> loadFromNetwork() {
                    // Sends the same stayInTouch value that was just saved locally, along with the
                    // current access token.
                    return mWebClientUser.editMarketingConfirmation(stayInTouch, mSharedPref.getToken());
                }
            }.asLiveData();
        } else {
            result = LiveDataUtils.<AccountModel>noConnectionErrorLiveData(new MutableLiveData<>());
        }
        return result;
    }

    @Override
    public void saveDontShowAgainEolScreen(boolean dontShowAgainEolScreen) {
        mSharedPref.saveDontShowAgainEolScreen(dontShowAgainEolScreen);
    }

    @Override
    public boolean getDontShowAgainEolScreen() {
        return mSharedPref.getDontShowAgainEolScreen();
    }
}
