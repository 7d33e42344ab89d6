package com.weldaZa.services;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.location.Location;

import com.weldaZa.R;
import com.weldaZa.app.AppController;
import com.weldaZa.creditcardinfo.model.Order;
import com.weldaZa.local.SharedPref;
import com.weldaZa.mainmenu.model.OrderResponse;
import com.weldaZa.mainmenu.model.OrdersResponse;
import com.weldaZa.model.BasicResponse;
import com.weldaZa.network.CustomCallback;
import com.weldaZa.network.Resource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * WEB Client to interact with Orders obj
 */

public class WebClientPurchase extends AbstractWebClient {

    private static final String TAG = "WebClientMainMenu";

    /**
     * Constructor with params annotated with @{@link Inject}
     *
     * @param webService - type of {@link WebService}
     * @param sharedPref - type of {@link SharedPref}
     */
    @Inject
    public WebClientPurchase(WebService webService, WebServiceOrders webServiceOrders, SharedPref sharedPref) {
        // The superclass receives the order service along with the shared prefs and the general
        // service. Every call in this class goes through webServiceOrders.
        super(sharedPref, webServiceOrders, webService);
    }

    /**
     * Get Orders info per payment
     *
     * @param token - token to validate operation
     * @return instance of {@link LiveData} within {@link Resource#success(Object)} with List of Orders
     * flagged by {@link Resource.Status#SUCCESS} from server or flagged by
     * {@link Resource.Status#ERROR} if call failed
     */
    public LiveData<Resource<List<Order>>> getOrdersByPaymentMethod(final String token, final String paymentToken) {
        final MutableLiveData<Resource<List<Order>>> data = new MutableLiveData<>();
        // Loading is set synchronously, so an observer of the returned LiveData sees loading
        // before any network result.
        data.setValue(Resource.loading(null));
        runInBackground(() ->
                this.webServiceOrders.getOrdersInfoPerPaymentMethod(token, paymentToken)
                        .enqueue(new CustomCallback<OrdersResponse>() {
                            @Override
                            public void onSuccess(Response<OrdersResponse> response) {
                                // A response with no body sets nothing, so the LiveData stays at
                                // loading.
                                if (null != response.body()) {
                                    data.setValue(Resource.success(response.body().getOrders()));
                                }
                            }

                            @Override
                            public void onFailure(Call<OrdersResponse> call, Throwable t) {
                                t.fillInStackTrace();
                                // On failure the error carries the throwable's message and no
                                // data.
                                data.setValue(Resource.error(t.getMessage(), null));
                            }
                        }));
        return data;
    }

