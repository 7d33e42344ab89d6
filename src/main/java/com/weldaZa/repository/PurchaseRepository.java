/*
 * Declares purchase-order operations: placing an order with payment, machine, amount, token,
 * location and address details, deleting an order, polling its status, loading it by id, and
 * keeping a last order id and an order-created flag.
 */
package com.weldaZa.repository;

import android.arch.lifecycle.LiveData;
import android.location.Location;

import com.weldaZa.creditcardinfo.model.Order;
import com.weldaZa.network.Resource;
import com.weldaZa.receipt.model.OrderById;

public interface PurchaseRepository {

  /**
   * All ten values are separate parameters, and the amount travels as a String.
   */
  LiveData<Resource<Order>> postPurchaseOrders(
      String paymentKey,
      String machineNumber,
      String amount,
      String paymentToken,
      String payPalMetadataId,
      Location location,
      String address,
      String city,
      String country,
      String zipCode);

  LiveData<Resource<Boolean>> deleteOrder(String credential);

  void setLastOrderId(String orderId);

  String getLastOrderId();

  LiveData<Resource<Order>> getOrderStatus(String orderNumber);

  /**
   * Read side of the flag that updateIsOrderCreated writes.
   */
  boolean getIsOrderCreated();

  void updateIsOrderCreated(boolean isOrderCreated);

  LiveData<Resource<OrderById>> getOrderById(String orderId);
}
