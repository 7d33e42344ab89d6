/*
 * Runs a purchase as an Android service. It starts the purchase on a network thread from the
 * intent's extras, watches the view model's LiveData results, and reports each order change to the
 * app and its home-screen widgets by broadcast. onCreate has to run first: it injects
 * dependencies, builds the view model, registers the two receivers and binds the observers, then
 * announces a STARTED order. The isOrderInProcess flag is set after that announcement and cleared
 * when the order ends or fails. It decides whether a start command begins work or only
 * rebroadcasts the current order. Final results and errors stop the service and end the process.
 */
package com.weldaZa.payservice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleService;
import android.arch.lifecycle.Observer;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.weldaZa.AppExecutors;
import com.weldaZa.R;
import com.weldaZa.creditcardinfo.model.Order;
import com.weldaZa.local.SharedPrefImpl;
import com.weldaZa.mainmenu.modelprepaid.PrepaidCard;
import com.weldaZa.model.PurchaseRequest;
import com.weldaZa.network.Resource;
import com.weldaZa.receivers.PayPushReceiver;
import com.weldaZa.utils.GsonConverter;
import com.weldaZa.utils.UpdateWidget;
import com.weldaZa.widget.MonyxWidgetBigSize;
import com.weldaZa.widget.MonyxWidgetHorizontal;
import com.weldaZa.widget.MonyxWidgetVertical;

