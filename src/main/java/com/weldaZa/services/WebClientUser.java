/*
 * Runs the user-facing network requests for accounts, phone login and verification, currencies,
 * country detection and reverse geocoding, and gives each caller a LiveData that moves from a
 * first state to a success or error Resource. Each method makes its own MutableLiveData, sets that
 * first state before returning it, and later replaces it from the Retrofit callback of the call it
 * enqueued. Most methods enqueue their request only inside the callback handed to syncServerTime,
 * so nothing is sent until that callback runs. Request bodies are plain string maps, with booleans
 * written as "true" or "false".
 */
package com.weldaZa.services;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.location.Location;
import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.weldaZa.R;
import com.weldaZa.app.AppController;
import com.weldaZa.db.model.AccountModel;
import com.weldaZa.local.SharedPref;
import com.weldaZa.login.model.CountryResponse;
import com.weldaZa.mainmenu.model.Currency;
import com.weldaZa.model.AccountRequest;
import com.weldaZa.model.BasicResponse;
import com.weldaZa.model.LoginResponse;
import com.weldaZa.model.VerifyRequestModel;
import com.weldaZa.model.VerifyResponse;
import com.weldaZa.model.geo.GeoResponse;
import com.weldaZa.network.CustomCallback;
import com.weldaZa.network.Resource;
import com.weldaZa.settings.model.EditAccountModel;
import com.weldaZa.utils.ConvertFromJsonToList;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Gets the webService field and syncServerTime from AbstractWebClient; this class keeps no state
 * of its own besides the constant tag.
 */
public class WebClientUser extends AbstractWebClient {
    private static final String TAG = "WebClientUser";

    @Inject
    public WebClientUser(WebService webService, SharedPref sharedPref) {
        // The superclass takes SharedPref first, the reverse of this constructor's order, so
        // swapping the arguments here would not compile.
        super(sharedPref, webService);
    }

