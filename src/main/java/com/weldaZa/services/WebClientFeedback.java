/*
 * Sends user feedback to the server through three endpoints: one tied to a machine, one tied to
 * nothing, and one tied to an order. Each method follows the same path: publish loading, wait for
 * the inherited server-time check, copy the five FeedbackModel fields into a form map, enqueue the
 * call, and post success with the raw body or error with the failure message. Only the endpoint
 * and its leading id argument differ.
 */
package com.weldaZa.services;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.weldaZa.local.SharedPref;
import com.weldaZa.model.BasicResponse;
import com.weldaZa.model.FeedbackModel;
import com.weldaZa.network.CustomCallback;
import com.weldaZa.network.Resource;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class WebClientFeedback extends AbstractWebClient {

    private static final String TAG = "WebClientFeedback";

    @Inject
    public WebClientFeedback(WebService webService, SharedPref sharedPref) {
        super(sharedPref, webService);
    }

    public LiveData<Resource<BasicResponse>> feedback(String machineId, String token, FeedbackModel feedbackModel) {
        final MutableLiveData<Resource<BasicResponse>> data = new MutableLiveData<>();
        // Set synchronously, so the caller must be on the main thread, and observers see loading
        // first.
        data.setValue(Resource.loading(null));

        syncServerTime(new ServerTimeInterface() {
            @Override
            public void onServerTimeUpdate() {
                // The map is built when the time check ends, so the model's values are read then,
                // not when feedback was called. Changing feedbackModel in between changes what is
                // sent.
                Map<String, String> params = new HashMap<>();
                // These five keys are repeated verbatim in the other two methods, so a renamed
                // field has to be changed in all three.
                params.put("alertType", feedbackModel.getAlertType());
                params.put("name", feedbackModel.getName());
                params.put("email", feedbackModel.getEmail());
                params.put("subject", feedbackModel.getSubject());
                // HashMap accepts null values, so an unset model field is stored as null rather
                // than skipped.
                params.put("description", feedbackModel.getDescription());

                webService.feedbackWithMachine(machineId, token, params).enqueue(new CustomCallback<BasicResponse>() {

                    @Override
                    public void onSuccess(Response<BasicResponse> response) {
                        // Unlike WebClientActivityLog, a null body is still reported as success,
                        // so observers may receive success with null data.
                        data.setValue(Resource.success(response.body()));
                    }

                    @Override
                    public void onFailure(Call<BasicResponse> call, Throwable t) {
                        data.setValue(Resource.error(t.getMessage(), null));
                    }
                });
            }
        });

        return data;
    }


    /**
     * Same flow as feedback but with no machine id: only the token and the form map reach the
     * server.
     */
    public LiveData<Resource<BasicResponse>> feedbackWithoutMachine(String token, FeedbackModel feedbackModel) {
        final MutableLiveData<Resource<BasicResponse>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));

        syncServerTime(new ServerTimeInterface() {
            @Override
            public void onServerTimeUpdate() {
                Map<String, String> params = new HashMap<>();
                params.put("alertType", feedbackModel.getAlertType());
                params.put("name", feedbackModel.getName());
                params.put("email", feedbackModel.getEmail());
                params.put("subject", feedbackModel.getSubject());
                params.put("description", feedbackModel.getDescription());

                webService.feedback(token, params).enqueue(new CustomCallback<BasicResponse>() {

                    @Override
                    public void onSuccess(Response<BasicResponse> response) {
                        data.setValue(Resource.success(response.body()));
                    }

                    @Override
                    public void onFailure(Call<BasicResponse> call, Throwable t) {
                        data.setValue(Resource.error(t.getMessage(), null));
                    }
                });
            }
        });

        return data;
    }

    /**
     * Same flow as feedback, with an order id in place of the machine id.
     */
    public LiveData<Resource<BasicResponse>> feedbackOrderId(String orderId, String token, FeedbackModel feedbackModel) {
        final MutableLiveData<Resource<BasicResponse>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));

        syncServerTime(new ServerTimeInterface() {
            @Override
            public void onServerTimeUpdate() {
                Map<String, String> params = new HashMap<>();
                params.put("alertType", feedbackModel.getAlertType());
                params.put("name", feedbackModel.getName());
                params.put("email", feedbackModel.getEmail());
                params.put("subject", feedbackModel.getSubject());
                params.put("description", feedbackModel.getDescription());

                webService.feedbackWithOrderId(orderId, token, params).enqueue(new CustomCallback<BasicResponse>() {

                    @Override
                    public void onSuccess(Response<BasicResponse> response) {
                        data.setValue(Resource.success(response.body()));
                    }

                    @Override
                    public void onFailure(Call<BasicResponse> call, Throwable t) {
                        data.setValue(Resource.error(t.getMessage(), null));
                    }
                });
            }
        });

        return data;
    }
}
