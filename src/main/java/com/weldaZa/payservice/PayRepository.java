/*
 * Contract for payment data access covering purchase orders, order status and deletion, prepaid
 * cards and the account, each returned as LiveData of Resource for callers to observe. Only the
 * token getter and the last-order setter are synchronous.
 */
package com.weldaZa.payservice;

import android.arch.lifecycle.LiveData;
import android.location.Location;

import com.weldaZa.creditcardinfo.model.Order;
import com.weldaZa.db.model.AccountModel;
import com.weldaZa.mainmenu.modelprepaid.PrepaidCard;
import com.weldaZa.model.AccountRequest;
import com.weldaZa.network.Resource;

import java.util.List;

public interface PayRepository {
    LiveData<Resource<Order>> postPurchaseOrders(String paymentKey, String machineNumber, String amount, String paymentToken, String payPalMetadataId, Location location,
                                                 String address, String city, String country, String zipCode);

    LiveData<Resource<Order>> getOrderStatus(String orderId);

    LiveData<Resource<List<PrepaidCard>>> getPrepaidCards();

    LiveData<Resource<Boolean>> deleteOrder(String id);

    String getToken();

    void setLastOrderId(String orderCode);

    LiveData<Resource<AccountModel>> getAccount(AccountRequest account);
}