    /**
     * Observers see loading at once; the success Resource carries the response body as given,
     * which may be null.
     */
    public LiveData<Resource<BasicResponse>> logout(String accessToken) {
        MutableLiveData<Resource<BasicResponse>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));

        // The logout request is only enqueued when syncServerTime invokes this lambda, so the
        // returned LiveData can stay at loading until then.
        syncServerTime(() ->
            webService.logout(accessToken).enqueue(new CustomCallback<BasicResponse>() {
                @Override
                public void onSuccess(Response<BasicResponse> response) {
                    data.setValue(Resource.success(response.body()));
                }

                @Override
                public void onFailure(Call<BasicResponse> call, Throwable t) {
                    // Only the throwable's message reaches the observer, and the error Resource
                    // carries no data.
                    data.setValue(Resource.error(t.getMessage(), null));
                    t.fillInStackTrace();
                }
            })
        );

        return data;
    }

    /**
     * Sends the device details from the request, then the access token, as separate arguments in
     * that order, so a change to the WebService signature must keep this order.
     */
    public LiveData<Resource<AccountModel>> getAccount(AccountRequest request, String accessToken) {
        MutableLiveData<Resource<AccountModel>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));

            syncServerTime(() -> {
                Call<AccountModel> accountCall = webService.getAccount(
                        request.getToken(),
                        request.getOs(),
                        request.getOsVersion(),
                        request.getAppVersion(),
                        accessToken
                );

                accountCall.enqueue(new CustomCallback<AccountModel>() {
                    @Override
                    public void onSuccess(Response<AccountModel> response) {
                        data.setValue(Resource.success(response.body()));
                    }

                    @Override
                    public void onFailure(Call<AccountModel> call, Throwable t) {
                        data.setValue(Resource.error(t.getMessage(), null));
                    }
                });
            });

        return data;
    }

    public LiveData<Resource<AccountModel>> updateAccount(EditAccountModel model, String accessToken) {
        MutableLiveData<Resource<AccountModel>> data = new MutableLiveData<>();
        // Input is checked before any network work: if the model or any of its three required
        // fields is null, observers get only the localized action_failed error and never see
        // loading.
        if (model == null || model.getEmail() == null || model.getFirstName() == null || model.getLastName() == null) {
            data.setValue(Resource.error(AppController.getInstance().getString(R.string.action_failed), null));
            return data;
        }

        data.setValue(Resource.loading(null));

        syncServerTime(() -> {
            // Double-brace initialization makes an anonymous HashMap subclass; the body carries
            // exactly these three keys and nothing else from the model.
            HashMap<String, String> body = new HashMap<String, String>() {{
                put("firstName", model.getFirstName());
                put("lastName", model.getLastName());
                put("email", model.getEmail());

            }};

            webService.editAccount(accessToken, body).enqueue(new CustomCallback<AccountModel>() {
                @Override
                public void onSuccess(Response<AccountModel> response) {
                    data.setValue(Resource.success(response.body()));
                }

                @Override
                public void onFailure(Call<AccountModel> call, Throwable t) {
                    data.setValue(Resource.error(t.getMessage(), null));
                }
            });
        });

        return data;
    }

    public LiveData<Resource<LoginResponse>> login(String countryCode, String phoneNumber) {
        final MutableLiveData<Resource<LoginResponse>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));

        syncServerTime(() -> {
            // Only the two phone fields are sent; loginRetrieverApi uses the same endpoint with
            // one extra key.
            HashMap<String, String> loginBody = new HashMap<String, String>() {{
                put("countryCode", countryCode);
                put("phoneNumber", phoneNumber);

            }};

            webService.login(loginBody).enqueue(new CustomCallback<LoginResponse>() {
                @Override
                public void onSuccess(Response<LoginResponse> response) {
                    data.setValue(Resource.success(response.body()));
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    data.setValue(Resource.error(t.getMessage(), null));
                }
            });
        });

        return data;
    }

    public LiveData<Resource<LoginResponse>> loginRetrieverApi(String countryCode, String phoneNumber, boolean smsApi) {
        final MutableLiveData<Resource<LoginResponse>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));

        syncServerTime(() -> {
            HashMap<String, String> loginBody = new HashMap<String, String>() {{
                put("countryCode", countryCode);
                put("phoneNumber", phoneNumber);
                // String.valueOf turns the flag into "true" or "false", so a caller passing true
                // sends isSmsApi=true.
                put("isSmsApi", String.valueOf(smsApi));

            }};

            webService.login(loginBody).enqueue(new CustomCallback<LoginResponse>() {
                @Override
                public void onSuccess(Response<LoginResponse> response) {
                    data.setValue(Resource.success(response.body()));
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    data.setValue(Resource.error(t.getMessage(), null));
                }
            });
        });

        return data;
    }

    public LiveData<Resource<VerifyResponse>> verify(VerifyRequestModel model) {
        final MutableLiveData<Resource<VerifyResponse>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));

        syncServerTime(() -> {
            // All six values are copied from the model as they are, with no null check, unlike
            // updateAccount.
            HashMap<String, String> loginBody = new HashMap<String, String>() {{
                put("country", model.getCountry());
                put("currency", model.getCurrency());
                put("countryCode", model.getCountryCode());
                put("challenge", model.getChallenge());
                put("phoneNumber", model.getPhoneNumber());
                put("verificationCode", model.getVerificationCode());
            }};

            webService.verify(loginBody).enqueue(new CustomCallback<VerifyResponse>() {
                @Override
                public void onSuccess(Response<VerifyResponse> response) {
                    data.setValue(Resource.success(response.body()));
                }

                @Override
                public void onFailure(Call<VerifyResponse> call, Throwable t) {
                    data.setValue(Resource.error(t.getMessage(), null));
                }
            });
        });

        return data;
    }

    /**
     * Enqueues at once, with no access token and no syncServerTime step, and returns the mutable
     * type, so callers can also set values on it.
     */
    public MutableLiveData<Resource<String>> getCountryByUrl() {
        MutableLiveData<Resource<String>> liveData = new MutableLiveData<>();
        liveData.setValue(Resource.loading(null));

        webService.getMyCountryFromUrl().enqueue(new CustomCallback<CountryResponse>() {
            @Override
            public void onSuccess(Response<CountryResponse> response) {
                // A success needs both a body and a country inside it; a successful response with
                // no body, or with no country, becomes the localized country_not_found error
                // instead of a null success.
                if (response.body() != null && response.body().getCountry() != null) {
                    liveData.setValue(Resource.success(
                            response.body().getCountry().getNames().getEn()
                    ));
                } else {
                    liveData.setValue(Resource.error(AppController.getInstance().getString(R.string.country_not_found), null));
                }
            }

            @Override
            public void onFailure(Call<CountryResponse> call, Throwable t) {
                liveData.setValue(Resource.error(t.getMessage(), null));
            }
        });

        return liveData;
    }

    public LiveData<Resource<List<Currency>>> getConfiguration(String accessToken) {
        MutableLiveData<Resource<List<Currency>>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));

        syncServerTime(() ->
            webService.getCurrencies(accessToken).enqueue(new CustomCallback<JsonObject>() {
                @Override
                public void onSuccess(Response<JsonObject> response) {
                    // The raw JsonObject from the currencies endpoint is turned into a Currency
                    // list by ConvertFromJsonToList before it reaches observers.
                    data.setValue(Resource.success(ConvertFromJsonToList.convertToList(response.body())));
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    data.setValue(Resource.error(t.getMessage(), null));
                }
            })
        );

        return data;
    }

    /**
     * Uses the same editAccount endpoint as updateAccount, but with a single key and without the
     * null checks.
     */
    public LiveData<Resource<AccountModel>> editMarketingConfirmation(boolean isConfirmed, String accessToken) {
        final MutableLiveData<Resource<AccountModel>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));

        syncServerTime(() -> {
            HashMap<String, String> body = new HashMap<String, String>() {{
                // Boolean.toString gives "true" or "false", so confirming sends
                // marketingConfirmation=true.
                put("marketingConfirmation", Boolean.toString(isConfirmed));
            }};

            webService.editAccount(accessToken, body).enqueue(new CustomCallback<AccountModel>() {
                @Override
                public void onSuccess(Response<AccountModel> response) {
                    data.setValue(Resource.success(response.body()));
                }

                @Override
                public void onFailure(Call<AccountModel> call, Throwable t) {
                    data.setValue(Resource.error(t.getMessage(), null));
                }
            });
        });

        return data;
    }

    /**
     * The location must not be null; like getCountryByUrl, this request is enqueued directly, not
     * through syncServerTime.
     */
    public MutableLiveData<Resource<GeoResponse>> addressLookup(@NonNull Location location) {
       MutableLiveData<Resource<GeoResponse>> liveData = new MutableLiveData<>();
       liveData.setValue(Resource.loading(null));

        // Each Double is written in full as a plain decimal with a dot, whatever the locale, so
        // 51.50735 and -0.12776 become "51.50735,-0.12776".
        String latlng = BigDecimal.valueOf(location.getLatitude()).toPlainString() + ","
                + BigDecimal.valueOf(location.getLongitude()).toPlainString();

        webService.addressLookup(latlng, "YOUR_GOOGLE_GEO_API_KEY").enqueue(new CustomCallback<GeoResponse>() {

            @Override
            public void onSuccess(Response<GeoResponse> response) {
                // The GeoResponse body is passed on unchanged, with no check for an empty body.
                liveData.setValue(Resource.success(response.body()));
            }

            @Override
            public void onFailure(Call<GeoResponse> call, Throwable t) {
                liveData.setValue(Resource.error(t.getMessage(), null));
            }
        });

        return liveData;
    }
}