import dagger.android.AndroidInjection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PayService extends LifecycleService {

    private static final String TAG = "PayService";

    /**
     * Notification channel id, shared by the channel and the builder in getNotification.
     */
    public static final String CHANNEL_ID = "1000";
    private PayViewModel mPayViewModel;
    private PayPushReceiver payPushReceiver;
    /**
     * True from the STARTED broadcast in onCreate until a final status or an error arrives; while
     * it is false, createPayProcess rebroadcasts the current order and asks the service to stop.
     */
    private boolean isOrderInProcess = false;

    /**
     * Injected fields are package-private so the members injector can assign them; they stay null
     * until AndroidInjection.inject runs in onCreate.
     */
    @Inject
    PayRepositoryImpl payRepository;

    @Inject
    AppExecutors appExecutors;

    @Inject
    SharedPrefImpl sharedPref;

    private StartAppBroadcastReceiver mStartAppBroadcastReceiver;


    /**
     * Registers a receiver that only this app's broadcasts reach (not exported, from Android 13 on).
     */
    public static void registerAppReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED and the three-argument registerReceiver overload exist only from
        // API 33, so older releases use the plain call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Firebase is set up before injection, and injection must come before the view model,
        // which is built on the injected repository.
        FirebaseApp.initializeApp(this);
        AndroidInjection.inject(this);
        if (mPayViewModel == null)
        mPayViewModel = new PayViewModel(payRepository);

        // The push receiver is built on the view model, so the view model must exist first; the
        // receiver listens for the pay_push_filter action.
        payPushReceiver = new PayPushReceiver(mPayViewModel);
        IntentFilter intentFilterJobService = new IntentFilter("pay_push_filter");
        registerAppReceiver(this, payPushReceiver, intentFilterJobService);

        // One receiver handles both actions, and its onReceive tells them apart.
        mStartAppBroadcastReceiver = new StartAppBroadcastReceiver();
        IntentFilter intentFilterStartApp = new IntentFilter("com.weldaZa.STAR_APP_BROADCAST");
        intentFilterStartApp.addAction("com.weldaZa.DELETE_ORDER_BROADCAST");
        registerAppReceiver(this, mStartAppBroadcastReceiver, intentFilterStartApp);

        Log.e(TAG, "onCreate: state: " + getLifecycle().getCurrentState());

        // Observers are attached before the STARTED broadcast so results that arrive later are
        // handled; they are bound to this service's lifecycle.
        bindViewModel();

        // On a new instance the flag is still false, so the start is announced and the flag is
        // set.
        if (!isOrderInProcess){
            updateStartPayProcess();
            isOrderInProcess = true;
        }
    }

    /**
     * Records STARTED and START in the view model and broadcasts an order carrying both, marked as
     * not coming from the app.
     */
    private void updateStartPayProcess(){
        Order order = new Order();
        order.setOrderStatus(Order.OrderStatus.STARTED);
        order.setPurchaseState(PurchaseState.START);
        mPayViewModel.setOrderStatus(Order.OrderStatus.STARTED);
        mPayViewModel.setPurchaseState(PurchaseState.START);

        updatePayProcess(order, false);
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        super.onStartCommand(intent, flags, startId);
        // From Android 8.0 the service is promoted to the foreground with notification id 2 before
        // any work begins.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(2, getNotification());
        }

        createPayProcess(intent);

        Log.e(TAG, "onStartCommand: intent: " + intent);
        Log.e(TAG, "onStartCommand: state: " + getLifecycle().getCurrentState());

        // If the process is killed, Android restarts the service and redelivers the last intent,
        // so the purchase extras reach createPayProcess again.
        return Service.START_REDELIVER_INTENT;
    }

    private void createPayProcess(Intent intent){

        // When no order is in process, the current order is broadcast again and the service is
        // asked to stop.
        if(!isOrderInProcess){
            updatePayProcess(mPayViewModel.getOrder(), false);
            stopSelf();
        }

        Bundle b=null;
        // The intent may be null or have no extras; in either case no purchase is sent.
        if(intent!=null) b = intent.getExtras();
        if (b!=null){
            PurchaseRequest firstPurchaseRequest = (PurchaseRequest) b.getSerializable("first_purchase_request");
            Location lastLocation = b.getParcelable("last_location");

            // paySelected runs on the network executor so the request stays off the main thread;
            // its results come back through the LiveData observed in bindViewModel.
            appExecutors.networkIO().execute(() -> mPayViewModel.paySelected(firstPurchaseRequest, lastLocation));
        }
    }

    private void bindViewModel() {

        // Account success refreshes all widgets and stops the service; loading and error are
        // ignored.
        mPayViewModel.getAccountResponseData().observe(PayService.this, resource -> {
            if (resource == null) { return; }

            switch (resource.status) {
                case SUCCESS:

                    UpdateWidget.updateWidgets(getApplicationContext());

                    stopSelf();

                    break;

                case LOADING:

                    break;

                case ERROR:

                    break;
            }
        });

        // Prepaid card results are only logged.
        mPayViewModel.getPrepaidCardsResponseMediator().observe(PayService.this, new Observer<Resource<List<PrepaidCard>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<PrepaidCard>> listResource) {
                if (listResource == null) {
                    return;
                }

                switch (listResource.status) {
                    case SUCCESS:

                        Log.w(TAG, "getPrepaidCardsResponseMediator: " + listResource.data);

                        break;

                    case LOADING:

                        break;

                    case ERROR:

                        break;
                }
            }
        });


        mPayViewModel.getPostPurchaseResponseMediator().observe(PayService.this, resource -> {

            Log.e(TAG, "onChanged: state: " + getLifecycle().getCurrentState());

            if (resource == null) { return; }

            // Any response carrying an order with a status, in any state, has its id saved and is
            // broadcast, and its status and purchase state are copied into the view model.
            if (resource.data != null && resource.data.getOrderStatus() != null) {

                sharedPref.setLastOrderId(resource.data.getId());

                updatePayProcess(resource.data, false);

                mPayViewModel.setOrderStatus(resource.data.getOrderStatus());
                mPayViewModel.setPurchaseState(resource.data.getMyPurchaseState());


                // A delete requested before the order had an id only sets the need-delete flag in
                // StartAppBroadcastReceiver; it is acted on here once an id exists.
                if (mPayViewModel.isNeedDeleteOrder()) deleteOrder(resource.data.getId());
            }

            switch (resource.status) {
                case SUCCESS:

                    Log.i(TAG, "getPostPurchaseResponseMediator: SUCCESS: status: " + resource.data.getOrderStatus());

                    break;

                case LOADING:

                    break;

                case ERROR:

                    // On error the saved id is cleared, so a later delete request sets the flag
                    // instead. The pending delete is dropped, and a CANCELLED order with the error
                    // message is broadcast before the service stops.
                    sharedPref.setLastOrderId(null);

                    mPayViewModel.setNeedDeleteOrder(false);

                    Order order = new Order();
                    order.setOrderStatus(Order.OrderStatus.CANCELLED);
                    order.setErrorMessage(resource.message);

                    updatePayProcess(order, false);

                    isOrderInProcess = false;

                    mPayViewModel.setLastOrder(order);

                    stopSelf();

                    android.os.Process.killProcess(android.os.Process.myPid());

                    break;
            }
        });

        mPayViewModel.getOrderStatusResponseMediator().observe(PayService.this, resource -> {
            if (resource == null) { return; }

            // Each status update that has data is copied into the view model before the state
            // switch.
            if (resource.data != null && resource.data.getOrderStatus() != null) {

                mPayViewModel.setOrderStatus(resource.data.getOrderStatus());

                Log.i(TAG, "getOrderStatusResponseMediator: status:" + resource.data.getOrderStatus());
            }

            switch (resource.status) {
                case SUCCESS:

                    // Success broadcasts the final order. The last order is then replaced by a
                    // blank one in the ENDED state, so later reads see the purchase as finished.
                    updatePayProcess(resource.data, false);

                    isOrderInProcess = false;

                    Order emptyOrder = new Order();
                    emptyOrder.setPurchaseState(PurchaseState.ENDED);

                    mPayViewModel.setLastOrder(emptyOrder);

                    stopSelf();

                    android.os.Process.killProcess(android.os.Process.myPid());

                    break;

                case LOADING:

                    // While loading, intermediate orders are broadcast; updatePayProcess drops a
                    // null order.
                    updatePayProcess(resource.data, false);

                    break;

                case ERROR:

                    mPayViewModel.setNeedDeleteOrder(false);

                    Order order = new Order();
                    order.setOrderStatus(Order.OrderStatus.CANCELLED);
                    order.setPurchaseState(PurchaseState.CANCELLED);
                    order.setErrorMessage(resource.message);

                    updatePayProcess(order, false);

                    isOrderInProcess = false;

                    // The broadcast already serialized this order with CANCELLED, so only the
                    // stored last order reads ENDED.
                    order.setPurchaseState(PurchaseState.ENDED);

                    mPayViewModel.setLastOrder(order);

                    stopSelf();

                    android.os.Process.killProcess(android.os.Process.myPid());

                    break;
            }
        });

        mPayViewModel.getDeleteOrderResponse().observe(PayService.this, resource -> {
            if (resource == null) { return; }

            switch (resource.status) {
                case SUCCESS:

                    break;

                case LOADING:

                    break;

                case ERROR:

                    break;

                case EMPTY:

                    break;
            }
        });
    }

    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    @Override
    public void onDestroy() {
        // Both receivers registered in onCreate are removed here; unregistering a receiver that
        // was never registered throws.
        unregisterReceiver(payPushReceiver);
        unregisterReceiver(mStartAppBroadcastReceiver);
        payPushReceiver.clear();
        Log.e(TAG, "onDestroy: state: " + getLifecycle().getCurrentState());
        super.onDestroy();
    }

    /**
     * Public accessors delegate to the view model, which holds the order state.
     */
    public Order getOrder() {
        return mPayViewModel.getOrder();
    }

    public void setOrderStatus(Order.OrderStatus orderStatus) {
        mPayViewModel.setOrderStatus(orderStatus);
    }

    /**
     * Hands the id to the view model as delete request data.
     */
    private void deleteOrder(String id){
        mPayViewModel.setDeleteRequestData(id);
    }

    /**
     * Every order change passes through here. The order becomes the view model's last order and is
     * broadcast to the app and the widgets; a null order is dropped.
     */
    private void updatePayProcess(Order order, boolean isFromApp){
        if (order == null) return;

        mPayViewModel.setLastOrder(order);
        sendBroadcastToApp(order, isFromApp);
    }

    private void sendBroadcastToApp(Order order, boolean isFromApp){
        Intent intent = new Intent("com.weldaZa.PAY_STATUS_FILTER");
        // setPackage limits delivery to receivers in this app's package.
        intent.setPackage(getPackageName());
        // The order travels as a Gson JSON string. It is serialized once and reused for the widget
        // intents.
        String orderString = GsonConverter.objectToString(order, Order.class);
        intent.putExtra("com.weldaZa.KEY_PAY_STATUS_BROADCAST", orderString);
        intent.putExtra("is_from_app", isFromApp);
        // The pending-delete flag goes with each update, so receivers can tell when a delete is
        // queued.
        intent.putExtra("is_need_delete_order", mPayViewModel.isNeedDeleteOrder());

        Log.e(TAG, "updatePayProcess: mPayViewModel.isNeedDeleteOrder(): " + mPayViewModel.isNeedDeleteOrder());

        sendBroadcast(intent);

        sendBroadcastToWidget(orderString, isFromApp);
    }

    private void sendBroadcastToWidget(String orderString, boolean isFromApp) {

        // Keys only label the log line; each value is a widget provider class that gets its own
        // explicit intent.
        Map widgetsMap = new HashMap();
        widgetsMap.put(1, MonyxWidgetBigSize.class);
        widgetsMap.put(2, MonyxWidgetHorizontal.class);
        widgetsMap.put(3, MonyxWidgetVertical.class);

        for (Object o : widgetsMap.entrySet()) {
            Map.Entry pair = (Map.Entry) o;
            Log.e(TAG, "setCancellable: getKey: " + pair.getKey() + " getValue: " + pair.getValue());
            Intent intentToWidget = new Intent(this, (Class<?>) pair.getValue());
            // Explicit intents with the standard widget update action reach each provider,
            // carrying the app broadcast's extras plus one naming the filter.
            intentToWidget.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            intentToWidget.putExtra("com.weldaZa.PAY_STATUS_FILTER", "com.weldaZa.PAY_STATUS_FILTER");
            intentToWidget.putExtra("com.weldaZa.KEY_PAY_STATUS_BROADCAST", orderString);
            intentToWidget.putExtra("is_from_app", isFromApp);
            intentToWidget.putExtra("is_need_delete_order", mPayViewModel.isNeedDeleteOrder());
            sendBroadcast(intentToWidget);
        }
    }

    /**
     * Builds the foreground notification, creating its channel on Android 8.0 and later.
     */
    private Notification getNotification() {

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists updates it rather than adding a second one,
        // so repeating this on each call is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.widget_channel_notification),
                    NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setDescription(getString(R.string.widget_channel_notification_description));

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        // Before Android 8.0 the compat builder ignores the channel id.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        builder.setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_notification_icon_blue)
                .setTicker(getString(R.string.widget_notification_title))
                .setOngoing(false)
                .setContentTitle(getString(R.string.widget_notification_title))
                .setContentText(getString(R.string.monyx_purchase_service))
                .setContentInfo(getString(R.string.widget_notification_info));
        return builder.build();
    }

    /**
     * An inner class, so it can reach the service's view model and saved preferences; onCreate
     * registers it for two actions.
     */
    class StartAppBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction() != null
                    && intent.getAction().equals("com.weldaZa.STAR_APP_BROADCAST")){

                // A start-app broadcast replays the current order, marked as coming from the app.
                updatePayProcess(mPayViewModel.getOrder(), true);

            } else if (intent.getAction() != null
                    && intent.getAction().equals("com.weldaZa.DELETE_ORDER_BROADCAST")){

                // The last order id is saved by the post-purchase observer and cleared on that
                // observer's error path.
                String orderId = sharedPref.getLastOrderId();

                if (orderId != null) {
                    deleteOrder(orderId);
                } else {
                    // No order id yet: delete once the order is created
                    mPayViewModel.setNeedDeleteOrder(true);
                }
            }
        }
    }
}
