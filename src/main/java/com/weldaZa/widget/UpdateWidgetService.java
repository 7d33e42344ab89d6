/*
 * Runs the app's home-screen widgets from a background IntentService. onHandleIntent takes each
 * intent's action and either hands the work to the MonyxWidgetPresenter built in onCreate, starts
 * PayService, or rebuilds RemoteViews and pushes them through AppWidgetManager. Every redraw walks
 * the widget map from SharedPrefWidgetImpl: its keys are layout resource ids and its values are
 * provider class names, and every widget id of each provider is updated. A payment moves the
 * widgets through three views. START disables the controls and adds a cancel icon, later order
 * states show a status text, and a 2000 ms timer restores the pay button. Static flags and the
 * persisted order-created flag carry payment state between intents and service instances, and they
 * block machine and payment-method changes while an order exists.
 */
package com.weldaZa.widget;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.app.NotificationCompat;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.weldaZa.AppExecutors;
import com.weldaZa.PaymentType;
import com.weldaZa.R;
import com.weldaZa.creditcardinfo.model.Order;
import com.weldaZa.db.AccountDao;
import com.weldaZa.db.ConfigurationDao;
import com.weldaZa.db.MachineDao;
import com.weldaZa.db.PrepaidCardDao;
import com.weldaZa.db.model.PaymentCardLocator;
import com.weldaZa.local.SharedPrefImpl;
import com.weldaZa.local.SharedPrefWidgetImpl;
import com.weldaZa.machines.MachinesActivity;
import com.weldaZa.machines.model.Machine;
import com.weldaZa.mainmenu.MainMenuActivity;
import com.weldaZa.mainmenu.modelprepaid.PrepaidCard;
import com.weldaZa.model.PaymentMethodForMainMenu;
import com.weldaZa.paymentmethods.model.PaymentMethod;
import com.weldaZa.payservice.PayService;
import com.weldaZa.payservice.PurchaseState;
import com.weldaZa.repository.UserRepository;
import com.weldaZa.services.WebClientPurchase;
import com.weldaZa.splashscreen.SplashActivity;
import com.weldaZa.utils.ChoiceCardImage;
import com.weldaZa.utils.ConvertFromDateToString;
import com.weldaZa.utils.GetMachineType;
import com.weldaZa.utils.GsonConverter;
import com.weldaZa.utils.MonyxCustomException;
import com.weldaZa.utils.PaymentMethodUtils;

