/*
 * Turns the activity log screen's requests into LiveData. Each boolean trigger feeds a switchMap
 * that chooses which repository call to observe. The currency result goes through a mediator that
 * first resets the stored page request and starts a first-page log load, and then publishes the
 * currencies. A later next-page load uses the request set by setRequest(NextPagesRequest).
 */
package com.weldaZa.activitylog;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.weldaZa.activitylog.model.ActivityLogResult;
import com.weldaZa.activitylog.model.NextPagesRequest;
import com.weldaZa.mainmenu.model.Currency;
import com.weldaZa.network.Resource;
import com.weldaZa.repository.ActivityLogRepository;
import com.weldaZa.repository.UserRepository;
import com.weldaZa.utils.EmptyLiveData;

import java.util.List;

import javax.inject.Inject;

public class ActivityLogViewModel extends ViewModel {

    private ActivityLogRepository mActivityLogRepository;
    private UserRepository mUserRepository;

    /**
     * Trigger for log loads. Each setValue(true) makes switchMap fetch again and drop its previous
     * source.
     */
    private final MutableLiveData<Boolean> mLogsListRequestData;
    private final LiveData<Resource<List<ActivityLogResult>>> mLogsListResponseData;

    private final MutableLiveData<Boolean> mCurrenciesRequestData;
    private final MediatorLiveData<List<Currency>> mCurrenciesResponseDataMediator;

    /**
     * Stored next-page request. It is null for a first-page load and is shared between the
     * switchMap lambda and both setRequest methods.
     */
    private NextPagesRequest mRequest = null;


    @Inject
    public ActivityLogViewModel(ActivityLogRepository activityLogRepository, UserRepository userRepository) {
        mActivityLogRepository = activityLogRepository;
        mUserRepository = userRepository;

        // mediator data activity log
        mLogsListRequestData = new MutableLiveData<>();
        mLogsListResponseData = Transformations.switchMap(mLogsListRequestData, input -> {
            if (input == null) {
                // A null trigger yields an empty source, so no repository call is made.
                return EmptyLiveData.create();
            }

            // A null mRequest means the first page. Once setRequest(request) stores a request,
            // later triggers fetch next pages with that stored request, until the currency chain
            // clears it.
            if (mRequest == null) {
                return mActivityLogRepository.getActivityLog();
            }

            else {
                return mActivityLogRepository.getActivityLogNextPages(mRequest);
            }
        });

        mCurrenciesRequestData = new MutableLiveData<>();
        mCurrenciesResponseDataMediator = new MediatorLiveData<>();
        LiveData<List<Currency>> dataCurrencies = Transformations.switchMap(mCurrenciesRequestData, input -> {
            if (input == null) {
                return EmptyLiveData.create();
            }

            return mUserRepository.getCurrenciesList();
        });

        // Each non-null currency result starts a first-page log load before the currencies are published.
        mCurrenciesResponseDataMediator.addSource(dataCurrencies, result -> {
            if (result != null) {
                mRequest = null;
                setRequest();
            }

            // The result is published even when it is null. The fragment ignores null and empty
            // lists.
            mCurrenciesResponseDataMediator.setValue(result);
        });
    }

    public LiveData<Resource<List<ActivityLogResult>>> getLogsListResponseData() {
        return mLogsListResponseData;
    }

    public LiveData<List<Currency>> getCurrenciesResponseData() {
        return mCurrenciesResponseDataMediator;
    }

    /**
     * mRequest is left as it is, so after a next-page request this call fetches with the stored
     * request again.
     */
    public void setRequest() {
        mLogsListRequestData.setValue(true);
    }

    public void setRequest(NextPagesRequest request) {
        mRequest = request;
        mLogsListRequestData.setValue(true);;
    }

    public void getCurrencies() {
        // Each call fetches currencies again and, once they arrive, reloads the first log page.
        mCurrenciesRequestData.setValue(true);
    }
}
