/*
 * Home-screen widget provider that turns system and widget broadcasts into commands for
 * UpdateWidgetService. onReceive injects dependencies, builds a fresh service intent and routes by
 * action. Pay, payment-method and machine clicks go through a clear-data-key gate. Cancel and
 * reset actions copy their extras onto the service intent. An update broadcast either starts a
 * purchase or asks for a plain data fetch. The handlers share intentFetchingData, so each must set
 * its action before startSuitableService reads it, and every service start first checks that
 * sharedPrefWidget holds at least one saved widget.
 */
package com.weldaZa.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.weldaZa.R;
import com.weldaZa.app.AppController;
import com.weldaZa.creditcardinfo.model.Order;
import com.weldaZa.local.SharedPrefImpl;
import com.weldaZa.local.SharedPrefWidgetImpl;
import com.weldaZa.utils.GsonConverter;
import com.weldaZa.utils.UpdateWidget;

import dagger.android.AndroidInjection;

import java.util.Arrays;

import javax.inject.Inject;

public class MonyxWidgetHorizontal extends AppWidgetProvider {

    public String intentAction;
    /**
     * The service intent shared by the handlers within one onReceive call; it is replaced at the
     * start of each call, so extras from an earlier broadcast never carry over.
     */
    public Intent intentFetchingData;

    @Inject
    SharedPrefImpl sharedPref;
    @Inject
    SharedPrefWidgetImpl sharedPrefWidget;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection has to come before super.onReceive, because the base class dispatches to
        // onEnabled and onDisabled, which read sharedPrefWidget.
        AndroidInjection.inject(this, context);

        super.onReceive(context, intent);
        intentAction = intent.getAction();
        // Broadcasts with no action are dropped before any service intent is built.
        if (intentAction == null) return;
        String payStatusFilter = null;
        Bundle args = intent.getExtras();
        if (args != null) {
            // This extra is only consulted by the ACTION_APPWIDGET_UPDATE branch, to tell a
            // purchase result apart from a refresh.
            payStatusFilter = args.getString("com.weldaZa.PAY_STATUS_FILTER");
        }
        // The intent starts with no action; every handler below sets one before the service is
        // started.
        intentFetchingData = new Intent(context, UpdateWidgetService.class);
        Log.d(TAG, "onReceive: intentAction: " + intentAction);
        switch (intentAction) {
            case "pay_clicked":
            case "widget_payment_methods_click":
            case "change_machine":
                // All three click actions share the same gate and differ only in which extras are
                // copied.
                checkClearDataKey(context, intent, intentAction);
                break;
            case "com.weldaZa.widget.pay_cancelled":
                handleCancelPurchase(context, intent);
                break;
            case "update_widget_to_normal_state":
                handleUpdateToNormalState(context, intent);
                break;
            case AppWidgetManager.ACTION_APPWIDGET_UPDATE:
                // An update broadcast whose filter extra equals its own key (case ignored) carries
                // a purchase; a missing or different value means an ordinary refresh.
                if (payStatusFilter != null && payStatusFilter.equalsIgnoreCase("com.weldaZa.PAY_STATUS_FILTER")) {
                    handleStartPurchase(context, intent);
                } else {
                    // createUpdateIntent swaps in an intent with the fetching_data action, which
                    // is what the service then receives.
                    createUpdateIntent(context);
                    startSuitableService(context);
                }
                break;
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Registers this layout in the widget store; startSuitableService and
        // startSuitableServiceForPay only start the service while that store is not empty.
        sharedPrefWidget.saveWidget(R.layout.widget_horizontal, this.getClass().getName());
        AppController.setFirebaseAnalytics("R.layout.widget_horizontal");
        // Only prepares the fetch intent; no service is started when the widget is first enabled.
        createUpdateIntent(context);
    }

    @Override
    public void onDisabled(Context context) {
        // Once removed, the service is no longer started from here if no other widget remains in
        // the store.
        sharedPrefWidget.deleteWidget(R.layout.widget_horizontal);
        super.onDisabled(context);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        Log.d(TAG, "onDeleted: Horizontal: " + Arrays.toString(appWidgetIds));
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        Log.d(TAG, "onUpdate: Horizontal: " + Arrays.toString(appWidgetIds));
        // Only prepares the intent; the service start for an update happens in the
        // ACTION_APPWIDGET_UPDATE branch of onReceive, which runs after super.onReceive has called
        // this method.
        createUpdateIntent(context);
    }

