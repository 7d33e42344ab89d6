/*
 * Looks up one machine by id as LiveData and presents it as a one-element list. After the
 * inherited server-time check it calls getMachine. A non-null body becomes success with a list
 * holding that body's machine. A null body becomes an error using a localized string from the
 * application instance, and a transport failure becomes an error with the throwable's message.
 */
package com.weldaZa.services;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.weldaZa.R;
import com.weldaZa.app.AppController;
import com.weldaZa.local.SharedPref;
import com.weldaZa.machines.model.Machine;
import com.weldaZa.machines.model.MachineResponse;
import com.weldaZa.network.CustomCallback;
import com.weldaZa.network.Resource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class WebClientMachines extends AbstractWebClient {

    private static final String TAG = "WebClientLogin";

    @Inject
    public WebClientMachines(WebService webService, SharedPref sharedPref) {
        super(sharedPref, webService);
    }

    public LiveData<Resource<List<Machine>>> getMachine(String machineId, String token) {
        final MutableLiveData<Resource<List<Machine>>> data = new MutableLiveData<>();
        // This runs on the caller's thread, which must be the main thread for setValue.
        data.setValue(Resource.loading(null));

        syncServerTime(new ServerTimeInterface() {
            @Override
            public void onServerTimeUpdate() {
                webService.getMachine(machineId, token).enqueue(new CustomCallback<MachineResponse>() {
                    @Override
                    public void onSuccess(Response<MachineResponse> response) {
                        if (response.body() != null) {
                            // Double-brace initialization creates an anonymous ArrayList subclass
                            // whose initializer adds the single machine, so the list has size one
                            // even when getMachine returns null.
                            data.setValue(Resource.success(new ArrayList<Machine>() {{
                                add(response.body().getMachine());
                            }}));
                        } else {
                            // The message is read through AppController's singleton, so the
                            // application instance must exist when the response arrives.
                            data.setValue(Resource.error(AppController.getInstance().getString(R.string.failed_to_get_machine),
                                    null));
                        }
                    }

                    @Override
                    public void onFailure(Call<MachineResponse> call, Throwable t) {
                        data.setValue(Resource.error(t.getMessage(), null));
                    }
                });
            }
        });


        return data;
    }
}
