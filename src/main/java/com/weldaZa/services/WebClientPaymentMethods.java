/*
 * Wraps the app's payment and prepaid-card calls on WebService in LiveData streams of Resource
 * values. Each public method creates its own MutableLiveData and, in all but one case, seeds it
 * with loading. It then passes a lambda that enqueues the matching webService call to the
 * inherited execute, and returns the LiveData at once. A CustomCallback later replaces the value
 * with success, holding the response body or one field of it, or with error, holding a throwable
 * message. Apart from the injected WebService and SharedPref handed to the superclass, the methods
 * share no state. Several failure handlers inspect the cause's message and treat "409" as a
 * special case.
 */
package com.weldaZa.services;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.weldaZa.creditcard.model.CreditCardRequest;
import com.weldaZa.creditcard.model.CreditCardResponse;
import com.weldaZa.local.SharedPref;
import com.weldaZa.mainmenu.modelprepaid.PrepaidCard;
import com.weldaZa.mainmenu.modelprepaid.Prepaids;
import com.weldaZa.model.LinkAndReplacePhysicalPrepaidRequest;
import com.weldaZa.network.CustomCallback;
import com.weldaZa.network.Resource;
import com.weldaZa.paymentmethods.model.CardResponse;
import com.weldaZa.paymentmethods.model.DeleteCreditCardRequest;
import com.weldaZa.paymentmethods.model.DeletePrepaidCardResponse;
import com.weldaZa.paymentmethods.paypalmodel.PaypalResponse;
import com.weldaZa.prepaid.model.PrepaidModel;
import com.weldaZa.prepaid.model.PrepaidVirtualCardModel;
import com.weldaZa.prepaidcardinfo.androidpaymodel.ChargeFromAndroidPay;
import com.weldaZa.prepaidcardinfo.creditbalancemodel.ChargeFromCreditCard;
import com.weldaZa.prepaidcardinfo.payaplbalancemodel.ChargeFromPaypal;
import com.weldaZa.prepaidcardinfo.prepaidmodel.Deposit;
import com.weldaZa.receipt.model.OrderById;
import com.paypal.android.sdk.payments.PayPalAuthorization;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class WebClientPaymentMethods extends AbstractWebClient {

    private static final String TAG = "WebClientPaymentMethods";

    /**
     * Injected constructor. The WebService and SharedPref go to AbstractWebClient in the order
     * (sharedPref, service). Every method below reads the webService field, which this class
     * inherits because it does not declare it.
     */
    @Inject
    public WebClientPaymentMethods(WebService service,
                                   SharedPref sharedPref) {

        super(sharedPref, service);
    }

    /**
     * Posts a credit-card request and publishes the CreditCardResponse body. The loading value is
     * set before the call is queued, so an observer sees progress until one of the two callbacks
     * overwrites it.
     */
    public LiveData<Resource<CreditCardResponse>> getCreditCard(String token, CreditCardRequest creditCardRequest) {

        MutableLiveData<Resource<CreditCardResponse>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));

        // The enqueue is wrapped in a lambda and handed to execute. Retrofit's enqueue is
        // asynchronous, so this method returns the LiveData before either callback writes to it.
        execute(() -> webService.getCreditCard(token, creditCardRequest).enqueue(new CustomCallback<CreditCardResponse>() {

            @Override
            public void onSuccess(Response<CreditCardResponse> response) {
                data.setValue(Resource.success(response.body()));
            }

            @Override
            public void onFailure(Call<CreditCardResponse> call, Throwable t) {
                // The cause's message becomes the error text only when it is present, non-empty
                // and not "409". In every other case the outer throwable's message is used. For
                // example, a cause message of "409" yields error(t.getMessage()), and a null cause
                // yields the same.
                if (t.getCause() != null && t.getCause().getMessage() != null && !t.getCause().getMessage().isEmpty() && !t.getCause().getMessage().equals("409"))
                    data.setValue(Resource.error(t.getCause().getMessage(), null));
                else
                    data.setValue(Resource.error(t.getMessage(), null));
                // fillInStackTrace resets the throwable's recorded trace to the current call stack
                // and its return value is ignored. The Resource has already been set above, so
                // this does not change what observers receive.
                t.fillInStackTrace();
            }
        }));

        return data;
    }

    /**
     * Adds a PayPal account by sending the SDK's PayPalAuthorization to the backend, and publishes
     * the PaypalResponse body.
     */
    public LiveData<Resource<PaypalResponse>> getPaypalAccount(String token, PayPalAuthorization payPalAuthorization) {

        MutableLiveData<Resource<PaypalResponse>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));

        execute(() -> {

            // The body is a one-entry map whose value is the authorization's JSON object turned
            // into a string, not a nested map. The double-brace form creates an anonymous HashMap
            // subclass. Because the map is built inside the execute lambda, the serialization
            // happens only when that lambda runs.
            HashMap<String, String> jsonBody = new HashMap<String, String>() {{
                put("payPalAuthorizationResponse", payPalAuthorization.toJSONObject().toString());
            }};

            webService.addPaypalAccount(token, jsonBody).enqueue(new CustomCallback<PaypalResponse>() {

                @Override
                public void onSuccess(Response<PaypalResponse> response) {
                    data.setValue(Resource.success(response.body()));
                }

                @Override
                public void onFailure(Call<PaypalResponse> call, Throwable t) {
                    t.fillInStackTrace();
                    // Unlike getCreditCard, this failure path ignores the cause and reports only
                    // the outer message.
                    data.setValue(Resource.error(t.getMessage(), null));
                }
            });
        });

        return data;
    }

    /**
     * Sends an Android Pay charge to chargeMonyxBalanceFromAndroidPay. The method below sends the
     * same ChargeFromAndroidPay body to chargeBalanceFromAndroidPay. Both publish the plain
     * CardResponse body.
     */
    public LiveData<Resource<CardResponse>> chargeBalanceToMonyx(String token, ChargeFromAndroidPay body) {

        MutableLiveData<Resource<CardResponse>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));

        execute(() -> webService.chargeMonyxBalanceFromAndroidPay(token, body).enqueue(new CustomCallback<CardResponse>() {

            @Override
            public void onSuccess(Response<CardResponse> response) {
                data.setValue(Resource.success(response.body()));
            }

            @Override
            public void onFailure(Call<CardResponse> call, Throwable t) {
                t.fillInStackTrace();
                data.setValue(Resource.error(t.getMessage(), null));
            }
        }));

        return data;
    }

    public LiveData<Resource<CardResponse>> chargeBalanceToPrepaid(String token, ChargeFromAndroidPay body) {

        MutableLiveData<Resource<CardResponse>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));

        execute(() -> webService.chargeBalanceFromAndroidPay(token, body).enqueue(new CustomCallback<CardResponse>() {

            @Override
            public void onSuccess(Response<CardResponse> response) {
                data.setValue(Resource.success(response.body()));
            }

            @Override
            public void onFailure(Call<CardResponse> call, Throwable t) {
                t.fillInStackTrace();
                data.setValue(Resource.error(t.getMessage(), null));
            }
        }));

        return data;
    }

    /**
     * The credit-card and PayPal top-ups in this method and the next resolve to a Deposit. The
     * prepaid-card charges further down resolve to CardResponse instead.
     */
    public LiveData<Resource<Deposit>> chargeBalanceToMonyxFromCreditCard(String token, ChargeFromCreditCard body) {

        MutableLiveData<Resource<Deposit>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));

        execute(() -> webService.chargeBalanceToMonyxFromCreditCard(token, body).enqueue(new CustomCallback<Deposit>() {

            @Override
            public void onSuccess(Response<Deposit> response) {
                data.setValue(Resource.success(response.body()));
            }

            @Override
            public void onFailure(Call<Deposit> call, Throwable t) {
                t.fillInStackTrace();
                data.setValue(Resource.error(t.getMessage(), null));
            }
        }));

        return data;
    }

    /**
     * Same flow as the credit-card top-up above, but it takes a ChargeFromPaypal body and calls
     * chargeBalanceToMonyxFromPaypal.
     */
    public LiveData<Resource<Deposit>> chargeBalanceToMonyxFromPaypal(String token, ChargeFromPaypal body) {

        MutableLiveData<Resource<Deposit>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));

        execute(() -> webService.chargeBalanceToMonyxFromPaypal(token, body).enqueue(new CustomCallback<Deposit>() {

            @Override
            public void onSuccess(Response<Deposit> response) {
                data.setValue(Resource.success(response.body()));
            }

            @Override
            public void onFailure(Call<Deposit> call, Throwable t) {
                t.fillInStackTrace();
                data.setValue(Resource.error(t.getMessage(), null));
            }
        }));

        return data;
    }

    /**
     * The prepaid card id selects the target of the charge, and the result type is CardResponse
     * rather than Deposit.
     */
    public LiveData<Resource<CardResponse>> chargePrepaid(String token, String prepaidCardId, ChargeFromCreditCard body) {

        MutableLiveData<Resource<CardResponse>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));

        execute(() -> webService.chargePrepaidFromCreditCard(token, prepaidCardId, body).enqueue(new CustomCallback<CardResponse>() {

            @Override
            public void onSuccess(Response<CardResponse> response) {
                data.setValue(Resource.success(response.body()));
            }

            @Override
            public void onFailure(Call<CardResponse> call, Throwable t) {
                t.fillInStackTrace();
                data.setValue(Resource.error(t.getMessage(), null));
            }
        }));

        return data;
    }

    /**
     * PayPal counterpart of chargePrepaid. It takes the same prepaid card id argument, but sends a
     * ChargeFromPaypal body to chargeBalanceFromPaypal and publishes a CardResponse.
     */
    public LiveData<Resource<CardResponse>> chargeBalance(String token, String prepaidCardId, ChargeFromPaypal body) {

        MutableLiveData<Resource<CardResponse>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));

        execute(() -> webService.chargeBalanceFromPaypal(token, prepaidCardId, body).enqueue(new CustomCallback<CardResponse>() {

            @Override
            public void onSuccess(Response<CardResponse> response) {
                data.setValue(Resource.success(response.body()));
            }

            @Override
            public void onFailure(Call<CardResponse> call, Throwable t) {
                t.fillInStackTrace();
                data.setValue(Resource.error(t.getMessage(), null));
            }
        }));

        return data;
    }

    /**
     * Both the API token and the card locator are read from the request object, so callers pass a
     * single DeleteCreditCardRequest. The failure path skips fillInStackTrace and reports only the
     * outer message.
     */
    public LiveData<Resource<CardResponse>> deleteCreditCard(DeleteCreditCardRequest request) {

        MutableLiveData<Resource<CardResponse>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));

        execute(() -> webService.deleteCreditCard(request.getToken(), request.getLocator()).enqueue(new CustomCallback<CardResponse>() {

            @Override
            public void onSuccess(Response<CardResponse> response) {
                data.setValue(Resource.success(response.body()));
            }

            @Override
            public void onFailure(Call<CardResponse> call, Throwable t) {
                data.setValue(Resource.error(t.getMessage(), null));
            }
        }));

        return data;
    }

    /**
     * The cardId and the status string are forwarded unchanged to deletePrepaidCard together with
     * the API token.
     */
    public LiveData<Resource<Boolean>> deletePrepaidCard(String apiToken, String cardId, String status) {

        MutableLiveData<Resource<Boolean>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));

        execute(() -> webService.deletePrepaidCard(apiToken, cardId, status).enqueue(new CustomCallback<DeletePrepaidCardResponse>() {

            @Override
            public void onSuccess(Response<DeletePrepaidCardResponse> response) {
                // Only the ok flag of the response body is published, so observers receive a
                // Boolean rather than the DeletePrepaidCardResponse.
                data.setValue(Resource.success(response.body().getOk()));
            }

            @Override
            public void onFailure(Call<DeletePrepaidCardResponse> call, Throwable t) {
                t.fillInStackTrace();
                data.setValue(Resource.error(t.getMessage(), null));
            }
        }));

        return data;
    }

    /**
     * Fetches the order with the given id through getOrderById and publishes the whole OrderById
     * body. No credit-card-specific field is extracted.
     */
    public LiveData<Resource<OrderById>> getCreditCardInfo(String token, String orderId) {
        MutableLiveData<Resource<OrderById>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));

        execute(() -> webService.getOrderById(token, orderId).enqueue(new CustomCallback<OrderById>() {

            @Override
            public void onSuccess(Response<OrderById> response) {
                data.setValue(Resource.success(response.body()));
            }

            @Override
            public void onFailure(Call<OrderById> call, Throwable t) {
                t.fillInStackTrace();
                data.setValue(Resource.error(t.getMessage(), null));
            }
        }));

        return data;
    }

    public LiveData<Resource<List<PrepaidCard>>> getPrepaidCards(String token) {
        MutableLiveData<Resource<List<PrepaidCard>>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));

        execute(() -> webService.getPrepaidCards(token).enqueue(new CustomCallback<Prepaids>() {

            @Override
            public void onSuccess(Response<Prepaids> response) {
                // The Prepaids wrapper is unwrapped here, so observers get the PrepaidCard list
                // directly, not the envelope.
                data.setValue(Resource.success(response.body().getPrepaidCards()));
            }

            @Override
            public void onFailure(Call<Prepaids> call, Throwable t) {
                data.setValue(Resource.error(t.getMessage(), null));
            }
        }));

        return data;
    }


    /**
     * Links a physical prepaid card by machine number and publishes the Long id taken from the
     * response body.
     */
    public LiveData<Resource<Long>> getLinkPhysicalPrepaidId(String machineNumber, String token) {
        MutableLiveData<Resource<Long>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));

        execute(() -> webService.linkPhysicalPrepaid(machineNumber, token).enqueue(new CustomCallback<LinkAndReplacePhysicalPrepaidRequest>() {

            @Override
            public void onSuccess(Response<LinkAndReplacePhysicalPrepaidRequest> response) {
                // A null body sets nothing at all. The LiveData then stays at the loading value
                // set above, and neither success nor error arrives for that call.
                if (response.body() != null)
                    data.setValue(Resource.success(response.body().getId()));
            }

            @Override
            public void onFailure(Call<LinkAndReplacePhysicalPrepaidRequest> call, Throwable t) {
                // Any failure, whatever its cause, is reported with the outer throwable's message.
                data.setValue(Resource.error(t.getMessage(), null));
            }
        }));

        return data;
    }

    /**
     * Unlike every other method here, this one sets no initial loading value, so an observer sees
     * nothing until a callback fires. A successful response publishes success with null data and
     * discards the PrepaidModel body.
     */
    public LiveData<Resource<PrepaidModel>> getPrepaidCreationStatus(String token, String id) {

        MutableLiveData<Resource<PrepaidModel>> data = new MutableLiveData<>();

        execute(() -> webService.getPhysicalPrepaidCreationStatus(token, id).enqueue(new CustomCallback<PrepaidModel>() {

            @Override
            public void onSuccess(Response<PrepaidModel> response) {
                data.setValue(Resource.success(null));
            }

            // Cause messages are mapped this way: "409" gives loading, and any other non-empty
            // cause message becomes the error text. An empty cause message, or a missing cause or
            // cause message, falls back to t.getMessage(). For example, a cause message of ""
            // yields error(t.getMessage()). This differs from getLinkVirtualPrepaidId, where an
            // empty cause message is itself the error text.
            @Override
            public void onFailure(Call<PrepaidModel> call, Throwable t) {
                // "409" means the card is still being created
                if (t.getCause() != null && t.getCause().getMessage() != null)
                    if (t.getCause().getMessage().equals("409"))
                        data.setValue(Resource.loading(null));
                    else if (!t.getCause().getMessage().equals(""))
                        data.setValue(Resource.error(t.getCause().getMessage(), null));
                    else data.setValue(Resource.error(t.getMessage(), null));
                else data.setValue(Resource.error(t.getMessage(), null));
            }
        }));

        return data;
    }

    /**
     * Links a virtual prepaid card. The machine number and the extra parameters map both come from
     * the PrepaidVirtualCardModel, and the token is passed between them in the linkVirtualPrepaid
     * call.
     */
    public LiveData<Resource<Long>> getLinkVirtualPrepaidId(PrepaidVirtualCardModel prepaidVirtualCardModel, String token) {
        MutableLiveData<Resource<Long>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));

        execute(() -> webService.linkVirtualPrepaid(
                prepaidVirtualCardModel.getMachineNumber(),
                token,
                prepaidVirtualCardModel.getParamsMap())
                .enqueue(new CustomCallback<LinkAndReplacePhysicalPrepaidRequest>() {

                    @Override
                    public void onSuccess(Response<LinkAndReplacePhysicalPrepaidRequest> response) {
                        // As with the physical link, a null body leaves the value at loading and
                        // publishes no result.
                        if (response.body() != null)
                            data.setValue(Resource.success(response.body().getId()));
                    }

                    @Override
                    public void onFailure(Call<LinkAndReplacePhysicalPrepaidRequest> call, Throwable t) {
                        // A "409" cause keeps the result at loading. Any other cause message, even
                        // an empty one, becomes the error text. Only a missing cause or cause
                        // message falls back to the outer throwable's message.
                        if (t.getCause() != null && t.getCause().getMessage() != null)
                            if (t.getCause().getMessage().equals("409"))
                                data.setValue(Resource.loading(null));
                            else
                                data.setValue(Resource.error(t.getCause().getMessage(), null));
                        else
                            data.setValue(Resource.error(t.getMessage(), null));
                    }
                }));
        return data;
    }

    /**
     * Replaces a physical prepaid card. The id of the card being replaced is sent as a long
     * together with the new machine number and the token, and the id from the response body is
     * published on success.
     */
    public LiveData<Resource<Long>> getReplacePhysicalPrepaidId(String machineNumber, long replacedCardId, String token) {
        MutableLiveData<Resource<Long>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));

        execute(() -> webService.replacePhysicalPrepaid(machineNumber, replacedCardId, token).enqueue(new CustomCallback<LinkAndReplacePhysicalPrepaidRequest>() {

            @Override
            public void onSuccess(Response<LinkAndReplacePhysicalPrepaidRequest> response) {
                // A null body again sets nothing, so the value stays at loading.
                if (response.body() != null)
                    data.setValue(Resource.success(response.body().getId()));
            }

            @Override
            public void onFailure(Call<LinkAndReplacePhysicalPrepaidRequest> call, Throwable t) {
                // The cause is not inspected here. Any failure, including one whose cause message
                // is "409", becomes an error with the outer throwable's message, never a loading
                // value.
                data.setValue(Resource.error(t.getMessage(), null));
            }
        }));

        return data;
    }
}
