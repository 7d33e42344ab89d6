package com.weldaZa.services;

import com.weldaZa.mainmenu.model.OrderResponse;
import com.weldaZa.mainmenu.model.OrdersResponse;
import com.weldaZa.model.BasicResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Orders on vending machines, relative to the same base as {@link WebService}.
 */
public interface WebServiceOrders {

    /**
     * The body names the payment source under "tokenLocator" or "prepaidCardId"; an empty
     * locator pays from the wallet balance.
     */
    @POST("machines/{machineNumber}/orders")
    Call<OrderResponse> sendOrderRequest(@Path("machineNumber") String machineNumber,
                                         @Header(WebService.AUTHORIZATION) String token,
                                         @Body Map<String, String> body);

    /**
     * The order's current status, polled while the machine authorises it and vends.
     */
    @GET("orders/{orderId}/status")
    Call<OrderResponse> getOrderStatus(@Path("orderId") String orderId,
                                       @Header(WebService.AUTHORIZATION) String token);

    @DELETE("orders/{orderId}")
    Call<BasicResponse> deleteOrder(@Path("orderId") String orderId,
                                    @Header(WebService.AUTHORIZATION) String token);

    @GET("orders")
    Call<OrdersResponse> getOrdersInfoPerPaymentMethod(@Header(WebService.AUTHORIZATION) String token,
                                                       @Query("paymentToken") String paymentToken);
}
