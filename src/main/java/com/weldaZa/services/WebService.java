/*
 * Declares the Retrofit endpoints of the wallet backend: Retrofit builds the implementation from
 * the annotations, and each method returns a Call that sends nothing until it is executed or
 * enqueued. A Call runs only once, so a retry needs clone(). Most calls take the access token as a
 * header argument. Argument order differs between methods (path before token in some, token first
 * in others), so callers must match each signature.
 */
package com.weldaZa.services;

import com.google.gson.JsonObject;
import com.weldaZa.activitylog.model.ActivityLogResult;
import com.weldaZa.creditcard.model.CreditCardRequest;
import com.weldaZa.creditcard.model.CreditCardResponse;
import com.weldaZa.db.model.AccountModel;
import com.weldaZa.goodies.goodiesmodel.Goodies;
import com.weldaZa.login.model.CountryResponse;
import com.weldaZa.machines.model.MachineResponse;
import com.weldaZa.mainmenu.modelprepaid.Prepaids;
import com.weldaZa.model.BasicResponse;
import com.weldaZa.model.LinkAndReplacePhysicalPrepaidRequest;
import com.weldaZa.model.LoginResponse;
import com.weldaZa.model.TimeResponse;
import com.weldaZa.model.VerifyResponse;
import com.weldaZa.model.geo.GeoResponse;
import com.weldaZa.paymentmethods.model.CardResponse;
import com.weldaZa.paymentmethods.model.DeletePrepaidCardResponse;
import com.weldaZa.paymentmethods.paypalmodel.PaypalResponse;
import com.weldaZa.prepaid.model.PrepaidModel;
import com.weldaZa.prepaidcardinfo.androidpaymodel.ChargeFromAndroidPay;
import com.weldaZa.prepaidcardinfo.creditbalancemodel.ChargeFromCreditCard;
import com.weldaZa.prepaidcardinfo.payaplbalancemodel.ChargeFromPaypal;
import com.weldaZa.prepaidcardinfo.prepaidmodel.Deposit;
import com.weldaZa.receipt.model.OrderById;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The wallet backend, relative to the base ".../v1/". The access token travels in the
 * Authorization header. The country and address lookups go to their own hosts, which the
 * NetModule interceptor leaves untouched.
 */
public interface WebService {

    String AUTHORIZATION = "Authorization";

    /**
     * Takes no token, so it can be called before login.
     */
    @GET("time")
    Call<TimeResponse> getTime();

    /**
     * Retrofit's converter serialises the string map as the request body; no Authorization header
     * is sent.
     */
    @POST("login")
    Call<LoginResponse> login(@Body HashMap<String, String> body);

    /**
     * Same shape as login at the verify sub-path, also without a token.
     */
    @POST("login/verify")
    Call<VerifyResponse> verify(@Body HashMap<String, String> body);

    /**
     * Sends the token only, with no body.
     */
    @POST("logout")
    Call<BasicResponse> logout(@Header(AUTHORIZATION) String token);

    @GET("account")
    Call<AccountModel> getAccount(@Header(AUTHORIZATION) String token,
                                  @Query("os") String os,
                                  @Query("osVersion") String osVersion,
                                  @Query("appVersion") String appVersion,
                                  @Query("pushToken") String pushToken);

    /**
     * Same path as getAccount, with PUT and a string-map body; the response has the same type as
     * getAccount's.
     */
    @PUT("account")
    Call<AccountModel> editAccount(@Header(AUTHORIZATION) String token, @Body HashMap<String, String> body);

    /**
     * An absolute URL in the annotation replaces the base URL. It takes no token argument.
     */
    @GET("https://geoip.maxmind.com/geoip/v2.1/country/me")
    Call<CountryResponse> getMyCountryFromUrl();

    /**
     * Returned as a raw Gson JsonObject, so the caller reads the fields itself.
     */
    @GET("currencies")
    Call<JsonObject> getCurrencies(@Header(AUTHORIZATION) String token);

    /**
     * Absolute URL as well; the key travels as a query parameter on each call.
     */
    @GET("https://maps.googleapis.com/maps/api/geocode/json")
    Call<GeoResponse> addressLookup(@Query("latlng") String latLng, @Query("key") String key);

    /**
     * The machine number is URL-encoded into the path, e.g. "A12" gives machines/A12. The path
     * comes before the token here.
     */
    @GET("machines/{machineNumber}")
    Call<MachineResponse> getMachine(@Path("machineNumber") String machineNumber, @Header(AUTHORIZATION) String token);

    /**
     * Token only, with no parameters.
     */
    @GET("goodies")
    Call<Goodies> getGoodies(@Header(AUTHORIZATION) String token);

    /**
     * The three feedback calls send the same kind of string-map body and differ only in the path:
     * with a machine, plain, or with an order.
     */
    @POST("feedback/machines/{machineNumber}")
    Call<BasicResponse> feedbackWithMachine(@Path("machineNumber") String machineNumber,
                                            @Header(AUTHORIZATION) String token,
                                            @Body Map<String, String> body);

    @POST("feedback")
    Call<BasicResponse> feedback(@Header(AUTHORIZATION) String token, @Body Map<String, String> body);

    @POST("feedback/orders/{orderId}")
    Call<BasicResponse> feedbackWithOrderId(@Path("orderId") String orderId,
                                            @Header(AUTHORIZATION) String token,
                                            @Body Map<String, String> body);

