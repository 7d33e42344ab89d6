/*
 * Implements PayRepository over web clients, shared preferences and database DAOs. Each request
 * reads the stored token from mSharedPref at call time, so a changed token applies to the next
 * request. Purchase, delete, prepaid and account calls test ConnectionUtils first; when offline
 * they return a LiveData carrying a no-connection error instead of calling out. Prepaid cards and
 * the account go through BaseRepo subclasses that pair a local DAO source with a network source
 * and a save step, combined by asLiveData.
 */
package com.weldaZa.payservice;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.location.Location;
import android.support.annotation.Nullable;

import com.weldaZa.AppExecutors;
import com.weldaZa.BaseRepo;
import com.weldaZa.creditcardinfo.model.Order;
import com.weldaZa.db.AppDatabase;
import com.weldaZa.db.PrepaidCardDao;
import com.weldaZa.db.model.AccountModel;
import com.weldaZa.local.SharedPrefImpl;
import com.weldaZa.mainmenu.modelprepaid.PrepaidCard;
import com.weldaZa.model.AccountRequest;
import com.weldaZa.network.Resource;
import com.weldaZa.services.WebClientPaymentMethods;
import com.weldaZa.services.WebClientPurchase;
import com.weldaZa.services.WebClientUser;
import com.weldaZa.utils.ConnectionUtils;
import com.weldaZa.utils.LiveDataUtils;

import java.util.List;

import javax.inject.Inject;

public class PayRepositoryImpl implements PayRepository {

    private static final String TAG = PayRepositoryImpl.class.getSimpleName();
    private WebClientPurchase mWebClientPurchase;
    private SharedPrefImpl mSharedPref;
    private WebClientPaymentMethods mWebClientPaymentMethods;
    private WebClientUser mWebClientUser;
    private AppDatabase mAppDatabase;
    private PrepaidCardDao mPrepaidCardDao;
    private AppExecutors mAppExecutors;

    /**
     * Dependencies arrive through constructor injection, and PayRepositoryImpl_Factory calls this
     * constructor positionally in exactly this parameter order.
     */
    @Inject
    public PayRepositoryImpl(WebClientPurchase webClientPurchase,
                             SharedPrefImpl sharedPref,
                             AppExecutors appExecutors,
                             PrepaidCardDao prepaidCardDao,
                             WebClientPaymentMethods webClientPaymentMethods,
                             WebClientUser webClientUser,
                             AppDatabase appDatabase) {
        mWebClientPurchase = webClientPurchase;
        mSharedPref = sharedPref;
        mAppExecutors = appExecutors;
        mPrepaidCardDao = prepaidCardDao;
        mWebClientPaymentMethods = webClientPaymentMethods;
        mWebClientUser = webClientUser;
        mAppDatabase = appDatabase;
    }

    @Override
    public LiveData<Resource<Order>> postPurchaseOrders(String paymentKey, String machineNumber, String amount, String paymentToken,
                                                        String payPalMetadataId, Location location, String address, String city, String country, String zipCode) {
        // Connectivity is tested on each call; when offline no request is made and the caller
        // still gets a non-null LiveData, holding the error.
        if (ConnectionUtils.isNetworkConnected())
            return mWebClientPurchase.postPurchaseOrders(paymentKey, machineNumber, amount, paymentToken, payPalMetadataId, mSharedPref.getToken(),
                    location, address, city, country, zipCode);
        return LiveDataUtils.noConnectionErrorLiveData(new MutableLiveData<>());
    }

    @Override
    public LiveData<Resource<Order>> getOrderStatus(String orderId) {
        // Unlike the other requests, there is no connectivity test here, so the web client is
        // called even while offline.
        return mWebClientPurchase.getOrderStatus(orderId, mSharedPref.getToken());
    }

    @Override
    public void setLastOrderId(String orderCode) {
        // Only writes the value to preferences; nothing in this class reads it back.
        mSharedPref.setLastOrderId(orderCode);
    }

    @Override
    public LiveData<Resource<Boolean>> deleteOrder(String id) {
        if (ConnectionUtils.isNetworkConnected())
            return mWebClientPurchase.deleteOrder(id, mSharedPref.getToken());
        return LiveDataUtils.noConnectionErrorLiveData(new MutableLiveData<>());
    }

    @Override
    public LiveData<Resource<List<PrepaidCard>>> getPrepaidCards() {
        // The DAO supplies the cached cards, the web client supplies fresh ones, and saveToLocal
        // hands each received list to deleteAndInsert.
        return new BaseRepo<List<PrepaidCard>>(mAppExecutors) {

            @Override
            public LiveData<List<PrepaidCard>> loadFromLocal() {
                return mPrepaidCardDao.getAll();
            }

            @Override
            public LiveData<Resource<List<PrepaidCard>>> loadFromNetwork() {
                // Repeats the connectivity test so that, when offline, this source itself yields
                // the no-connection error LiveData.
                if (ConnectionUtils.isNetworkConnected()) {
                    return mWebClientPaymentMethods.getPrepaidCards(mSharedPref.getToken());
                }
                return LiveDataUtils.noConnectionErrorLiveData(new MutableLiveData<>());
            }

            @Override
            public void saveToLocal(List<PrepaidCard> prepaidCards) {
                mPrepaidCardDao.deleteAndInsert(prepaidCards);
            }

            @Override
            public final boolean shouldFetch(@Nullable List<PrepaidCard> data) {
                return ConnectionUtils.isNetworkConnected();
            }
        }.asLiveData();
    }

    @Override
    public String getToken() {
        return mSharedPref.getToken();
    }

    @Override
    public LiveData<Resource<AccountModel>> getAccount(AccountRequest account) {
        // When offline, the method returns the error LiveData without building a BaseRepo, so this
        // path serves no cached account.
        if (ConnectionUtils.isNetworkConnected()) return new BaseRepo<AccountModel>(mAppExecutors) {

            @Override
            public LiveData<AccountModel> loadFromLocal() {
                return mAppDatabase.accountDao().getAccount();
            }

            @Override
            public LiveData<Resource<AccountModel>> loadFromNetwork() {
                // Sends the refresh token, whereas every other request in this class sends
                // getToken.
                return mWebClientUser.getAccount(account, mSharedPref.getRefreshToken());
            }

            @Override
            public void saveToLocal(AccountModel account) {
                mAppDatabase.accountDao().insertAccount(account);
            }

            @Override
            public final boolean shouldFetch(@Nullable AccountModel data) {
                // Always true, because this BaseRepo is only built after connectivity was
                // confirmed above.
                return true;
            }
        }.asLiveData();
        return LiveDataUtils.noConnectionErrorLiveData(new MutableLiveData<>());
    }
}