    /**
     * Post purchase order
     *
     * @param paymentKey    - paymentKey
     * @param machineNumber - the machine the order is placed on
     * @param token         - token to validate operation
     * @return instance of {@link LiveData} within {@link Resource#success(Object)} with
     * {@link Order} flagged by {@link Resource.Status#SUCCESS} from server
     * or flagged by  {@link Resource.Status#ERROR} if call failed
     */
    public LiveData<Resource<Order>>
    postPurchaseOrders(final String paymentKey,
                       final String machineNumber,
                       final String amount,
                       final String paymentToken,
                       final String payPalMetadata,
                       final String token,
                       final Location location,
                       final String address,
                       final String city,
                       final String country,
                       final String zipCode) {

        // Builds the order form fields on the background runner. The machine number and the token
        // are sent as separate arguments, not inside the map.
        final MutableLiveData<Resource<Order>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));

        runInBackground(() -> {

            final Map<String, String> params = new HashMap<>();

            params.put("amount", amount);
            // paymentKey names the field under which paymentToken is sent, so the caller decides
            // which payment field the server receives.
            params.put(paymentKey, paymentToken);

            // The PayPal metadata key is added only when a value is given. Otherwise the key is
            // left out entirely.
            if (null != payPalMetadata) {
                params.put("payPalMetadataId", payPalMetadata);
            }

            // These stay null when no location is given.
            String latitude = null;
            String longitude = null;
            Float accuracy = null;

            if (null != location) {
                latitude = String.valueOf(location.getLatitude());
                longitude = String.valueOf(location.getLongitude());
                accuracy = location.getAccuracy();
            }

            // HashMap accepts null values, so without a location latitude and longitude are still
            // put in the map as null entries.
            params.put("latitude", latitude);
            params.put("longitude", longitude);

            // Address fields are put as given, nulls included.
            params.put("address", address);
            params.put("city", city);
            params.put("country", country);
            params.put("zipcode", zipCode);
            // String.valueOf(Object) turns a null accuracy into the text "null", while latitude
            // and longitude stay null. For example, an accuracy of 12.5f gives "12.5".
            params.put("accuracy", String.valueOf(accuracy));

            // Only the keys are printed, values may hold payment tokens
            for (Map.Entry<String, String> entry : params.entrySet()) {
                System.out.println(entry.getKey());
            }

            this.webServiceOrders.sendOrderRequest(machineNumber, token, params)
                    .enqueue(new CustomCallback<OrderResponse>() {
                        @Override
                        public void onSuccess(Response<OrderResponse> response) {

                            // If the body or its order is null, no value is set and the LiveData
                            // stays at loading.
                            Order order = null;

                            if (null != response.body()) {
                                order = response.body().getOrder();
                            }

                            /*
                                If limited exceeded
                             */
                            if (null != order && order.getOrderStatus() == Order.OrderStatus.LIMIT_EXCEEDED) {
                                // The order is attached to the error so observers can still read
                                // it. The return keeps the success branch below from overwriting
                                // it.
                                data.setValue(Resource.error(AppController.getInstance().getString(R.string.imei_limited_axceeded), order));
                                return;
                            }

                            if (null != order) {
                                data.setValue(Resource.success(order));
                            }

                        }

                        @Override
                        public void onFailure(Call<OrderResponse> call, Throwable t) {
                            t.fillInStackTrace();
                            // This failure path uses postValue, which hands the value to the main
                            // thread instead of setting it immediately.
                            data.postValue(Resource.error(t.getMessage(), null));
                        }
                    });
        });

        return data;
    }

    /**
     * Get order status
     *
     * @param orderId - id of order option
     * @param token   - token to validate operation
     * @return instance of {@link LiveData} within {@link Resource#success(Object)} with
     * {@link Order} flagged by {@link Resource.Status#SUCCESS} from server
     * or flagged by  {@link Resource.Status#ERROR} if call failed
     */
    public LiveData<Resource<Order>> getOrderStatus(final String orderId, final String token) {
        // Maps the server's order status to a Resource. COMPLETED and FREE_TRANSACTION give
        // success, in-progress statuses give loading with the order, and everything else gives an
        // error.
        final MutableLiveData<Resource<Order>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));
        runInBackground(() ->
                this.webServiceOrders.getOrderStatus(orderId, token)
                        .enqueue(new CustomCallback<OrderResponse>() {
                            @Override
                            public void onSuccess(Response<OrderResponse> response) {
                                /*
                                    If response body is null o no data available
                                    set error
                                 */
                                if (null == response.body()) {
                                    data.setValue(Resource.error(AppController.getInstance().getString(R.string.purchase_cancelled), null));
                                    return;
                                }
                                final Order order = response.body().getOrder();
                               /*
                                    Check if Order is no null or has No Data
                                    If order is null or has no data set error
                                 */
                                if (null == order) {
                                    data.setValue(Resource.error(AppController.getInstance().getString(R.string.purchase_cancelled), null));
                                    return;
                                }
                                /*
                                    If have data and order status null
                                    set Error with Order
                                 */
                                if (null == order.getOrderStatus()) {
                                    // This early return also guards the switch below, since
                                    // switching on a null enum throws NullPointerException.
                                    data.setValue(Resource.error(AppController.getInstance().getString(R.string.purchase_cancelled), order));
                                    return;
                                }

                               /*
                                    Important
                                    Handle Order Status
                                 */
                                switch (order.getOrderStatus()) {
                                     /*
                                        =======================
                                        S U C C E S F U L L Y
                                        =======================
                                     */
                                    case COMPLETED: {
                                        // COMPLETED and FREE_TRANSACTION are the only statuses
                                        // reported as success.
                                        data.setValue(Resource.success(order));
                                    }
                                    break;
                                    /*
                                        ===================
                                        L O A D I N G
                                        ===================
                                     */
                                    case CREATED:
                                    case STARTED:
                                    case CREATED_PRESELECTION: {
                                        // Non-final statuses report loading with the order
                                        // attached rather than null.
                                        data.setValue(Resource.loading(order));
                                    }
                                    break;
                                     /*
                                        =======================
                                        S U C C E S F U L L Y
                                        =======================
                                     */
                                    case FREE_TRANSACTION: {
                                        data.setValue(Resource.success(order));
                                    }
                                    break;
                                    /*
                                        ===================
                                        L O A D I N G
                                        ===================
                                     */
                                    case AUTHORIZED:
                                    case STARTED_PRESELECTION: {
                                        // Handled the same way as the loading group above.
                                        data.setValue(Resource.loading(order));
                                    }
                                    break;
                                     /*
                                        ===================
                                        E R R O R
                                        ===================
                                     */
                                    case CANCELLED:
                                    case FAILED: {
                                        // These error statuses share one message and keep the
                                        // order attached.
                                        data.setValue(Resource.error(AppController.getInstance().getString(R.string.purchase_cancelled), order));
                                    }
                                    break;
                                     /*
                                        ===================
                                        E R R O R
                                        ===================
                                     */
                                    case REFUSED:
                                    case TIME_OUT:
                                    case DELETED:
                                    case EXPIRED:
                                    case FAILED_REFUND:
                                    case CURRENCY_MISMATCH:
                                    case DUPLICATED:
                                    case LIMIT_CHECK_FAILED:
                                    case INVALID_TOKEN_LOCATOR:
                                    case COOLDOWN_TOKEN_LOCATOR: {
                                        data.setValue(Resource.error(AppController.getInstance().getString(R.string.purchase_cancelled), order));
                                    }
                                    break;
                                    /*
                                        ===================
                                        L I M I T E D
                                        E X C E E D E D
                                        ===================
                                     */
                                    case LIMIT_EXCEEDED: {
                                        // Uses the same message as the limit check in
                                        // postPurchaseOrders.
                                        data.setValue(Resource.error(AppController.getInstance().getString(R.string.imei_limited_axceeded), order));
                                    }
                                    break;
                                    /*
                                        ===================
                                        C A R D  N O T
                                        A L L O W E D
                                        E R R O R
                                        ===================
                                     */
                                    case CARD_NOT_ALLOWED: {
                                        // This is the only status with its own card-specific
                                        // message.
                                        data.setValue(Resource.error(AppController.getInstance().getString(R.string.card_not_allowed), order));
                                    }
                                    break;
                                    /*
                                        ===================
                                        D E F A U L T
                                         E R R O R
                                        ===================
                                     */
                                    default: {
                                        // Any status not listed above lands here, including
                                        // constants added to Order.OrderStatus later.
                                        data.setValue(Resource.error(AppController.getInstance().getString(R.string.unhandled_status), order));
                                    }
                                    break;
                                }
                            }

                            @Override
                            public void onFailure(Call<OrderResponse> call, Throwable t) {
                                t.fillInStackTrace();
                                data.setValue(Resource.error(t.getMessage(), null));
                            }
                        }));
        return data;
    }

    /**
     * Delete order
     *
     * @param orderId - id of order
     * @param token   - token to validate operation
     * @return instance of {@link LiveData} within {@link Resource#success(Object)} with {@link Boolean} values
     * flagged by {@link Resource.Status#SUCCESS} from server or flagged by
     * {@link Resource.Status#ERROR} if call failed
     */
    public LiveData<Resource<Boolean>> deleteOrder(final String orderId, final String token) {
        // Success carries the server's ok flag, which may itself be false. Only onFailure produces
        // an error.
        final MutableLiveData<Resource<Boolean>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));
        runInBackground(() ->
                this.webServiceOrders.deleteOrder(orderId, token)
                        .enqueue(new CustomCallback<BasicResponse>() {
                            @Override
                            public void onSuccess(Response<BasicResponse> response) {
                                // A response with no body leaves the LiveData at loading.
                                if (null != response.body()) {
                                    data.setValue(Resource.success(response.body().getOk()));
                                }
                            }

                            @Override
                            public void onFailure(Call<BasicResponse> call, Throwable t) {
                                t.fillInStackTrace();
                                data.setValue(Resource.error(t.getMessage(), null));
                            }
                        }));
        return data;
    }
}
