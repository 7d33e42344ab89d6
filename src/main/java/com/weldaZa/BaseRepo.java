package com.weldaZa;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.support.annotation.MainThread;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.weldaZa.network.Resource;

/**
 * <p>
 * ResponseType - is a type which is returned by REST API services
 * <p>
 * There are 4 abstract methods : saveToLocal, loadFromLocal, loadFromNetwork and shouldFetch
 * <p>
 * The constructor will:
 *  - Set a Source for result From load from Local
 *  - Check if data requires to be fetched
 *    -- If not, simply return load from local
 *    -- If Yes, then it will return a loading state on the previous data source
 *         --- At the same time, it will create a source from loadFromNetwork
 *                * On Success, it will save data to local and populate result with loadFromLocal
 *                * On Failure, it will populate result with error message from server
 *  - Since, each time a new call is required, a new source for load from Local is created
 *    instead of using the initial source. This is to make sure that only the current set source
 *    is responsible for results.
 */
public abstract class BaseRepo<ResponseType> {

    private final static String TAG = "BaseRepo";

    private final MediatorLiveData<Resource<ResponseType>> result = new MediatorLiveData<>() ;

    private AppExecutors mAppExecutors ;

    /**
     * loadFromLocal and shouldFetch run inside this constructor, before subclass fields are set,
     * so implementations must not depend on them.
     */
    public BaseRepo(AppExecutors appExecutors) {

        this.mAppExecutors = appExecutors ;

        result.setValue(Resource.<ResponseType>loading( null )) ;

        LiveData<ResponseType> dataFromLocal = loadFromLocal() ;

        result.addSource(dataFromLocal , data -> {

            // Only the first local emission decides whether to fetch; removing the source stops
            // later emissions from deciding again.
            result.removeSource(dataFromLocal);

            if (shouldFetch(data)){

                // Null local data leaves the initial loading(null) state unchanged.
                if (data != null){

                    result.setValue(Resource.<ResponseType>loading( data ));
                }

                fetchFromServer() ;

            } else {

                // Re-attached so this and later local emissions publish as success; null values
                // are skipped.
                result.addSource(dataFromLocal , resource -> {

                    if (resource != null) {
                        result.setValue(Resource.<ResponseType>success(resource));
                    }
                });
            }
        });
    }

    private void fetchFromServer() {

        LiveData<Resource<ResponseType>> dataFromNetwork = loadFromNetwork() ;

        // Network results are handled on the disk executor, and every setValue is posted back to
        // the main thread.
        result.addSource(dataFromNetwork , resource -> mAppExecutors.diskIO().execute(() -> {

            // A null resource or null data, such as an error, is published as is, and the network
            // source stays attached.
            if (resource == null || resource.data == null){

                mAppExecutors.mainThread().execute(() -> {

                    result.setValue(resource);
                });
            } else{

                // Saving before reloading lets the fresh local read include the saved data.
                saveToLocal(resource.data);

                mAppExecutors.mainThread().execute(() -> {

                    LiveData<ResponseType> dataFromLocal = loadFromLocal();

                    result.addSource(dataFromLocal, data -> {


                        // Both sources are detached only once the saved data reads back as
                        // non-null.
                        if (data != null) {
                            result.setValue(Resource.<ResponseType>success(data));
                            result.removeSource(dataFromNetwork);
                            result.removeSource(dataFromLocal);

                        }
                    });
                });
            }
        }));
    }

    public LiveData<Resource<ResponseType>> asLiveData() {

        return result ;
    }

    public abstract LiveData<Resource<ResponseType>> loadFromNetwork() ;

    @MainThread
    protected abstract boolean shouldFetch(@Nullable ResponseType data);

    @WorkerThread
    public abstract void saveToLocal(ResponseType data);

    public abstract LiveData<ResponseType> loadFromLocal() ;


}