    private void handleStartPurchase(Context context, Intent intent) {
        String orderJson = intent.getStringExtra("com.weldaZa.KEY_PAY_STATUS_BROADCAST");
        boolean needDeleteOrder = intent.getBooleanExtra("is_need_delete_order", false);
        // When the order JSON is missing or cannot be turned into an Order, the conversion yields
        // null and the purchase is abandoned.
        Order order = GsonConverter.stringToObject(orderJson, Order.class);
        if (order == null) return;
        startSuitableServiceForPay(context, needDeleteOrder, order);
    }

    private void startSuitableService(Context context) {
        if (sharedPrefWidget.getWidgets().size() > 0) {
            // From API 26 a service started from a broadcast must be started in the foreground;
            // older versions use a plain startService.
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(intentFetchingData);
            } else {
                context.startService(intentFetchingData);
            }
        }
    }

    public void createUpdateIntent(Context context) {
        intentFetchingData = new Intent(context, UpdateWidgetService.class);
        intentFetchingData.setAction("fetching_data");
    }

    private void checkClearDataKey(Context context, Intent intent, String intentAction) {
        // Without the clear-data key the click is not forwarded to the service at all; the widgets
        // are only redrawn through UpdateWidget.
        if (!sharedPref.isCreatedClearDataKey()) {
            UpdateWidget.updateWidgets(context);
        } else {
            switch (intentAction) {
                case "pay_clicked":
                    intentFetchingData.setAction(intentAction);
                    break;
                case "change_machine":
                    // The machine id is copied only when present, so the service receives
                    // change_machine with or without it.
                    String machineId = intent.getStringExtra("machine_id");
                    intentFetchingData.setAction(intentAction);
                    if (machineId != null) {
                        intentFetchingData.putExtra("machine_id", machineId);
                    }
                    // change_machine starts the service itself and returns, which has the same
                    // effect as breaking to the shared start below.
                    startSuitableService(context);
                    return;
                case "widget_payment_methods_click":
                    String paymentJson = intent.getStringExtra("widget_payment_method");
                    intentFetchingData.setAction(intentAction);
                    if (paymentJson != null) {
                        intentFetchingData.putExtra("widget_payment_method", paymentJson);
                    }
                    break;
                default:
                    return;
            }
            startSuitableService(context);
        }
    }

    private void handleCancelPurchase(Context context, Intent intent) {
        String orderId = intent.getStringExtra("widget_order_id");
        intentFetchingData.setAction("com.weldaZa.widget.pay_cancelled");
        if (orderId != null && !orderId.isEmpty()) {
            // The order id is forwarded under a different key, widget_order_id_service, and is
            // left out when null or empty.
            intentFetchingData.putExtra("widget_order_id_service", orderId);
        }
        startSuitableService(context);
    }

    private void handleUpdateToNormalState(Context context, Intent intent) {
        // The action is renamed from the broadcast's update_widget_to_normal_state to the
        // service's update_to_normal_state.
        intentFetchingData.setAction("update_to_normal_state");
        String orderJson = intent.getStringExtra("last_order");
        if (orderJson != null) {
            intentFetchingData.putExtra("last_order", orderJson);
        }
        startSuitableService(context);
    }

    private void startSuitableServiceForPay(Context context, boolean needDeleteOrder, Order order) {
        if (sharedPrefWidget.getWidgets().size() > 0) {
            // A separate intent is used, so starting a purchase never alters intentFetchingData.
            Intent intentStartPurchase = new Intent(context, UpdateWidgetService.class);
            intentStartPurchase.setAction("com.weldaZa.PAY_STATUS_FILTER");
            if (order != null) {
                // The parsed order is serialized again and sent under last_order, the same key
                // handleUpdateToNormalState uses for its order.
                String orderJson = GsonConverter.objectToString(order, Order.class);
                if (orderJson != null) {
                    intentStartPurchase.putExtra("last_order", orderJson);
                }
            }
            // The delete flag is always sent, false by default when the broadcast did not carry
            // it.
            intentStartPurchase.putExtra("is_need_delete_order", needDeleteOrder);
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(intentStartPurchase);
            } else {
                context.startService(intentStartPurchase);
            }
        }
    }

    private static final String TAG = "MonyxWidgetHorizontalNe";
}