    /**
     * Unfiltered list; getActivityLogsByDate hits the same path with optional filters.
     */
    @GET("activity")
    Call<List<ActivityLogResult>> getActivityLogs(@Header(AUTHORIZATION) String token);

    /**
     * A null query value is left out of the URL.
     */
    @GET("activity")
    Call<List<ActivityLogResult>> getActivityLogsByDate(@Header(AUTHORIZATION) String token,
                                                        @Query("limit") String limit,
                                                        @Query("date") String date,
                                                        @Query("paymentSource") String paymentSource,
                                                        @Query("cardId") String cardId);

    /**
     * POSTs a CreditCardRequest body to paymentcards.
     */
    @POST("paymentcards")
    Call<CreditCardResponse> getCreditCard(@Header(AUTHORIZATION) String token, @Body CreditCardRequest body);

    /**
     * Adds the PayPal account described by the string-map body.
     */
    @POST("paypal")
    Call<PaypalResponse> addPaypalAccount(@Header(AUTHORIZATION) String token, @Body HashMap<String, String> body);

    /**
     * Removes a credit card or a PayPal account by its locator.
     */
    @DELETE("paymentcards/{locator}")
    Call<CardResponse> deleteCreditCard(@Header(AUTHORIZATION) String token, @Path("locator") String locator);

    /**
     * Sets the status of a prepaid card: 1 active, 2 blocked, 4 removed.
     */
    @PUT("prepaidcards/{cardId}/status/{status}")
    Call<DeletePrepaidCardResponse> deletePrepaidCard(@Header(AUTHORIZATION) String token,
                                                      @Path("cardId") String cardId,
                                                      @Path("status") String status);

    /**
     * Token only, with no parameters.
     */
    @GET("prepaidcards")
    Call<Prepaids> getPrepaidCards(@Header(AUTHORIZATION) String token);

    /**
     * POST with no body; the machine number in the path is all the request carries besides the
     * token.
     */
    @POST("prepaidcards/physical/{machineNumber}")
    Call<LinkAndReplacePhysicalPrepaidRequest> linkPhysicalPrepaid(@Path("machineNumber") String machineNumber,
                                                                   @Header(AUTHORIZATION) String token);

    /**
     * The long cardId is written into the path as decimal text, e.g. 42 gives …/replace/42.
     */
    @POST("prepaidcards/physical/{machineNumber}/replace/{cardId}")
    Call<LinkAndReplacePhysicalPrepaidRequest> replacePhysicalPrepaid(@Path("machineNumber") String machineNumber,
                                                                      @Path("cardId") long cardId,
                                                                      @Header(AUTHORIZATION) String token);

    /**
     * 200 once the card is made, 409 while it is still pending.
     */
    @GET("prepaidcards/physical/requests/{requestId}")
    Call<PrepaidModel> getPhysicalPrepaidCreationStatus(@Path("requestId") String requestId,
                                                        @Header(AUTHORIZATION) String token);

    /**
     * Unlike the physical link, it sends a string-map body.
     */
    @POST("prepaidcards/virtual/{machineNumber}")
    Call<LinkAndReplacePhysicalPrepaidRequest> linkVirtualPrepaid(@Path("machineNumber") String machineNumber,
                                                                  @Header(AUTHORIZATION) String token,
                                                                  @Body Map<String, String> body);

    /**
     * Token first, then the order id that fills the path.
     */
    @GET("orders/{orderId}")
    Call<OrderById> getOrderById(@Header(AUTHORIZATION) String token, @Path("orderId") String orderId);

    /**
     * Same body type as chargeBalanceFromAndroidPay; only the path differs, balance/ versus
     * prepaidcards/.
     */
    @POST("balance/googlepay")
    Call<CardResponse> chargeMonyxBalanceFromAndroidPay(@Header(AUTHORIZATION) String token, @Body ChargeFromAndroidPay body);

    @POST("prepaidcards/googlepay")
    Call<CardResponse> chargeBalanceFromAndroidPay(@Header(AUTHORIZATION) String token, @Body ChargeFromAndroidPay body);

    /**
     * Returns a Deposit, while the prepaid-card charges below return a CardResponse.
     */
    @POST("balance/creditcard")
    Call<Deposit> chargeBalanceToMonyxFromCreditCard(@Header(AUTHORIZATION) String token, @Body ChargeFromCreditCard body);

    /**
     * PayPal counterpart of the credit-card balance charge, returning the same Deposit type.
     */
    @POST("balance/paypal")
    Call<Deposit> chargeBalanceToMonyxFromPaypal(@Header(AUTHORIZATION) String token, @Body ChargeFromPaypal body);

    /**
     * The card id fills the path and selects which prepaid card is charged.
     */
    @POST("prepaidcards/{cardId}/creditcard")
    Call<CardResponse> chargePrepaidFromCreditCard(@Header(AUTHORIZATION) String token,
                                                   @Path("cardId") String cardId,
                                                   @Body ChargeFromCreditCard body);

    /**
     * PayPal counterpart of chargePrepaidFromCreditCard at the same card path.
     */
    @POST("prepaidcards/{cardId}/paypal")
    Call<CardResponse> chargeBalanceFromPaypal(@Header(AUTHORIZATION) String token,
                                               @Path("cardId") String cardId,
                                               @Body ChargeFromPaypal body);
}
