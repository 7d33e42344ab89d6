/*
 * Fetches the user's vouchers as LiveData. It publishes loading, waits for the inherited
 * server-time check, calls getGoodies, then unwraps the Goodies body to its voucher list.
 */
package com.weldaZa.services;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.weldaZa.goodies.goodiesmodel.Goodies;
import com.weldaZa.goodies.goodiesmodel.Voucher;
import com.weldaZa.local.SharedPref;
import com.weldaZa.network.CustomCallback;
import com.weldaZa.network.Resource;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class WebClientGoodies extends AbstractWebClient {

    private static final String TAG = "WebClientGoodies";

    @Inject
    public WebClientGoodies(WebService webService, SharedPref sharedPref) {
        super(sharedPref, webService);
    }

    public LiveData<Resource<List<Voucher>>> getGoodies(String token) {
        final MutableLiveData<Resource<List<Voucher>>> data = new MutableLiveData<>();
        // setValue is used here, so this must run on the main thread.
        data.setValue(Resource.loading(null));

        syncServerTime(new ServerTimeInterface() {
            @Override
            public void onServerTimeUpdate() {
                webService.getGoodies(token).enqueue(new CustomCallback<Goodies>() {
                    @Override
                    public void onSuccess(Response<Goodies> response) {
                        if (response.body() != null) {
                            // Only the voucher list from the Goodies body reaches observers.
                            data.setValue(Resource.success(response.body().getVouchers()));
                        } else {
                            // A missing body is reported as empty rather than error, so observers
                            // can tell "no goodies" apart from a failed call.
                            data.setValue(Resource.empty(null));
                        }
                    }

                    @Override
                    public void onFailure(Call<Goodies> call, Throwable t) {
                        // A transport failure is reported as an error carrying the throwable's
                        // message.
                        data.setValue(Resource.error(t.getMessage(), null));
                    }
                });

            }
        });


        return data;
    }


}
