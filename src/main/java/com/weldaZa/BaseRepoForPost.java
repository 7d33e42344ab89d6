/*
 * Sends data to the server, and once the response resource reports SUCCESS, stores the same data
 * locally on the disk executor. Only then is the response published on the main thread. The
 * constructor calls the subclass methods sendDataToServer and sendDataToLocal, so sendDataToServer
 * runs before any subclass field initializers.
 */
package com.weldaZa;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;

import com.weldaZa.network.Resource;
import com.weldaZa.network.Status;

public abstract class BaseRepoForPost<DataT, Response> {

    public abstract LiveData<Resource<Response>> sendDataToServer(DataT data);

    public abstract void sendDataToLocal(DataT data) ;

    private MediatorLiveData<Resource<Response>> result = new MediatorLiveData<>() ;

    public BaseRepoForPost(AppExecutors appExecutors, DataT data) {

        LiveData<Resource<Response>> dataFromNetwork = sendDataToServer(data) ;

        result.addSource(dataFromNetwork , resource -> {

            // Null and non-success responses are never set on result, so observers of
            // getAsLiveData see only successful responses.
            if (resource != null && resource.status == Status.SUCCESS) {

                appExecutors.diskIO().execute(() -> {

                    sendDataToLocal(data);

                    appExecutors.mainThread().execute(() ->
                            result.setValue(resource));
                });
            }
        });
    }

    public LiveData<Resource<Response>> getAsLiveData() {

        return result ;
    }

}
