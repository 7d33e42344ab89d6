/*
 * Serves purchase orders by pairing values kept in SharedPrefImpl with LiveData requests sent
 * through a purchase web client and a payment-methods web client. The order-created flag and the
 * last order id are plain reads and writes of preferences. Every network call reads the stored
 * token at the moment it is made and passes it along. deleteOrder and postPurchaseOrders check
 * connectivity first; when offline they send no request and return a LiveData from
 * LiveDataUtils.noConnectionErrorLiveData instead.
 */
package com.weldaZa.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.location.Location;

import com.weldaZa.creditcardinfo.model.Order;
import com.weldaZa.local.SharedPrefImpl;
import com.weldaZa.network.Resource;
import com.weldaZa.receipt.model.OrderById;
import com.weldaZa.services.WebClientPaymentMethods;
import com.weldaZa.services.WebClientPurchase;
import com.weldaZa.utils.ConnectionUtils;
import com.weldaZa.utils.LiveDataUtils;

import javax.inject.Inject;

public class PurchaseRepositoryImpl implements PurchaseRepository {

    /**
     * Holds the WebClientPurchase used for deleting orders, reading order status and posting
     * purchase orders.
     */
    private WebClientPurchase mWebClientMainMenu;
    private WebClientPaymentMethods mWebClientPaymentMethods;
    private SharedPrefImpl mSharedPref;

    /**
     * Only stores the three collaborators; no preference is read and no request is made until a
     * method is called.
     */
    @Inject
    public PurchaseRepositoryImpl(SharedPrefImpl sharedPref, WebClientPurchase webClientMainMenu, WebClientPaymentMethods webClientPaymentMethods){
        mSharedPref = sharedPref;
        mWebClientMainMenu = webClientMainMenu;
        mWebClientPaymentMethods = webClientPaymentMethods;
    }

    /*SharedPreferences*/

    @Override
    public void updateIsOrderCreated(boolean updatedState){
        mSharedPref.setIsOrderCreated(updatedState);
    }

    @Override
    public boolean getIsOrderCreated() {
        return mSharedPref.isOrderCreated();
    }

    @Override
    public String getLastOrderId() {
        return mSharedPref.getLastOrderId();
    }

    @Override
    public void setLastOrderId(String orderId) {
        mSharedPref.setLastOrderId(orderId);
    }

    /*WebClientMainMenu*/

    @Override
    public LiveData<Resource<Boolean>> deleteOrder(String orderId) {
        // Connectivity is checked on each call, so a repository built while offline still sends
        // requests once the device is connected.
        if (ConnectionUtils.isNetworkConnected()) {
            return mWebClientMainMenu.deleteOrder(orderId, mSharedPref.getToken());
        }
        return LiveDataUtils.noConnectionErrorLiveData(new MutableLiveData<>());
    }

    @Override
    public LiveData<Resource<Order>> getOrderStatus(String orderId) {
        return mWebClientMainMenu.getOrderStatus(orderId, mSharedPref.getToken());
    }

    @Override
    public LiveData<Resource<Order>> postPurchaseOrders(String paymentKey, String machineNumber, String amount, String paymentToken, String payPalMetadataId, Location location, String address, String city, String country, String zipCode) {
        if (ConnectionUtils.isNetworkConnected()) {
            // A null or empty amount is passed through unchanged. Otherwise the first character is
            // dropped, so "X123" is sent as "123".
            String sentAmount = amount;
            if (amount != null && !amount.isEmpty()){
                sentAmount = amount.substring(1);
            }

            // The stored token goes between payPalMetadataId and location, following the web
            // client's parameter order rather than this method's.
            return mWebClientMainMenu.postPurchaseOrders(paymentKey,
                    machineNumber,
                    sentAmount,
                    paymentToken,
                    payPalMetadataId,
                    mSharedPref.getToken(),
                    location,
                    address,
                    city,
                    country,
                    zipCode);
        }
        return LiveDataUtils.noConnectionErrorLiveData(new MutableLiveData<>());
    }

    /*WebClientPaymentMethods*/

    @Override
    public LiveData<Resource<OrderById>> getOrderById(String orderId) {
        // Order details come from the payment-methods client's getCreditCardInfo, which takes the
        // token first and the order id second, the reverse of the purchase client calls above.
        return mWebClientPaymentMethods.getCreditCardInfo(mSharedPref.getToken(), orderId);
    }
}
