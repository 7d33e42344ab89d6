/*
 * Receives broadcasts for the vertical widget layout and passes each one to UpdateWidgetService as
 * a service-start intent. onReceive injects dependencies and lets the AppWidgetProvider base class
 * dispatch the standard lifecycle callbacks. It then switches on the action: update broadcasts
 * either start a purchase or a plain data fetch, click and machine actions go through a
 * clear-data-key check, and cancel or reset actions copy their extras. The non-purchase handlers
 * set the action and extras on the shared intentFetchingData field, and startSuitableService sends
 * it only when the saved widget list is not empty.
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

public class MonyxWidgetVertical extends AppWidgetProvider {
    private static final String TAG = "MonyxWidgetVertical";

    /**
     * Rebuilt at every onReceive and again by createUpdateIntent; handlers set its action and
     * extras, then startSuitableService sends it.
     */
    public Intent intentFetchingData;
    public String intentAction;

    @Inject
    SharedPrefImpl sharedPref;
    @Inject
    SharedPrefWidgetImpl sharedPrefWidget;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must come before super.onReceive, because the base class may call onEnabled or
        // onDisabled, and both use sharedPrefWidget.
        AndroidInjection.inject(this, context);

        super.onReceive(context, intent);

        intentAction = intent.getAction();
        // A broadcast without an action is dropped here, but only after super.onReceive has
        // already handled it.
        if (intentAction == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        String state = null;
        if (bundle != null) {
            // The extra keyed PAY_STATUS_FILTER is later compared with the same text, ignoring
            // case; a value of com.weldaZa.pay_status_filter still selects the purchase path.
            state = bundle.getString("com.weldaZa.PAY_STATUS_FILTER");
        }
        intentFetchingData = new Intent(context, UpdateWidgetService.class);

        Log.d(TAG, "onReceive: intentAction: " + intentAction);

        switch (intentAction) {
            // Update broadcasts go one of two ways. With the pay-status marker, the order in the
            // extras starts a purchase. Otherwise the fetch intent gets the fetching_data action
            // and the service is started.
            case AppWidgetManager.ACTION_APPWIDGET_UPDATE:
                if (state != null && state.equalsIgnoreCase("com.weldaZa.PAY_STATUS_FILTER")) {
                    handleStartPurchase(context, intent);
                } else {
                    createUpdateIntent(context);

                    startSuitableService(context);
                }
                break;
            // These three actions share one gate, checkClearDataKey, which decides per action
            // which extras to copy.
            case "pay_clicked":
            case "widget_payment_methods_click":
            case "change_machine":
                checkClearDataKey(context, intent, intentAction);
                break;
            case "com.weldaZa.widget.pay_cancelled":
                handleCancelPurchase(context, intent);
                break;
            case "update_widget_to_normal_state":
                handleUpdateToNormalState(context, intent);
                break;
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Registers this layout id together with the class name; onDisabled deletes the entry by
        // the same id.
        sharedPrefWidget.saveWidget(R.layout.widget_vertical, getClass().getName());

        AppController.setFirebaseAnalytics("R.layout.widget_vertical");
        // Only prepares the fetch intent; nothing is started from here.
        createUpdateIntent(context);
    }

    @Override
    public void onDisabled(Context context) {
        // The entry is removed before the base call, keyed by the same layout id that saveWidget
        // used.
        sharedPrefWidget.deleteWidget(R.layout.widget_vertical);
        super.onDisabled(context);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        Log.d(TAG, "onDeleted: Vertical: " + Arrays.toString(appWidgetIds));
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onUpdate(Context context,
                         AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        Log.d(TAG, "onUpdate: Vertical: " + Arrays.toString(appWidgetIds));

        // As in onEnabled, the intent is rebuilt but not sent; for update broadcasts the service
        // start happens in onReceive's switch.
        createUpdateIntent(context);
    }

    private void handleStartPurchase(Context context, Intent intent) {
        String payStatusBroadcast = intent.getStringExtra("com.weldaZa.KEY_PAY_STATUS_BROADCAST");
        // needDeleteOrder is false when the extra is absent; if the JSON does not parse into an
        // Order, nothing is started.
        boolean needDeleteOrder = intent.getBooleanExtra("is_need_delete_order", false);
        Order lastOrder = GsonConverter.stringToObject(payStatusBroadcast, Order.class);
        if (lastOrder == null) return;
        startSuitableServiceForPay(context, needDeleteOrder, lastOrder);
    }

    private void startSuitableService(Context context) {
        // With no saved widget the service is not started. On O and later a background start goes
        // through startForegroundService, which requires the service to call startForeground soon
        // after.
        if (sharedPrefWidget.getWidgets().size() > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intentFetchingData);
            } else {
                context.startService(intentFetchingData);
            }
        }
    }

    public void createUpdateIntent(Context context) {
        // Replaces the shared intent rather than editing it, so extras left by an earlier action
        // are dropped.
        intentFetchingData = new Intent(context, UpdateWidgetService.class);
        intentFetchingData.setAction("fetching_data");
    }

    private void checkClearDataKey(Context context, Intent intent, String intentAction) {
        // Without the clear-data key, the widgets are only redrawn through UpdateWidget and no
        // service call is made.
        if (!sharedPref.isCreatedClearDataKey()) {
            UpdateWidget.updateWidgets(context);
            return;
        }
        switch (intentAction) {
            case "pay_clicked":
                intentFetchingData.setAction(intentAction);
                break;
            case "change_machine":
                // machine_id and widget_payment_method are copied under the same key only when
                // present; the action is set either way, so the service can receive the action
                // without its id.
                String machineId = intent.getStringExtra("machine_id");
                intentFetchingData.setAction(intentAction);
                if (machineId != null) {
                    intentFetchingData.putExtra("machine_id", machineId);
                }
                startSuitableService(context);
                return;
            case "widget_payment_methods_click":
                String paymentMethodId = intent.getStringExtra("widget_payment_method");
                intentFetchingData.setAction(intentAction);
                if (paymentMethodId != null) {
                    intentFetchingData.putExtra("widget_payment_method", paymentMethodId);
                }
                break;
            default:
                return;
        }

        startSuitableService(context);
    }

    private void handleCancelPurchase(Context context, Intent intent) {
        // The order id is copied under a different key, widget_order_id_service; a null or empty
        // id still starts the service, just without that extra.
        String orderId = intent.getStringExtra("widget_order_id");
        intentFetchingData.setAction("com.weldaZa.widget.pay_cancelled");
        if (orderId != null && !orderId.isEmpty()) {
            intentFetchingData.putExtra("widget_order_id_service", orderId);
        }
        startSuitableService(context);
    }

    private void handleUpdateToNormalState(Context context, Intent intent) {
        // The incoming action name differs from the one sent to the service; last_order is passed
        // on as raw JSON without parsing.
        intentFetchingData.setAction("update_to_normal_state");
        String orderJson = intent.getStringExtra("last_order");
        if (orderJson != null) {
            intentFetchingData.putExtra("last_order", orderJson);
        }
        startSuitableService(context);
    }

    /**
     * Builds its own intent instead of using intentFetchingData, so pay extras never mix with
     * fetch extras. The parsed order is turned back into JSON for last_order, and
     * is_need_delete_order is always set, false by default.
     */
    private void startSuitableServiceForPay(Context context, boolean isNeedDeleteOrder, Order order) {
        if (sharedPrefWidget.getWidgets().size() > 0) {
            Intent intent = new Intent(context, UpdateWidgetService.class);
            intent.setAction("com.weldaZa.PAY_STATUS_FILTER");
            if (order != null) {
                String orderJsonString = GsonConverter.objectToString(order, Order.class);
                if (orderJsonString != null) {
                    intent.putExtra("last_order", orderJsonString);
                }
            }
            intent.putExtra("is_need_delete_order", isNeedDeleteOrder);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        }
    }
}
