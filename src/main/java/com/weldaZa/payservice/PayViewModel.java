/*
 * Drives a pay flow through LiveData chains: a purchase request goes to the repository, and each
 * order status answer decides whether to keep polling, stop, or refresh the prepaid card balance.
 * Request values sit in MutableLiveData fields, and switchMap turns each new value into a
 * repository call whose results mediators observe and re-emit. Polling depends on two shared
 * flags, mPayActiveFlag and mIsPollingActive, and on a java.util.Timer that fires a delayed status
 * request. Push payloads given to updatePayStatus start their own status fetch. A successful card
 * fetch then builds an account request and triggers the account call.
 */
package com.weldaZa.payservice;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.support.annotation.Nullable;

import com.weldaZa.R;
import com.weldaZa.app.AppController;
import com.weldaZa.creditcardinfo.model.Order;
import com.weldaZa.db.model.AccountModel;
import com.weldaZa.mainmenu.model.PayPushStatus;
import com.weldaZa.mainmenu.modelprepaid.PrepaidCard;
import com.weldaZa.model.AccountRequest;
import com.weldaZa.model.PurchaseRequest;
import com.weldaZa.network.Resource;
import com.weldaZa.receivers.UpdatePayCallback;
import com.weldaZa.utils.AppVersionUtil;
import com.weldaZa.utils.EmptyLiveData;
import com.weldaZa.utils.GsonConverter;
import com.weldaZa.utils.MonyxLocationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class PayViewModel extends ViewModel implements UpdatePayCallback {

    /**
     * Static, so every PayViewModel instance shares the same flag.
     */
    public static boolean mIsNeedDeleteOrder;
    /**
     * Only the timer task sets this true, and a purchase LOADING sets it false. The one-second
     * re-poll and the push-driven rescheduling both check it.
     */
    boolean mIsPollingActive = false;
    /**
     * True from a purchase LOADING until an error or a final status arrives. The order-status
     * LOADING branch only re-polls while it is set.
     */
    boolean mPayActiveFlag = false;
    public PayRepositoryImpl mPayRepository;
    private Order mLastOrder;
    private AccountRequest mAccountRequest;
    /**
     * Captured in paySelected and read when the purchase switchMap builds the order request.
     */
    private Location mLastLocation;
    private MonyxLocationManager mMonyxLocationManager;
    private PurchaseState mPurchaseState = null;


    @SuppressWarnings("unchecked")
    @Inject
    public PayViewModel(PayRepositoryImpl payRepository) {

        this.mPayRepository = payRepository;
        // The Timer thread runs the delayed status tasks. cancelTimer replaces it because a
        // cancelled Timer accepts no further tasks.
        mTimer = new Timer();
        /*
         * Init location manager for get location data
         */
        mMonyxLocationManager = MonyxLocationManager.getInstance();

        mPurchaseRequestData = new MutableLiveData<>();
        mOrderStatusRequestData = new MutableLiveData<>();
        mPushStatusData = new MutableLiveData<>();
        // For delete order
        mDeleteRequestData = new MutableLiveData<>();
        mPostPurchaseResponseMediator = new MediatorLiveData<>();
        mOrderStatusResponseMediator = new MediatorLiveData<>();

        // Get card list

        mPrepaidCardsResponseMediator.addSource(Transformations.switchMap(
                mPrepaidCardsRequestData,
                requestData -> (requestData == null) ? EmptyLiveData.create() :
                        mPayRepository.getPrepaidCards()), resource -> {

            // Null emissions are skipped and never reach the card mediator's observers.
            if (resource == null) {
                return;
            }

            // SUCCESS falls through to break after building the account request, so every fresh
            // card list also triggers the account fetch.
            switch (resource.status) {
                case SUCCESS:

                    new StringBuilder().append("mPrepaidCardsResponseMediator: ").append(resource.data.toString());

                    String osVersion = AppVersionUtil.getOsVersion();
                    String appVersion = getAppVersion();
                    // Set data for account request
                    setAccountRequest("Android", osVersion, appVersion);
                case ERROR:
                case LOADING:
                default:
                    break;
            }
            // Every non-null resource, whatever its status, is re-emitted to observers of the card
            // mediator.
            mPrepaidCardsResponseMediator.setValue(resource);

        });

        // Get account
        accountResponseData = Transformations.switchMap(mAccountRequestData,
                requestData -> (requestData == null) ? EmptyLiveData.create() : mPayRepository.getAccount(mAccountRequest));

        // Delete order
        mDeleteOrderResponse = Transformations.switchMap(mDeleteRequestData,
                requestData -> (requestData == null) ? EmptyLiveData.create() : mPayRepository.deleteOrder(requestData));


        // When a new request is set, switchMap drops the previous purchase source, so only the
        // latest purchase's results reach this observer.
        mPostPurchaseResponseMediator.addSource(Transformations.switchMap(mPurchaseRequestData,
                requestData -> {
                    // A null request maps to an empty source instead of a repository call.
                    if (requestData == null) {
                        return EmptyLiveData.create();
                    }
                    new StringBuilder().append("PayViewModel: mLastLocation: ").append(mLastLocation);

                    // Set body for place order (purchase)
                    return mPayRepository.postPurchaseOrders(
                            requestData.getTokenParameter(),
                            requestData.getMachineId(),
                            requestData.getAmount(),
                            requestData.getLocatorId(),
                            requestData.getPaypalMetaDataId(),
                            mLastLocation,
                            requestData.getAddress(),
                            requestData.getCity(),
                            requestData.getCountry(),
                            requestData.getZipcode());

                }),

                new Observer<Resource<Order>>() {

                    @Override
                    public void onChanged(@Nullable final Resource<Order> resource) {
                        if (resource == null) {
                            return;
                        }

                        switch (resource.status) {
                            case ERROR:
                                new StringBuilder().append("mPostPurchaseResponseMediator: ERROR: ").append(resource.message);
                                // Stop trying get pay status
                                mPayActiveFlag = false;
                                break;
                            // LOADING arms polling. The active flag lets the status observer
                            // re-poll, while the polling flag stays false until the timer fires.
                            case LOADING:
                                // Polling has not started yet
                                mIsPollingActive = false;
                                // PayStarted for pooling after server response LOADING
                                mPayActiveFlag = true;
                                break;
                            // SUCCESS with an order requests its status at once, and the timer
                            // task repeats the request 15 s later and marks polling active. A
                            // missing order or id makes the scheduling a no-op.
                            case SUCCESS:
                                if (resource.data != null) {
                                    new StringBuilder().append("mPostPurchaseResponseMediator: SUCCESS: status: ")
                                            .append(resource.data.getOrderStatus());
                                    setOrderStatusRequestData(resource.data.getId());
                                }
                                scheduleTimerForStatusPulling(resource, 15L);
                                break;
                            default:
                                break;
                        }
                        // Post status to subscribe
                        mPostPurchaseResponseMediator.setValue(resource);

                    }
                });

        // Get order status
        orderStatusResponseData = Transformations.switchMap(mOrderStatusRequestData,
                orderId -> (orderId == null) ? EmptyLiveData.create() :
                        mPayRepository.getOrderStatus(orderId));
        // Handles statuses fetched by order id, whether from the purchase result, the timer or the
        // one-second re-poll.
        mOrderStatusResponseMediator.addSource(orderStatusResponseData, new Observer<Resource<Order>>() {

            @Override
            public void onChanged(@Nullable final Resource<Order> resource) {
                if (resource == null) {
                    return;
                }

                // Every non-null resource replaces the last order with its data, even when that
                // data is null on an error.
                setLastOrder(resource.data);

                switch (resource.status) {

                    case ERROR:
                        // Stop trying get pay status
                        mPayActiveFlag = false;
                        // Cancel timer
                        cancelTimer();
                        break;
                    // While the server still reports LOADING and the pay flag is set, a Handler on
                    // the observer's main thread re-requests the same id after 1000 ms. The
                    // request is dropped if the timer has not yet activated polling. Each new id
                    // feeds the switchMap again, which forms the poll loop.
                    case LOADING:
                        if (resource.data != null && mPayActiveFlag) {
                            new Handler().postDelayed(() -> {
                                if (resource == null ||
                                        resource.data == null ||
                                        resource.data.getId() == null ||
                                        !mIsPollingActive) {
                                    return;
                                }
                                setOrderStatusRequestData(resource.data.getId());
                            }, 1000);
                        }
                        break;
                    // Success ends the flow: flags and timer are cleared and a card refresh is
                    // requested, which in turn rebuilds the account request.
                    case SUCCESS:
                        // Stop trying get pay status
                        mPayActiveFlag = false;
                        // Cancel timer
                        cancelTimer();

                        // Update balance
                        setPrepaidCardsRequest();
                        break;
                    default:
                        break;
                }

                // Send updates to payservice
                mOrderStatusResponseMediator.postValue(resource);
            }
        });
        // Update status after receive notification from server
        mOrderStatusResponseMediator.addSource(Transformations.switchMap(mPushStatusData, pushStatus ->
                        pushStatus == null ? EmptyLiveData.create() :
                                mPayRepository.getOrderStatus(
                                        String.valueOf(pushStatus.getOrderId()))),
                new Observer<Resource<Order>>() {

                    @Override
                    public void onChanged(@Nullable Resource<Order> statusResponse) {
                        // Responses without an order are ignored, so a push fetch that fails with
                        // null data emits nothing.
                        if (statusResponse == null || statusResponse.data == null) {
                            return;
                        }

                        switch (statusResponse.status) {

                            case ERROR:
                                // Stop trying get pay status
                                new StringBuilder("mOrderStatusResponseMediator: ERROR: ").append(statusResponse.data);
                                mPayActiveFlag = false;
                                break;
                            // LOADING here is judged by the order status. An authorized or started
                            // order is passed on and, unless polling already runs, a status check
                            // is scheduled in 20 seconds. Any other status is replaced by an error
                            // carrying the payment-not-received message, and the pay flag is
                            // cleared.
                            case LOADING:
                                new StringBuilder("mOrderStatusResponseMediator: LOADING notifications:").append(statusResponse.data);
                                if (statusResponse.data == null) {
                                    return;
                                }
                                new StringBuilder("PayViewModel: statusResponse.data.getOrderStatus(): ")
                                        .append(statusResponse.data.getOrderStatus());

                                switch (statusResponse.data.getOrderStatus()) {
                                    case AUTHORIZED:
                                    case STARTED:
                                    case STARTED_PRESELECTION:
                                        if (!mIsPollingActive) {
                                            // After the delay request the order status anyway, even without a notification about the status change
                                            scheduleTimerForStatusPulling(statusResponse, 20L);
                                        }
                                        mOrderStatusResponseMediator.postValue(statusResponse);
                                        return;
                                    default:
                                        statusResponse = Resource.error(AppController.getInstance().getString(R.string.payment_status_not_received), null);
                                        mPayActiveFlag = false;
                                        mOrderStatusResponseMediator.postValue(statusResponse);
                                        return;
                                }
                            // SUCCESS does not emit the push result. It hands the id to the
                            // regular status request, so the order-status observer reports it.
                            case SUCCESS:
                                // After receive notification about changes
                                new StringBuilder("mOrderStatusResponseMediator: SUCCESS notifications: ").append(statusResponse.data.getOrderStatus());
                                setOrderStatusRequestData(statusResponse.data.getId());
                                return;
                            default:
                                break;
                        }
                        // Only ERROR and unlisted statuses reach this line.
                        mOrderStatusResponseMediator.postValue(statusResponse);
                    }
                });
    }

    private LiveData<Resource<Order>> orderStatusResponseData;


    /**
     * The location is stored before the request so the purchase switchMap reads it. postValue
     * delivers the request on the main thread later, so this may be called from any thread.
     */
    public void paySelected(PurchaseRequest purchaseRequest, Location lastLocation) {

        mLastLocation = lastLocation;
        setPurchaseRequestData(purchaseRequest);

    }

    @Override
    public void updatePayStatus(String pushBody) {
        // The push body is a PayPushStatus JSON; its order id starts the push-driven status fetch.
        mPushStatusData.setValue(GsonConverter.stringToObject(pushBody, PayPushStatus.class));
    }

    private final LiveData<Resource<AccountModel>> accountResponseData;
    private final LiveData<Resource<Boolean>> mDeleteOrderResponse;


    private final MediatorLiveData<Resource<Order>> mPostPurchaseResponseMediator;
    final MediatorLiveData<Resource<Order>> mOrderStatusResponseMediator;
    private final MediatorLiveData<Resource<List<PrepaidCard>>> mPrepaidCardsResponseMediator = new MediatorLiveData<>();
    private final MutableLiveData<List<PrepaidCard>> mPrepaidCardsRequestData = new MutableLiveData<>();
    private final MutableLiveData<AccountRequest> mAccountRequestData = new MutableLiveData<>();
    private final MediatorLiveData<Resource<AccountModel>> mAccountResponseMediator = new MediatorLiveData<>();
    private final static String TAG = PayViewModel.class.getSimpleName();
    private MutableLiveData<PurchaseRequest> mPurchaseRequestData;
    private MutableLiveData<String> mOrderStatusRequestData;
    // Data of payPush notifications
    private MutableLiveData<PayPushStatus> mPushStatusData;
    private MutableLiveData<String> mDeleteRequestData;
    private Order.OrderStatus mOrderStatus = null;


    /**
     * Timer to start receiving updates pay states if it is active.
     */
    private Timer mTimer;
    private boolean mIsTimerRunning = false;

    private void setPurchaseRequestData(PurchaseRequest purchaseRequestData) {
        mPurchaseRequestData.postValue(purchaseRequestData);

    }

    public LiveData<Resource<Order>> getPostPurchaseResponseMediator() {
        return mPostPurchaseResponseMediator;
    }

    /**
     * Uses setValue, so it must run on the main thread. The repository's last order id is updated
     * before the status request is triggered.
     */
    public void setOrderStatusRequestData(String orderId) {
        setLastOrderId(orderId);
        mOrderStatusRequestData.setValue(orderId);

    }

    public MediatorLiveData<Resource<Order>> getOrderStatusResponseMediator() {
        return mOrderStatusResponseMediator;
    }

    public void setLastOrderId(String orderId) {
        mPayRepository.setLastOrderId(orderId);
    }

    public void setLastOrder(Order order) {
        mLastOrder = order;
    }

    /**
     * setup a timer for status update in (N) seconds
     *
     * @param resource - data to schedule for update delay
     * @param delay    - delay in seconds
     */

    private void scheduleTimerForStatusPulling(Resource<Order> resource, long delay) {
        // A missing order or id schedules nothing and leaves the timer flag unchanged.
        if (resource == null || resource.data == null || resource.data.getId() == null) {
            return;
        }
        mIsTimerRunning = true;

        // The delay is given in seconds, so 15 becomes 15000 ms. The task runs on the Timer
        // thread, hence the postValue-based request.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mIsPollingActive = true;
                // Start polling order status when the delay elapsed
                final String orderId = resource.data.getId();
                setOrderStatusRequestDataBackground(orderId);
            }
        }, delay * 1000);

    }
    /**
     * Cancel orderStatusTimer
     */
    final void cancelTimer() {
        // Cancelling a Timer makes it reject new tasks, so a fresh one is created. When no task
        // was scheduled, the existing timer is kept.
        if (mTimer != null && mIsTimerRunning) {
            mTimer.cancel();
            mTimer = new Timer();
        }
        mIsTimerRunning = false;
    }


    /**
     * postValue makes this usable from the Timer thread, and the id reaches the switchMap on the
     * main thread.
     */
    public void setOrderStatusRequestDataBackground(String orderId) {
        setLastOrderId(orderId);
        mOrderStatusRequestData.postValue(orderId);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        mMonyxLocationManager.release(this);
        // No replacement Timer is created here, since the model is being discarded.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mIsTimerRunning = false;
    }

    /**
     * @return the current state of purchase.
     */
    public PurchaseState getPurchaseState() {
        return mPurchaseState;
    }

    /**
     * Set new state of purchase.
     *
     * @param purchaseState the next state of purchase.
     */
    public void setPurchaseState(PurchaseState purchaseState) {
        this.mPurchaseState = purchaseState;
    }

    /*
     * Get current order info
     * */

    public Order getOrder() {
        return mLastOrder;
    }

    /**
     * Set new order status.
     *
     * @param orderStatus new order status.
     */
    public void setOrderStatus(Order.OrderStatus orderStatus) {
        mOrderStatus = orderStatus;
    }

    /**
     * Get result of deleting order.
     *
     * @return a {@link Resource} {@link Boolean}.
     */
    public LiveData<Resource<Boolean>> getDeleteOrderResponse() {
        return mDeleteOrderResponse;
    }

    /**
     * Request deletion of the order.
     *
     * @param orderId ID of order.
     */
    public void setDeleteRequestData(String orderId) {
        // setValue requires the main thread. The id goes straight to the repository's delete call
        // through switchMap.
        mDeleteRequestData.setValue(orderId);
    }

    /**
     * @return is need delete order.
     */
    public boolean isNeedDeleteOrder() {
        return mIsNeedDeleteOrder;
    }

    /**
     * Set whether the started order needs to be deleted.
     *
     * @param needDeleteOrder a need to delete the order.
     */
    public void setNeedDeleteOrder(boolean needDeleteOrder) {
        mIsNeedDeleteOrder = needDeleteOrder;
    }

    /**
     * An empty list is a non-null trigger, so the switchMap always calls the repository for cards.
     */
    final void setPrepaidCardsRequest() {
        mPrepaidCardsRequestData.setValue(new ArrayList<>());
    }

    public MediatorLiveData<Resource<List<PrepaidCard>>> getPrepaidCardsResponseMediator() {
        return mPrepaidCardsResponseMediator;
    }

    private void setAccountRequest(String os,
                                   String osVersion,
                                   String appVersion) {
        // Token of the user
        new StringBuilder().append("setAccountRequest: token: ").append(mPayRepository.getToken());
        // mAccountRequest is assigned before the trigger is set because the account switchMap
        // reads this field, not the emitted value.
        mAccountRequest = new AccountRequest(mPayRepository.getToken(), os, osVersion, appVersion);

        mAccountRequestData.setValue(mAccountRequest);
    }

    public String getAppVersion() {
        String version = "";
        // Reads the versionName of the app's own package. If the package manager reports the
        // package as not found, "1" is returned instead.
        try {
            version = AppController.getInstance().getPackageManager().getPackageInfo(AppController.getInstance().getPackageName(), 0).versionName;

        } catch (PackageManager.NameNotFoundException e) {
            version = "1";
            e.fillInStackTrace();
        }
        return version;
    }

    public LiveData<Resource<AccountModel>> getAccountResponseData() {
        return accountResponseData;
    }

}