import dagger.android.AndroidInjection;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class UpdateWidgetService extends IntentService implements WidgetContract.WidgetService {

    private static final String TAG = "UpdateWidgetService";

    /**
     * Id of the notification channel for the foreground notification. The same id goes to both the
     * channel and the builder, so the notification is posted in that channel.
     */
    public static final String CHANNEL_ID = "999";
    /**
     * Delay in milliseconds between showing a final order status and restoring the pay button,
     * used by the timer in updateAfterPurchase.
     */
    public static final int INTERVAL_AFTER_PAY = 2000;
    /**
     * Number of payment-method slots in the big layout. With fewer methods, the slots from the
     * method count up to this limit are hidden.
     */
    public static final int MAX_VISIBLE_PAYMENT_METHODS = 4;
    /**
     * Number of machine slots in the big layout; the recent-machines loop stops at this count even
     * when the list is longer.
     */
    private static final int MAX_NUMBER_OF_ITEM = 4;
    /**
     * Degrees stored in the serialized payment method for slots 0, 1 and 2 in that order; slot 3
     * is given -1 instead.
     */
    public static final int MAIN_MENU_DEGREE_90 = 90;
    public static final int MAIN_MENU_DEGREE_270 = 270;
    public static final int MAIN_MENU_DEGREE_0 = 0;

    /**
     * Static, so the value outlives each instance, which IntentService stops once its queue is
     * empty; it lasts as long as the process. It is set when a payment starts and cleared on
     * logout and by the post-payment reset. The persisted copy in sharedPref, not this field, is
     * what blocks machine and payment changes.
     */
    public static boolean isOrderCreated = false;
    /**
     * Set when a START state arrives. Cleared on an unauthorized cancel, on update_to_normal_state
     * and by the post-payment reset.
     */
    public static boolean isActionPay = false;
    /**
     * True once the user taps cancel. While it is set, a START state shows the cancelling view
     * instead of the in-progress one, and changeViews skips the delayed reset for a CANCELLED
     * order. The is_need_delete_order extra can overwrite it, and the CANCELLED branch of
     * onHandleIntent clears it before redrawing.
     */
    private static boolean sIsUserCancelOrder = false;
    /**
     * Public and static, so other classes share it. This class only ever assigns false, on a
     * completed or free transaction and on update_to_normal_state.
     */
    public static boolean sIsPaddingCancel = false;
    /**
     * Resource id of the big layout. A widget's layout key is compared against it to decide
     * whether the machine and payment-method slot rows are drawn, hidden or toggled.
     */
    private int mLayoutBigSize = R.layout.widget_big_size;

    /**
     * Cached manager, reassigned from AppWidgetManager.getInstance at most entry points.
     * setCancellable and the timer reset read it without refreshing it, which is why
     * onHandleIntent assigns it before any branch runs.
     */
    private AppWidgetManager mAppWidgetManager;
    /**
     * Built in onCreate after injection. It supplies widget state, machines, payment methods and
     * the purchase request, and it receives this service so it can call back into it.
     */
    private WidgetContract.WidgetPresenter mWidgetPresenter;

    @Inject
    SharedPrefImpl sharedPref;

    @Inject
    SharedPrefWidgetImpl sharedPrefWidget;

    @Inject
    AccountDao accountDao;

    @Inject
    MachineDao machineDao;

    @Inject
    PrepaidCardDao prepaidCardDao;

    @Inject
    ConfigurationDao configurationDao;

    @Inject
    WebClientPurchase webClientPurchase;

    @Inject
    UserRepository userRepository;

    @Inject
    AppExecutors appExecutors;

    /**
     * Chooses which part of the widget updateData redraws: the current machine or the current
     * payment method.
     */
    enum UpdateType {
        MACHINE, PAYMENT_METHOD
    }

    public UpdateWidgetService() {
        super("UpdateWidgetService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must run before the presenter is built, because every injected DAO and helper
        // is passed to its constructor. Swapping these two lines would hand it null fields.
        AndroidInjection.inject(this);
        mWidgetPresenter = new MonyxWidgetPresenter(this, sharedPref,
                accountDao, machineDao, prepaidCardDao, configurationDao, webClientPurchase,
                userRepository, appExecutors);
    }

    @Override
    public void onStart(@Nullable Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        // onStartCommand runs on the main thread before the intent is queued for onHandleIntent.
        // On Android O and later this promotes the service to the foreground, with its
        // notification, before any work starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(1, getNotification());
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Builds the low-importance notification shown while the service runs in the foreground. On O
     * and later the channel is created first; creating a channel that already exists changes
     * nothing, so calling this on every start does not add channels.
     */
    private Notification getNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.widget_channel_notification),
                    NotificationManager.IMPORTANCE_LOW);
            channel.setDescription(getString(R.string.widget_channel_notification_description));
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        builder.setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_notification_icon_blue)
                .setTicker(getString(R.string.widget_notification_title))
                .setOngoing(false)
                .setContentTitle(getString(R.string.widget_notification_title))
                .setContentText(getString(R.string.widget_content_text))
                .setContentInfo(getString(R.string.widget_notification_info));

        return builder.build();
    }

    /**
     * Runs on the IntentService worker thread, one intent at a time. A null intent or a null
     * action ends handling. mAppWidgetManager is assigned before the action check, so helpers that
     * read it without refreshing find it set.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;
        String action = intent.getAction();
        mAppWidgetManager = AppWidgetManager.getInstance(this);
        if (action == null) return;
        // Payment status from the pay flow, dispatched on the order's purchase state. This is the
        // only action matched while ignoring case.
        if (action.equalsIgnoreCase("com.weldaZa.PAY_STATUS_FILTER")) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String orderJson = extras.getString("last_order");
                // The cancel flag is overwritten only when the extra is present; a missing key
                // keeps the value from an earlier intent.
                if (extras.containsKey("is_need_delete_order")) {
                    sIsUserCancelOrder = extras.getBoolean("is_need_delete_order");
                }
                // The order arrives as JSON in last_order. If the decoded order or its purchase
                // state is null, nothing further happens for this intent.
                Order order = GsonConverter.stringToObject(orderJson, Order.class);
                if (order != null && order.getMyPurchaseState() != null) {
                    switch (order.getMyPurchaseState()) {
                        // START marks a pay action in progress. If the user already cancelled, the
                        // widgets get the cancelling view (updatePayStatus with null) instead of
                        // the in-progress one.
                        case START:
                            isActionPay = true;
                            if (!sIsUserCancelOrder) {
                                handleStartPayIntentEvent(order);
                            } else {
                                updatePayStatus(null);
                            }
                            break;
                        // Completed and free transactions clear sIsPaddingCancel and then fall
                        // through into AUTHORIZED, so all three redraw the status with the order.
                        case FREE_TRANSACTION:
                        case COMPLETED:
                            sIsPaddingCancel = false;
                        case AUTHORIZED:
                            updatePayStatus(order);
                            break;
                        // A cancel whose error message equals the unauthorized string logs the
                        // user out: the persisted login flag is cleared and logOut redraws every
                        // widget. Any other cancel just shows the cancelled status.
                        case CANCELLED:
                            sIsUserCancelOrder = false;
                            String errorMessage = order.getErrorMessage();
                            if (errorMessage != null && errorMessage.equalsIgnoreCase(getString(R.string.unauthorized))) {
                                sharedPref.setIsLoggedIn(false);
                                isActionPay = false;
                                logOut();
                            } else {
                                updatePayStatus(order);
                            }
                            break;
                        default:
                    }
                }
            }
        } else if (action.equals("fetching_data")) {
            Map<Long, String> widgets = sharedPrefWidget.getWidgets();
            updateWidgetByMapFromSharedPref(widgets);
        } else if (action.equals("pay_clicked")) {
            createPayService();
        } else if (action.equals("com.weldaZa.widget.pay_cancelled")) {
            sIsUserCancelOrder = true;
            sendDeleteOrderBroadcast();
        } else if (action.equals("change_machine")) {
            // Machine and payment-method taps carry the chosen item as an extra. They are dropped
            // while the persisted order-created flag is set, so the selection cannot change during
            // a payment.
            if (!sharedPref.isOrderCreated()) {
                String machineName = intent.getStringExtra("machine_id");
                mWidgetPresenter.setMachineModel(machineName);
            } else {
                return;
            }
        } else if (action.equals("widget_payment_methods_click")) {
            if (!sharedPref.isOrderCreated()) {
                // The extra is the JSON of a PaymentMethodForMainMenu built by
                // getPendingSelfIntentPaymentMethod, including its slot degree.
                String paymentMethod = intent.getStringExtra("widget_payment_method");
                mWidgetPresenter.setPaymentMethod(paymentMethod);
            } else {
                return;
            }
        } else if (action.equals("update_to_normal_state")) {
            // Returns the widgets to normal. Both flags are cleared and the order from last_order
            // is drawn; a null result from the converter takes the cancelling path of
            // updatePayStatus.
            isActionPay = false;
            sIsPaddingCancel = false;
            updatePayStatus(GsonConverter.stringToObject(intent.getStringExtra("last_order"), Order.class));
        }
    }

    /**
     * Shows the cancelling state on every widget before broadcasting the delete request, so the
     * widget reflects the cancel before any reply arrives.
     */
    private void sendDeleteOrderBroadcast() {
        updatePayStatus(null);
        sendBroadcast(new Intent("com.weldaZa.DELETE_ORDER_BROADCAST"));
    }

    /**
     * Runs when a payment starts. It stores the order's id (none before the order is created, which
     * clears the last one), adds the cancel icon, shows the in-progress view, and only then marks
     * the order as created.
     */
    private void handleStartPayIntentEvent(Order order) {
        sharedPref.setLastOrderId(order.getId());
        //set cancel button for each widget
        setCancellable(null);
        //update the widgets in home page to show the state after pay started
        Map<Long, String> widgets = sharedPrefWidget.getWidgets();
        if (widgets.size() > 0) {
            // Skipped when no widget is registered. The order-created flags below are still set in
            // that case, and they are set after the views are drawn.
            updateAllWidgetStartPay(widgets, !isOrderCreated);
        }
        isOrderCreated = true;
        sharedPref.setIsOrderCreated(true);
    }

    /**
     * return all widgets from the map in shared pref and update each one of them
     */
    private void updateWidgetByMapFromSharedPref(Map<Long, String> widgets) {
        if (widgets.size() > 0) {
            mAppWidgetManager = AppWidgetManager.getInstance(this);
            for (Map.Entry<Long, String> entry : widgets.entrySet()) {
                String className = entry.getValue();
                // Provider class names come from the map. A provider with no placed widgets
                // returns an empty array and is skipped.
                int[] appWidgetIds = mAppWidgetManager.getAppWidgetIds(new ComponentName(this, className));
                for (int appWidgetId : appWidgetIds) {
                    // checkState is queried for each widget id, and updateWidgetState then draws
                    // the login, select-machine or active view for that id.
                    WidgetState widgetState = mWidgetPresenter.checkState();
                    updateWidgetState(mAppWidgetManager, appWidgetId, widgetState, entry.getKey(), entry.getValue());
                }
            }
        }
    }

    /**
     * log out from widget
     */
    @Override
    public void logOut() {
        // Clears only the in-memory order flag before the redraw; the persisted login flag is
        // cleared by the caller in onHandleIntent.
        isOrderCreated = false;
        Toast.makeText(this, getString(R.string.widget_unauthorized), Toast.LENGTH_SHORT).show();
        updateWidgetByMapFromSharedPref(sharedPrefWidget.getWidgets());
    }

    /**
     * Map keys are layout ids and are passed on, so each RemoteViews is built from that widget's
     * own layout.
     */
    private void updateAllWidgetStartPay(Map<Long, String> widgets, boolean orderCreated) {
        mAppWidgetManager = AppWidgetManager.getInstance(this);
        for (Map.Entry<Long, String> entry : widgets.entrySet()) {
            int[] appWidgetIds = mAppWidgetManager.getAppWidgetIds(new ComponentName(this, entry.getValue()));
            updateUIStartPay(appWidgetIds, entry.getKey());
        }
    }

    /**
     * Puts each widget into the in-progress view. It hides the date and amount, swaps the pay
     * button background, shows the progress bar, and disables the pay button and both selector
     * layouts so no tap reaches the service mid-payment. On the big layout above API 23 the slot
     * rows are disabled too; updateUIAfterPay reverses all of this.
     */
    private void updateUIStartPay(int[] appWidgetIds, long layout) {
        for (int appWidgetId : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(getPackageName(), (int) layout);
            remoteViews.setViewVisibility(R.id.widget_date_amount, View.GONE);
            remoteViews.setInt(R.id.widget_btn_pay, "setBackgroundResource", R.drawable.widget_text_shape_during_pay);
            remoteViews.setTextViewText(R.id.widget_tv_status_order, getString(R.string.widget_in_process));
            remoteViews.setViewVisibility(R.id.widget_progress_bar, View.VISIBLE);
            remoteViews.setBoolean(R.id.widget_btn_pay, "setEnabled", false);
            remoteViews.setBoolean(R.id.widget_machine_layout, "setEnabled", false);
            remoteViews.setBoolean(R.id.widget_payment_card_layout, "setEnabled", false);
            if (layout == mLayoutBigSize && Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                setEnabledWidgetBigSize(remoteViews, false);
            }
            mAppWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }

    /**
     * Enables or disables every machine and payment-method slot of the big layout.
     * updateUIStartPay passes false and updateUIAfterPay passes true, both only above API 23.
     */
    private void setEnabledWidgetBigSize(RemoteViews remoteViews, boolean isVisible) {
        remoteViews.setBoolean(R.id.first_machine_layout, "setEnabled", isVisible);
        remoteViews.setBoolean(R.id.first_machine_title, "setEnabled", isVisible);
        remoteViews.setBoolean(R.id.second_machine_layout, "setEnabled", isVisible);
        remoteViews.setBoolean(R.id.second_machine_title, "setEnabled", isVisible);
        remoteViews.setBoolean(R.id.third_machine_layout, "setEnabled", isVisible);
        remoteViews.setBoolean(R.id.third_machine_title, "setEnabled", isVisible);
        remoteViews.setBoolean(R.id.fourth_machine_layout, "setEnabled", isVisible);
        remoteViews.setBoolean(R.id.fourth_machine_title, "setEnabled", isVisible);
        remoteViews.setBoolean(R.id.widget_add_machine_layout, "setEnabled", isVisible);
        remoteViews.setBoolean(R.id.widget_add_machine_title, "setEnabled", isVisible);
        remoteViews.setBoolean(R.id.first_payment_methods, "setEnabled", isVisible);
        remoteViews.setBoolean(R.id.first_payment_methods_title, "setEnabled", isVisible);
        remoteViews.setBoolean(R.id.second_payment_methods, "setEnabled", isVisible);
        remoteViews.setBoolean(R.id.third_payment_methods, "setEnabled", isVisible);
        remoteViews.setBoolean(R.id.fourth_payment_methods, "setEnabled", isVisible);
        remoteViews.setBoolean(R.id.widget_add_payment_methods, "setEnabled", isVisible);
    }

    /**
     * Adds the cancel icon to every widget of every provider, with the order id put into the click
     * intent as widget_order_id. It reads mAppWidgetManager as cached, so that field must already
     * be assigned, as onHandleIntent does.
     */
    @Override
    public void setCancellable(String orderId) {
        Map<Long, String> widgets = sharedPrefWidget.getWidgets();
        for (Map.Entry<Long, String> entry : widgets.entrySet()) {
            int[] appWidgetIds = mAppWidgetManager.getAppWidgetIds(new ComponentName(this, entry.getValue()));
            if (appWidgetIds.length > 0) {
                for (int widgetId : appWidgetIds) {
                    setCancelButton(entry.getKey(), entry.getValue(), widgetId, orderId);
                }
            }
        }
    }

    /**
     * Reuses the success image view as the cancel button. Its click broadcasts pay_cancelled to
     * the widget's provider class with request code 0; because that action differs from
     * pay_clicked, the two PendingIntents stay distinct.
     */
    private void setCancelButton(long layoutResId, String className, int widgetId, String orderId) {
        RemoteViews remoteViews = new RemoteViews(getPackageName(), (int) layoutResId);
        remoteViews.setViewVisibility(R.id.widget_iv_success, View.VISIBLE);
        remoteViews.setImageViewResource(R.id.widget_iv_success, R.drawable.cancel_purchase);
        remoteViews.setOnClickPendingIntent(R.id.widget_iv_success, getPendingSelfIntent(this, "com.weldaZa.widget.pay_cancelled", new HashMap<String, String>() {
            {
                put("widget_order_id", orderId);
            }
        }, className));
        mAppWidgetManager.updateAppWidget(widgetId, remoteViews);
    }

    /**
     * Visibilities depend on ACTIVE alone: any other state shows the login area and hides the pay
     * and selector areas. The switch then fills the content, and ADD_PAYMENT is drawn like ACTIVE
     * while keeping those non-active visibilities.
     */
    private void updateWidgetState(AppWidgetManager appWidgetManager, int appWidgetId, WidgetState widgetState,
                                   long layout, String className) {
        int layoutRes = (int) layout;
        RemoteViews remoteViews = new RemoteViews(getPackageName(), layoutRes);
        int logVisible = widgetState == WidgetState.ACTIVE ? View.GONE : View.VISIBLE;
        remoteViews.setViewVisibility(R.id.widget_login_layout, logVisible);
        remoteViews.setViewVisibility(R.id.widget_btn_login, logVisible);
        int payVisible = widgetState == WidgetState.ACTIVE ? View.VISIBLE : View.GONE;
        remoteViews.setViewVisibility(R.id.payments_machines_layout, payVisible);
        remoteViews.setViewVisibility(R.id.widget_pay_layout, payVisible);
        switch (widgetState) {
            // Logged out opens the splash screen and no machine opens the machine list. Both share
            // the not-active view and differ only in button text and target activity.
            case LOGGED_OUT:
                setNotActiveState(appWidgetManager, appWidgetId, remoteViews,
                        getString(R.string.widget_login), SplashActivity.class, layoutRes);
                break;
            case SELECT_MACHINE:
                setNotActiveState(appWidgetManager, appWidgetId, remoteViews,
                        getString(R.string.widget_select_machine), MachinesActivity.class, layoutRes);
                break;
            case ADD_PAYMENT:
            case ACTIVE:
                setActivityState(appWidgetManager, remoteViews, appWidgetId, layoutRes, className);
                break;
        }
    }

    /**
     * set when the app open but the user is logged out or there are not machines or payment methods,
     * open relative page depending on the problem
     */
    private void setNotActiveState(AppWidgetManager appWidgetManager,
                                   int appWidgetId, RemoteViews remoteViews, String messageVisible,
                                   Class<?> activity, int layoutResId) {

        // The button text and target activity change with the cause; all order and selector
        // content is hidden.
        remoteViews.setTextViewText(R.id.widget_btn_login, messageVisible);
        remoteViews.setOnClickPendingIntent(R.id.widget_btn_login, startApplication(this, activity));
        remoteViews.setViewVisibility(R.id.widget_date_amount, View.GONE);
        remoteViews.setViewVisibility(R.id.widget_recent_machines, View.GONE);
        remoteViews.setViewVisibility(R.id.widget_payment_methods, View.GONE);
        remoteViews.setViewVisibility(R.id.widget_progress_bar, View.GONE);
        // On the big layout the slot rows become INVISIBLE rather than GONE, which keeps their
        // space in the layout.
        if (layoutResId == mLayoutBigSize) {
            remoteViews.setViewVisibility(R.id.widget_second_horizontal_divider, View.GONE);
            remoteViews.setViewVisibility(R.id.first_machine_layout, View.INVISIBLE);
            remoteViews.setViewVisibility(R.id.second_machine_layout, View.INVISIBLE);
            remoteViews.setViewVisibility(R.id.third_machine_layout, View.INVISIBLE);
            remoteViews.setViewVisibility(R.id.fourth_machine_layout, View.INVISIBLE);
            remoteViews.setViewVisibility(R.id.first_payment_methods, View.INVISIBLE);
            remoteViews.setViewVisibility(R.id.first_payment_methods_title, View.INVISIBLE);
            remoteViews.setViewVisibility(R.id.second_payment_methods, View.INVISIBLE);
            remoteViews.setViewVisibility(R.id.second_payment_methods_title, View.INVISIBLE);
            remoteViews.setViewVisibility(R.id.third_payment_methods, View.INVISIBLE);
            remoteViews.setViewVisibility(R.id.third_payment_methods_title, View.INVISIBLE);
            remoteViews.setViewVisibility(R.id.fourth_payment_methods, View.INVISIBLE);
            remoteViews.setViewVisibility(R.id.fourth_payment_methods_title, View.INVISIBLE);
        }
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * update widget info
     */
    private void setActivityState(AppWidgetManager appWidgetManager, RemoteViews remoteViews,
                                  int appWidgetId, int layout, String className) {

        // Resets every part a payment may have changed: the pay button is shown and enabled with
        // its normal text and background, and the success icon is hidden.
        remoteViews.setViewVisibility(R.id.machine_icon, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.widget_machine_number, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.widget_payment_card_layout, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.widget_first_divider, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.widget_second_divider, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.widget_btn_pay, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.widget_iv_success, View.GONE);
        remoteViews.setBoolean(R.id.widget_btn_pay, "setEnabled", true);
        remoteViews.setTextViewText(R.id.widget_tv_status_order, getString(R.string.widget_pay));
        remoteViews.setInt(R.id.widget_btn_pay, "setBackgroundResource", R.drawable.widget_text_shape);
        // The pay tap is a broadcast to the provider class. Because the extras are null,
        // getPendingSelfIntent adds an empty widget_order_id.
        remoteViews.setOnClickPendingIntent(R.id.widget_btn_pay, getPendingSelfIntent(this, "pay_clicked", null, className));

        //set on click listeners to widget elements in order to open select machine and payment method screens
        remoteViews.setOnClickPendingIntent(R.id.widget_machine_layout, startApplication(this, MachinesActivity.class));
        remoteViews.setOnClickPendingIntent(R.id.widget_payment_card_layout, startApplication(this, MainMenuActivity.class));

        remoteViews.setViewVisibility(R.id.widget_recent_machines, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.widget_payment_methods, View.VISIBLE);

        // Fills the current payment method and machine from the presenter. Both helpers return
        // early on missing data and leave the layout's defaults.
        setPaymentMethod(mWidgetPresenter.getPaymentMethods().getPaymentMethodForMainMenu(), remoteViews);
        setMachineData(mWidgetPresenter.getMachineModel(), remoteViews);
        // Only the big layout has the recent-machine and payment-method slot rows.
        if (layout == mLayoutBigSize) {
            updateRecentMachinesLayout(remoteViews, className);
            updatePaymentMethods(remoteViews, className);
        }
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * Fills the four payment-method slots of the big layout in list order. For example, with two
     * methods, slots 0 and 1 are filled and setPaymentMethodViewState(2) hides slots 2 and 3. From
     * the fifth element on, the location matches no case in the slot switches, so extra methods
     * draw nothing.
     */
    private void updatePaymentMethods(RemoteViews remoteViews, String className) {
        int visibilityImage = View.VISIBLE;

        // The add button shows the add-circle icon and opens MainMenuActivity.
        setPaymentMethodImage(remoteViews, R.drawable.ic_add_circle_24dp,
                R.id.widget_add_payment_methods);

        // set on click listener to widgets for opening the payment methods screen
        remoteViews.setViewVisibility(R.id.widget_second_horizontal_divider, visibilityImage);
        remoteViews.setOnClickPendingIntent(R.id.widget_add_payment_methods,
                startApplication(this, MainMenuActivity.class));
        List<PaymentMethod> paymentMethodList = mWidgetPresenter.getAllPaymentMethods();
        //if paymentMethodList is null, there is not any credit card to show
        if (paymentMethodList != null) {
            int elements = paymentMethodList.size();
            int totalElement;
            // update the 4 views of payment methods in the widget,
            // the views without a payment method are hidden
            for (int i = 0; i < elements; i++) {
                checkTypePaymentMethod(paymentMethodList.get(i), remoteViews, i, className);
            }
            totalElement = elements;
            if (totalElement < MAX_VISIBLE_PAYMENT_METHODS) {
                setPaymentMethodViewState(totalElement, remoteViews);
            }
        }
    }

    /**
     * Hides every slot from first up to MAX_VISIBLE_PAYMENT_METHODS - 1; a value of 4 or more
     * hides nothing.
     */
    private void setPaymentMethodViewState(int first, RemoteViews remoteViews) {

        for (; first < MAX_VISIBLE_PAYMENT_METHODS; first++) {
            invisiblePaymentMethod(first, remoteViews);
        }
    }

    /**
     * Hides one slot's image and title; a location outside 0 to 3 is ignored.
     */
    private void invisiblePaymentMethod(int location, RemoteViews remoteViews) {
        switch (location) {
            case 0:
                remoteViews.setViewVisibility(R.id.first_payment_methods, View.INVISIBLE);
                remoteViews.setViewVisibility(R.id.first_payment_methods_title, View.INVISIBLE);
                break;
            case 1:
                remoteViews.setViewVisibility(R.id.second_payment_methods, View.INVISIBLE);
                remoteViews.setViewVisibility(R.id.second_payment_methods_title, View.INVISIBLE);
                break;
            case 2:
                remoteViews.setViewVisibility(R.id.third_payment_methods, View.INVISIBLE);
                remoteViews.setViewVisibility(R.id.third_payment_methods_title, View.INVISIBLE);
                break;
            case 3:
                remoteViews.setViewVisibility(R.id.fourth_payment_methods, View.INVISIBLE);
                remoteViews.setViewVisibility(R.id.fourth_payment_methods_title, View.INVISIBLE);
                break;
        }
    }

    /**
     * Prepaid cards are drawn with their balance and operator image; any other PaymentMethod is
     * cast to PaymentCardLocator.
     */
    private void checkTypePaymentMethod(PaymentMethod paymentMethod, RemoteViews remoteViews,
                                        int location, String className) {
        if (paymentMethod instanceof PrepaidCard) {
            updatePrepaidCardObject(paymentMethod, remoteViews, location, className);
        } else {
            updatePaymentCardLocatorObject(paymentMethod, remoteViews, location, className);
        }
    }

    /**
     * A paymentCard processor shows the issuer's image and the label formatted into the dots
     * string. Any other non-null processor type shows that type's image and the Paypal string.
     * Each slot's click carries the method, a request code from 11 to 14 and a degree.
     */
    private void updatePaymentCardLocatorObject(PaymentMethod paymentMethod, RemoteViews remoteViews,
                                                int location, String className) {
        int imageResource = -1;
        String content = "";
        PaymentCardLocator paymentCardLocator = (PaymentCardLocator) paymentMethod;
        if (paymentCardLocator != null && paymentCardLocator.getProcessorType() != null
                && paymentCardLocator.getProcessorType().equals("paymentCard")) {
            imageResource = ChoiceCardImage.getResourceImage(paymentCardLocator.getIssuer()
                    .toLowerCase());
            content = String.format(getString(R.string.dots_for_creit_card),
                    paymentCardLocator.getLabel());
        } else if (paymentCardLocator != null && paymentCardLocator.getProcessorType() != null) {
            imageResource = ChoiceCardImage.getResourceImage(paymentCardLocator.getProcessorType()
                    .toLowerCase());
            content = getString(R.string.Paypal);
        }
        switch (location) {
            case 0:
                remoteViews.setViewVisibility(R.id.first_payment_methods, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.first_payment_methods_title, View.VISIBLE);
                setPaymentMethodImage(remoteViews, imageResource, R.id.first_payment_methods);
                // Request codes 11 to 14 keep the slot PendingIntents apart. They share action and
                // component, and extras are ignored when PendingIntents are matched, so with a
                // single code FLAG_UPDATE_CURRENT would make every slot select the last method
                // written.
                remoteViews.setOnClickPendingIntent(R.id.first_payment_methods,
                        getPendingSelfIntentPaymentMethod(this, "widget_payment_methods_click",
                                paymentMethod, 11, className, MAIN_MENU_DEGREE_90));
                remoteViews.setOnClickPendingIntent(R.id.first_payment_methods_title,
                        getPendingSelfIntentPaymentMethod(this, "widget_payment_methods_click",
                                paymentMethod, 11, className, MAIN_MENU_DEGREE_90));
                break;
            case 1:
                remoteViews.setViewVisibility(R.id.second_payment_methods, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.second_payment_methods_title, View.VISIBLE);
                setPaymentMethodImage(remoteViews, imageResource, R.id.second_payment_methods);
                remoteViews.setTextViewText(R.id.second_payment_methods_title, content);
                remoteViews.setOnClickPendingIntent(R.id.second_payment_methods,
                        getPendingSelfIntentPaymentMethod(this, "widget_payment_methods_click",
                                paymentMethod, 12, className, MAIN_MENU_DEGREE_270));
                break;
            case 2:
                remoteViews.setViewVisibility(R.id.third_payment_methods, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.third_payment_methods_title, View.VISIBLE);
                setPaymentMethodImage(remoteViews, imageResource, R.id.third_payment_methods);
                remoteViews.setTextViewText(R.id.third_payment_methods_title, content);
                remoteViews.setOnClickPendingIntent(R.id.third_payment_methods,
                        getPendingSelfIntentPaymentMethod(this, "widget_payment_methods_click",
                                paymentMethod, 13, className, MAIN_MENU_DEGREE_0));
                break;
            case 3:
                remoteViews.setViewVisibility(R.id.fourth_payment_methods, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.fourth_payment_methods_title, View.VISIBLE);
                setPaymentMethodImage(remoteViews, imageResource, R.id.fourth_payment_methods);
                remoteViews.setTextViewText(R.id.fourth_payment_methods_title, content);
                remoteViews.setOnClickPendingIntent(R.id.fourth_payment_methods,
                        getPendingSelfIntentPaymentMethod(this, "widget_payment_methods_click",
                                paymentMethod, 14, className, -1));
                break;
        }
    }

    /**
     * The amount shown is balance plus card limit, formatted with the currency's decimal digits
     * and code. For example, a balance of 500 and a limit of 1500 give 2000, which is passed with
     * the digit count to PaymentMethodUtils.getAmount. A card without a currency leaves its slot
     * untouched.
     */
    private void updatePrepaidCardObject(PaymentMethod paymentMethod, RemoteViews remoteViews,
                                         int location, String className) {
        PrepaidCard prepaidCard = (PrepaidCard) paymentMethod;
        if (prepaidCard != null && prepaidCard.getCurrency() != null) {
            long balance = prepaidCard.getBalance() + prepaidCard.getCardLimit();
            String value = PaymentMethodUtils.getAmount(balance,
                    (int) prepaidCard.getCurrency().getDecimalDigits(), prepaidCard.getCurrency().getCode());
            switch (location) {
                case 0:
                    remoteViews.setViewVisibility(R.id.first_payment_methods, View.VISIBLE);
                    remoteViews.setViewVisibility(R.id.first_payment_methods_title, View.VISIBLE);
                    searchImageByOperator(prepaidCard, remoteViews, R.id.first_payment_methods);
                    remoteViews.setTextViewText(R.id.first_payment_methods_title, value);
                    remoteViews.setOnClickPendingIntent(R.id.first_payment_methods,
                            getPendingSelfIntentPaymentMethod(this, "widget_payment_methods_click",
                                    paymentMethod, 11, className, MAIN_MENU_DEGREE_90));
                    remoteViews.setOnClickPendingIntent(R.id.first_payment_methods_title,
                            getPendingSelfIntentPaymentMethod(this, "widget_payment_methods_click",
                                    paymentMethod, 11, className, MAIN_MENU_DEGREE_90));
                    break;
                case 1:
                    remoteViews.setViewVisibility(R.id.second_payment_methods, View.VISIBLE);
                    remoteViews.setViewVisibility(R.id.second_payment_methods_title, View.VISIBLE);
                    searchImageByOperator(prepaidCard, remoteViews, R.id.second_payment_methods);
                    remoteViews.setTextViewText(R.id.second_payment_methods_title, value);
                    remoteViews.setOnClickPendingIntent(R.id.second_payment_methods,
                            getPendingSelfIntentPaymentMethod(this, "widget_payment_methods_click",
                                    paymentMethod, 12, className, MAIN_MENU_DEGREE_270));
                    break;
                case 2:
                    remoteViews.setViewVisibility(R.id.third_payment_methods, View.VISIBLE);
                    remoteViews.setViewVisibility(R.id.third_payment_methods_title, View.VISIBLE);
                    searchImageByOperator(prepaidCard, remoteViews, R.id.third_payment_methods);
                    remoteViews.setTextViewText(R.id.third_payment_methods_title, value);
                    remoteViews.setOnClickPendingIntent(R.id.third_payment_methods,
                            getPendingSelfIntentPaymentMethod(this, "widget_payment_methods_click",
                                    paymentMethod, 13, className, MAIN_MENU_DEGREE_0));
                    break;
                case 3:
                    remoteViews.setViewVisibility(R.id.fourth_payment_methods, View.VISIBLE);
                    remoteViews.setViewVisibility(R.id.fourth_payment_methods_title, View.VISIBLE);
                    searchImageByOperator(prepaidCard, remoteViews, R.id.fourth_payment_methods);
                    remoteViews.setTextViewText(R.id.fourth_payment_methods_title, value);
                    remoteViews.setOnClickPendingIntent(R.id.fourth_payment_methods,
                            getPendingSelfIntentPaymentMethod(this, "widget_payment_methods_click",
                                     paymentMethod, 14, className, -1));
                    break;
            }
        }
    }


    /**
     * Fills up to four machine slots of the big layout, most recent use first. The add icon and
     * title both open MachinesActivity, and each slot tap sends change_machine with that machine's
     * name.
     */
    private void updateRecentMachinesLayout(RemoteViews remoteViews, String className) {
        setPaymentMethodImage(remoteViews, R.drawable.ic_add_circle_24dp,
                R.id.widget_add_machine);

        //set on click listener to widgets for opening the select machine screen
        remoteViews.setOnClickPendingIntent(R.id.widget_add_machine_layout,
                startApplication(this, MachinesActivity.class));
        remoteViews.setOnClickPendingIntent(R.id.widget_add_machine_title,
                startApplication(this, MachinesActivity.class));

        List<Machine> machineList = mWidgetPresenter.getMachinesList();
        //if machineList is null, there is not any machine to show
        if (machineList != null) {
            // most recently used machines first
            Collections.sort(machineList, new Comparator<Machine>() {
                public int compare(Machine o1, Machine o2) {
                    // The arguments are reversed to get descending order: usage times 100, 300,
                    // 200 sort to 300, 200, 100. The returned list is sorted in place.
                    return Long.compare(o2.getUsageTimeStampMillis(), o1.getUsageTimeStampMillis());
                }
            });

            // update up to 4 views of machines in the widget
            for (int i = 0; i < (machineList.size() > MAX_NUMBER_OF_ITEM ? MAX_NUMBER_OF_ITEM :
                    machineList.size()); i++) {
                // The name is shown as the title, sent as the extra and, parsed as an int, used as
                // the slot PendingIntent's request code.
                String name = String.valueOf(machineList.get(i).getName());
                switch (i) {
                    case 0:
                        remoteViews.setViewVisibility(R.id.first_machine_layout, View.VISIBLE);
                        setMachineImage(remoteViews, machineList.get(i), R.id.first_machine);
                        remoteViews.setTextViewText(R.id.first_machine_title, name);
                        remoteViews.setOnClickPendingIntent(R.id.first_machine_layout,
                                getPendingSelfIntentMachine(this, "change_machine",
                                        name, className));
                        remoteViews.setOnClickPendingIntent(R.id.first_machine_title,
                                getPendingSelfIntentMachine(this, "change_machine",
                                        name, className));
                        break;
                    case 1:
                        remoteViews.setViewVisibility(R.id.second_machine_layout, View.VISIBLE);
                        setMachineImage(remoteViews, machineList.get(i), R.id.second_machine);
                        remoteViews.setTextViewText(R.id.second_machine_title, name);
                        remoteViews.setOnClickPendingIntent(R.id.second_machine_layout,
                                getPendingSelfIntentMachine(this, "change_machine",
                                        name, className));
                        remoteViews.setOnClickPendingIntent(R.id.second_machine_title,
                                getPendingSelfIntentMachine(this, "change_machine",
                                        name, className));
                        break;
                    case 2:
                        remoteViews.setViewVisibility(R.id.third_machine_layout, View.VISIBLE);
                        setMachineImage(remoteViews, machineList.get(i), R.id.third_machine);
                        remoteViews.setTextViewText(R.id.third_machine_title, name);
                        remoteViews.setOnClickPendingIntent(R.id.third_machine_layout,
                                getPendingSelfIntentMachine(this, "change_machine",
                                        name, className));
                        remoteViews.setOnClickPendingIntent(R.id.third_machine_title,
                                getPendingSelfIntentMachine(this, "change_machine",
                                        name, className));
                        break;
                    case 3:
                        remoteViews.setViewVisibility(R.id.fourth_machine_layout, View.VISIBLE);
                        setMachineImage(remoteViews, machineList.get(i), R.id.fourth_machine);
                        remoteViews.setTextViewText(R.id.fourth_machine_title, name);
                        remoteViews.setOnClickPendingIntent(R.id.fourth_machine_layout,
                                getPendingSelfIntentMachine(this, "change_machine",
                                        name, className));
                        remoteViews.setOnClickPendingIntent(R.id.fourth_machine_title,
                                getPendingSelfIntentMachine(this, "change_machine",
                                        name, className));
                        break;
                }
            }
        }
    }

    /**
     * Builds a broadcast carrying the action and extras to the widget provider class named by
     * className, and returns null when that class cannot be loaded. All such intents use request
     * code 0, so only the action (pay_clicked or pay_cancelled) tells them apart.
     * FLAG_UPDATE_CURRENT replaces the extras of an earlier one with the same action.
     */
    private PendingIntent getPendingSelfIntent(Context context, String action,
                                               Map<String, String> extras, String className) {
        Class clazz = null;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }

        Intent intent = new Intent(context, clazz);
        intent.setAction(action);
        if (extras != null) {
            for (Map.Entry<String, String> entry : extras.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        } else {
            // Without extras an empty order id is still put, so the receiver always finds the key.
            intent.putExtra("widget_order_id", "");
        }
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Serializes the method together with its slot degree into the widget_payment_method extra.
     * location is the request code, one per slot.
     */
    private PendingIntent getPendingSelfIntentPaymentMethod(Context context,
                                                            String action,
                                                            PaymentMethod paymentMethod,
                                                            int location, String className,
                                                            int mainMenuDegree) {

        PaymentMethodForMainMenu paymentMethodForMainMenu = new PaymentMethodForMainMenu(paymentMethod);
        paymentMethodForMainMenu.setDegree(mainMenuDegree);
        String s = GsonConverter.objectToString(paymentMethodForMainMenu,
                PaymentMethodForMainMenu.class);
        Class clazz = null;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }

        Intent intent = new Intent(context, clazz);
        intent.setAction(action);
        intent.putExtra("widget_payment_method", s);
        return PendingIntent.getBroadcast(context, location, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * The machine name is parsed with Integer.valueOf and used as the request code, so each
     * machine gets its own PendingIntent. A name that is not a decimal int throws
     * NumberFormatException.
     */
    private PendingIntent getPendingSelfIntentMachine(Context context, String action,
                                                      String machineName, String className) {
        Class clazz = null;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }

        Intent intent = new Intent(context, clazz);
        intent.setAction(action);
        intent.putExtra("machine_id", machineName);
        return PendingIntent.getBroadcast(context, Integer.valueOf(machineName),
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Draws the header payment method: the icon goes in payment_icon and the text in widget_card.
     * Nothing changes when the method, its type or its card info is null. Blank card info is
     * reported to Crashlytics and the old text is kept; PAYPAL ignores card info and shows the
     * fixed string.
     */
    private void setPaymentMethod(PaymentMethodForMainMenu paymentMethod, RemoteViews remoteViews) {
        if (paymentMethod == null || paymentMethod.getPaymentType() == null
                || paymentMethod.getCardInfo() == null) return;
        String paymentCards = paymentMethod.getCardInfo();

        switch (paymentMethod.getPaymentType()) {
            case CREDIT_CARD:
                setPaymentMethodImage(remoteViews,
                        ChoiceCardImage.getResourceImage(paymentMethod.getCardIssuerName()
                                .toLowerCase()), R.id.payment_icon);
                if (!paymentCards.trim().isEmpty()) {
                    remoteViews.setTextViewText(R.id.widget_card, paymentCards);
                } else {
                    Crashlytics.log(1, "Widget", "CREDIT_CARD amount == ''");
                    Crashlytics.logException(new MonyxCustomException());
                }
                break;
            case PREPAID_CARD:
                if (!paymentCards.trim().isEmpty()) {
                    remoteViews.setTextViewText(R.id.widget_card, paymentCards);
                } else {
                    Crashlytics.log(1, "Widget", "PREPAID_CARD amount == ''");
                    Crashlytics.logException(new MonyxCustomException());
                }
                searchImageByOperator(paymentMethod, remoteViews);
                break;
            case PAYPAL:
                remoteViews.setTextViewText(R.id.widget_card,
                        getString(R.string.Paypal));
                setPaymentMethodImage(remoteViews, R.drawable.card_paypal, R.id.payment_icon);
                break;
            case MONYX:
                if (!paymentCards.trim().isEmpty()) {
                    remoteViews.setTextViewText(R.id.widget_card, paymentCards);
                } else {
                    Crashlytics.log(1, "Widget", "MONYX amount == ''");
                    Crashlytics.logException(new MonyxCustomException());
                }
                setPaymentMethodImage(remoteViews, R.drawable.card_monyx, R.id.payment_icon);
                break;
        }
    }

    /**
     * Opens an activity with route_from_widget set. NEW_TASK is required to start an activity from
     * a service, and CLEAR_TASK clears the app's existing task first. Request code 0 is shared,
     * but the target class differs per call, which keeps the PendingIntents separate.
     */
    private PendingIntent startApplication(Context context, Class<?> clazz) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra("route_from_widget", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return PendingIntent.getActivity(context, 0, intent, 0);
    }

    /**
     * A null machine changes nothing. A null name keeps the old text but still draws the type
     * icon.
     */
    private void setMachineData(Machine machine, RemoteViews remoteViews) {
        if (machine == null) return;
        if (machine.getName() != null) {
            remoteViews.setTextViewText(R.id.widget_machine_number, String.valueOf(machine.getName()));
        }
        setMachineImage(remoteViews, machine, R.id.machine_icon);
    }

    /**
     * From API 21 the type's resource id is set directly; below 21 the drawable is turned into a
     * bitmap by drawImageForLowerThanApi21. A machine without a type changes nothing.
     */
    private void setMachineImage(RemoteViews remoteViews, Machine machine, int machineId) {
        if (machine == null || machine.getMachineType() == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            remoteViews.setImageViewResource(machineId,
                    GetMachineType.imageTypeForMachine(machine.getMachineType()));
        } else {
            drawImageForLowerThanApi21(remoteViews, machineId,
                    GetMachineType.imageTypeForMachine(machine.getMachineType()));
        }
    }

    /**
     * Same API split as setMachineImage, for any drawable id and target view.
     */
    private void setPaymentMethodImage(RemoteViews remoteViews,
                                       int paymentMethodId, int locationId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            remoteViews.setImageViewResource(locationId, paymentMethodId);
        } else {
            drawImageForLowerThanApi21(remoteViews, locationId, paymentMethodId);
        }
    }

    /**
     * Inflates the resource as a VectorDrawableCompat and sets the drawn bitmap. If creation
     * returns null, the view is left unchanged.
     */
    private void drawImageForLowerThanApi21(RemoteViews remoteViews, int locationId, int imageId) {
        VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(getResources(),
                imageId, null);
        if (vectorDrawableCompat != null) {
            remoteViews.setImageViewBitmap(locationId, getBitmap(vectorDrawableCompat));
        }
    }

    /**
     * Draws at intrinsic size into an ARGB_8888 bitmap. setBounds must cover the canvas, because a
     * drawable's default bounds are empty and it would draw nothing.
     */
    private Bitmap getBitmap(VectorDrawableCompat vectorDrawableCompat) {
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawableCompat.getIntrinsicWidth(),
                vectorDrawableCompat.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawableCompat.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawableCompat.draw(canvas);
        return bitmap;
    }

    /**
     * Picks the header icon of a prepaid method from its operator ids. The list is reversed in
     * place, so the search runs from its last entry backwards: for ids 10, 20, 30 it tries 30,
     * then 20, then 10. The first image that is neither -1 nor default_card wins. With no match,
     * default_prepaid is set directly and again through setPaymentMethodImage, which below API 21
     * replaces it with a bitmap. A null list leaves the icon unchanged.
     */
    private void searchImageByOperator(PaymentMethodForMainMenu paymentMethod, RemoteViews remoteViews) {
        int image = -1;
        boolean res = false;
        List<Long> list = paymentMethod.getFullTreeOperatorsField();
        if (list != null && list.size() > 0) Collections.reverse(list);
        if (list == null) return;
        for (Long l : list) {
            image = ChoiceCardImage.getResourceImage(String.valueOf(l));
            if (image != -1 && image != R.drawable.default_card) {
                res = true;
                setPaymentMethodImage(remoteViews, image, R.id.payment_icon);
                break;
            }
        }
        if (!res) {
            remoteViews.setImageViewResource(R.id.payment_icon, ChoiceCardImage.getResourceImage
                    ("default_prepaid"));
            setPaymentMethodImage(remoteViews, ChoiceCardImage.getResourceImage
                    ("default_prepaid"), R.id.payment_icon);
        }
    }

    /**
     * Same search for a slot view. A null list falls back to the image for the issuer name; a list
     * with no match, empty included, uses default_prepaid.
     */
    private void searchImageByOperator(PrepaidCard prepaidCard, RemoteViews remoteViews,
                                       int elementId) {
        List<Long> list = prepaidCard.getFullTreeOperatorsField();
        if (list != null && list.size() > 0) Collections.reverse(list);
        if (list == null) {
            setPaymentMethodImage(remoteViews, ChoiceCardImage.getResourceImage
                    (prepaidCard.getCardIssuerName().toLowerCase()), elementId);
            return;
        }

        boolean res = false;
        for (Long l : list) {
            int image = ChoiceCardImage.getResourceImage(String.valueOf(l));
            if (image != -1 && image != R.drawable.default_card) {
                res = true;
                setPaymentMethodImage(remoteViews, image, elementId);
                break;
            }
        }
        if (!res) {
            remoteViews.setImageViewResource(elementId, ChoiceCardImage.getResourceImage
                    ("default_prepaid"));
            setPaymentMethodImage(remoteViews, ChoiceCardImage.getResourceImage
                    ("default_prepaid"), elementId);
        }
    }

    /**
     * Redraws only the machine or only the payment method in every widget, casting data to the
     * type named by type. Each widget gets a fresh RemoteViews built from its layout key.
     */
    @Override
    public void updateData(Object data, UpdateType type) {
        mAppWidgetManager = AppWidgetManager.getInstance(this);
        Map<Long, String> widgetsMap = sharedPrefWidget.getWidgets();
        for (Map.Entry<Long, String> entry : widgetsMap.entrySet()) {
            int[] appWidgetIds = mAppWidgetManager.getAppWidgetIds(new ComponentName(this, entry.getValue()));
            for (int appWidgetId : appWidgetIds) {
                RemoteViews remoteViews = new RemoteViews(getPackageName(), (int) entry.getKey().longValue());
                switch (type) {
                    case MACHINE:
                        setMachineData((Machine) data, remoteViews);
                        break;
                    case PAYMENT_METHOD:
                        setPaymentMethod((PaymentMethodForMainMenu) data, remoteViews);
                        break;
                }
                mAppWidgetManager.updateAppWidget(appWidgetId, remoteViews);
            }
        }
    }

    /**
     * get the last order id and save it in shared pref
     * update each widget in home screen can find them in shared pref
     */
    @Override
    public void updatePayStatus(Order order) {
        // For an order, the presenter is asked to fetch currency and account data for its
        // currency, its id is stored, and its status is drawn on every widget. For null, a dummy
        // order is drawn instead, which shows the cancelling view.
        if (order != null && order.getCurrency() != null) {
            mWidgetPresenter.fetchingCurrenciesAndAccount(order.getCurrency());
        }
        // the cancelling state (no order) keeps the id, which the pay service's delete reads
        if (order != null) sharedPref.setLastOrderId(order.getId());
        mAppWidgetManager = AppWidgetManager.getInstance(this);
        Map<Long, String> widgetsMap = sharedPrefWidget.getWidgets();
        if (order != null) {
            for (Map.Entry<Long, String> entry : widgetsMap.entrySet()) {
                int[] appWidgetIds = mAppWidgetManager.getAppWidgetIds(new ComponentName(this, entry.getValue()));
                for (int appWidgetId : appWidgetIds) {
                    RemoteViews remoteViews = new RemoteViews(getPackageName(), (int) entry.getKey().longValue());
                    updateStatusOrder(order, remoteViews, appWidgetId);
                }
            }
        } else {
            // The dummy carries ORDER_DELETED as its purchase state, which updateStatusOrder
            // checks before the order's own state.
            Order orderDummy = new Order();
            orderDummy.setOrderStatus(Order.OrderStatus.CANCELLED);
            orderDummy.setPurchaseState(PurchaseState.ORDER_DELETED);
            for (Map.Entry<Long, String> entry : widgetsMap.entrySet()) {
                int[] appWidgetIds = mAppWidgetManager.getAppWidgetIds(new ComponentName(this, entry.getValue()));
                for (int appWidgetId : appWidgetIds) {
                    RemoteViews remoteViews = new RemoteViews(getPackageName(), (int) entry.getKey().longValue());
                    updateStatusOrder(orderDummy, remoteViews, appWidgetId);
                }
            }
        }
    }

    /**
     * update status of order in progress
     *
     * @param order update order status
     */
    private void updateStatusOrder(Order order, RemoteViews remoteViews, int appWidgetId) {
        // ORDER_DELETED in getPurchaseState takes priority; otherwise getMyPurchaseState picks the
        // view. A null state leaves the widget untouched.
        PurchaseState state = order.getPurchaseState() != null
                && order.getPurchaseState() == PurchaseState.ORDER_DELETED ?
                PurchaseState.ORDER_DELETED : order.getMyPurchaseState();
        if (state == null) return;
        switch (state) {
            // START only triggers the currency fetch; the widget is still updated below with the
            // RemoteViews as built.
            case START:
                if (order != null && order.getCurrency() != null) {
                    mWidgetPresenter.fetchingCurrenciesAndAccount(order.getCurrency());
                }
                break;
            // AUTHORIZED keeps the progress bar visible and prompts for a product choice; the
            // final states hide it.
            case AUTHORIZED:
                changeViews(remoteViews, getString(R.string.widget_choose_product), View.VISIBLE,
                        order, appWidgetId);
                break;
            case FREE_TRANSACTION:
                changeViews(remoteViews, getString(R.string.widget_free_transaction), View.GONE, order,
                        appWidgetId);
                remoteViews.setViewVisibility(R.id.widget_iv_success, View.VISIBLE);
                break;
            case COMPLETED:
                changeViews(remoteViews, getString(R.string.widget_completed), View.GONE, order,
                        appWidgetId);
                remoteViews.setViewVisibility(R.id.widget_iv_success, View.VISIBLE);
                break;
            case CANCELLED:
                changeViews(remoteViews, getString(R.string.widget_cancelled), View.GONE, order,
                        appWidgetId);
                break;
            // The cancelling text is a literal rather than a resource, and the progress bar stays
            // visible.
            case ORDER_DELETED:
                changeViews(remoteViews, "Cancelling", View.VISIBLE, order,
                        appWidgetId);
                break;
        }
        mAppWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * get the date of order and also the amount(we get the decimal from database)
     * for a free transaction the date is shown with the free transaction text
     *
     * @param order  the order we loaded it
     * @param status the status of current order
     * @return the date and amount of order
     */
    private String fetchingDataAndAmount(Order order, String status) {
        // Builds "date - amount". When getNumberOfDigits returns -1 the amount stays empty and the
        // text is the date followed by " - ". A status equal to the free-transaction text,
        // ignoring case, puts that text in place of the amount.
        String stringAmount = "";
        String date = ConvertFromDateToString.convertToDate(order.getCreatedUTC());
        int numberOfDigits = mWidgetPresenter.getNumberOfDigits();
        if (numberOfDigits != -1) {
            stringAmount = PaymentMethodUtils.getAmount(order.getAmount(), numberOfDigits, order.getCurrency());
        }
        if (status.equalsIgnoreCase(getString(R.string.widget_free_transaction))) {
            return date + " - " + getString(R.string.widget_free_transaction);
        } else {
            return date + " - " + stringAmount;
        }
    }

    /**
     * Sets the status text and progress bar, hides the success icon, then does per-state work.
     * Completed and free transactions show the check icon and, if the order has a creation time,
     * the date and amount, then schedule the reset. A CANCELLED order falls through to
     * LIMIT_EXCEEDED and schedules the reset unless the user cancelled. ORDER_DELETED does nothing
     * more.
     */
    private void changeViews(RemoteViews remoteViews, String status, int visibility, Order order,
                             int appWidgetId) {
        remoteViews.setTextViewText(R.id.widget_tv_status_order, status);
        remoteViews.setViewVisibility(R.id.widget_progress_bar, visibility);
        remoteViews.setViewVisibility(R.id.widget_iv_success, View.GONE);
        switch (order.getMyPurchaseState()) {
            case FREE_TRANSACTION:
            case COMPLETED:
                remoteViews.setViewVisibility(R.id.widget_iv_success, View.VISIBLE);
                remoteViews.setImageViewResource(R.id.widget_iv_success, R.drawable.checked_icon);
                if (order.getCreatedUTC() != null) {
                    remoteViews.setViewVisibility(R.id.widget_date_amount, View.VISIBLE);
                    remoteViews.setTextViewText(R.id.widget_date_amount, fetchingDataAndAmount(order,
                            status));
                }
                updateAfterPurchase(remoteViews, appWidgetId);
                break;
            case CANCELLED:
                if (sIsUserCancelOrder) return;
            case LIMIT_EXCEEDED:
                updateAfterPurchase(remoteViews, appWidgetId);
                break;
            case ORDER_DELETED:
                break;
        }
    }

    /**
     * Schedules updateUIAfterPay to run once, INTERVAL_AFTER_PAY ms later, on a Timer thread. The
     * task cancels its timer so the thread ends after the run. The RemoteViews and widget id are
     * captured, so that widget is restored with the views prepared by this call.
     */
    private void updateAfterPurchase(RemoteViews remoteViews, int appWidgetId) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                updateUIAfterPay(mAppWidgetManager, appWidgetId, remoteViews);
                timer.cancel();
            }
        }, INTERVAL_AFTER_PAY);
    }

    /**
     * when we receive an error message from purchase web service we show it
     * as toast message
     *
     * @param errorMessage the error message received from purchase web service
     */
    @Override
    public void setFailureMessage(final String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * reset the order state and restore the pay button of the widget
     *
     * @param appWidgetId id of the widget to update
     */
    private void updateUIAfterPay(AppWidgetManager appWidgetManager, int appWidgetId, RemoteViews remoteViews) {
        sharedPref.setIsOrderCreated(false);
        isOrderCreated = false;
        isActionPay = false;
        remoteViews.setBoolean(R.id.widget_btn_pay, "setEnabled", true);
        remoteViews.setBoolean(R.id.widget_machine_layout, "setEnabled", true);
        remoteViews.setBoolean(R.id.widget_payment_card_layout, "setEnabled", true);
        remoteViews.setTextViewText(R.id.widget_tv_status_order, getString(R.string.widget_pay));
        remoteViews.setViewVisibility(R.id.widget_iv_success, View.GONE);
        remoteViews.setInt(R.id.widget_btn_pay, "setBackgroundResource", R.drawable.widget_text_shape);
        if (remoteViews.getLayoutId() == mLayoutBigSize && Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            setEnabledWidgetBigSize(remoteViews, true);
        }
        updateWidgetByMapFromSharedPref(sharedPrefWidget.getWidgets());
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    private void updateBalanceAfterPay(RemoteViews remoteViews) {
        PaymentMethodForMainMenu favoritePaymentMethod = mWidgetPresenter.getPaymentMethods().getPaymentMethodForMainMenu();
        PaymentMethodForMainMenu paymentMethodForMainMenu;
        if (favoritePaymentMethod.getPaymentType() == PaymentType.PREPAID_CARD) {
            paymentMethodForMainMenu = setBalancePrepaid(favoritePaymentMethod, favoritePaymentMethod.getCardId());
            setPaymentMethod(paymentMethodForMainMenu, remoteViews);
            switch (mWidgetPresenter.getPaymentMethods().getType()) {
                case FIRST:
                    sharedPref.saveFirstFavoritePaymentMethod(paymentMethodForMainMenu);
                    break;
                case SECOND:
                    sharedPref.saveSecondFavoritePaymentMethod(paymentMethodForMainMenu);
                    break;
            }
        } else if (favoritePaymentMethod.getPaymentType() == PaymentType.MONYX
                && mWidgetPresenter.getAccountModel() != null
                && mWidgetPresenter.getAccountModel().getAccount() != null
                && mWidgetPresenter.getAccountModel().getAccount().getCurrencyDecimalDigits() != null) {
            paymentMethodForMainMenu = favoritePaymentMethod;
            paymentMethodForMainMenu.setCardBalance(mWidgetPresenter.getAccountModel().getAccount()
                    .getBalance());
            long decimalDigit = mWidgetPresenter.getAccountModel().getAccount().getCurrencyDecimalDigits();
            paymentMethodForMainMenu.setCardInfo(PaymentMethodUtils.getAmount(mWidgetPresenter.getAccountModel()
                            .getAccount().getBalance(), (int) decimalDigit,
                    mWidgetPresenter.getAccountModel().getAccount().getCurrency()));
            setPaymentMethod(paymentMethodForMainMenu, remoteViews);
        }
    }


    private PaymentMethodForMainMenu setBalancePrepaid(PaymentMethodForMainMenu paymentMethod,
                                                       String cardId) {
        List<PrepaidCard> prepaidCardList = mWidgetPresenter.getPrepaidCards();
        for (PrepaidCard prepaidCard : prepaidCardList) {
            if (String.valueOf(prepaidCard.getCardId()).equalsIgnoreCase(cardId)) {
                long balance = prepaidCard.getBalance() + prepaidCard.getCardLimit();
                paymentMethod.setCardBalance(balance);
                paymentMethod.setCardInfo(PaymentMethodUtils.getAmount(balance,
                        (int) prepaidCard.getCurrency().getDecimalDigits(),
                        prepaidCard.getCurrency().getCode()));
            }
        }
        return paymentMethod;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Each pay tap starts PayService again, with the presenter's purchase request and the stored
     * last location as extras.
     */
    private void createPayService() {
        Intent intent = new Intent(this, PayService.class);
        intent.putExtra("first_purchase_request", mWidgetPresenter.getPurchaseRequest());
        intent.putExtra("last_location", sharedPref.getLastLocation());
        startService(intent);
    }
}
