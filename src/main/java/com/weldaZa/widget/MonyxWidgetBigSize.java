/*
 * App widget receiver that turns widget broadcasts into intents for UpdateWidgetService. Each
 * broadcast injects the preferences and starts from a fresh service intent in intentFetchingData.
 * A handler chosen by action then sets that intent's action and extras before startSuitableService
 * sends it. Purchase status updates instead get their own intent carrying the order as JSON.
 * Services start only while sharedPrefWidget lists at least one widget, as foreground services
 * from Android O on. Enabling and disabling the widget add and remove its layout in that list.
 */
package com.weldaZa.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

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

/**
 * Implementation of Big size App Widget functionality.
 */
public class MonyxWidgetBigSize extends AppWidgetProvider {


    private static final String TAG = "MonyxWidgetBigSize";

    /**
     * Both are rewritten on every broadcast, and the handlers share intentFetchingData instead of
     * passing it around.
     */
    public String intentAction;
    public Intent intentFetchingData;

    @Inject
    SharedPrefImpl sharedPref;
    @Inject
    SharedPrefWidgetImpl sharedPrefWidget;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection comes before super.onReceive because the base class dispatches to onUpdate,
        // onEnabled and onDisabled, which use the injected preferences.
        AndroidInjection.inject(this, context);

        super.onReceive(context, intent);
        intentAction = intent.getAction();
        // Broadcasts without an action are ignored.
        if (intentAction == null) {
            return;
        }

        Bundle bundle = intent.getExtras();
        String payPushFilterKey = null;

        if (bundle != null) {
            // Below, this extra's value is compared with its own key name to mark a purchase
            // status update.
            payPushFilterKey = bundle.getString("com.weldaZa.PAY_STATUS_FILTER");
        }
        intentFetchingData = new Intent(context, UpdateWidgetService.class);

        new StringBuilder("onReceive: ").append("intentAction: ").append(intentAction);
        switch (intentAction) {
            case AppWidgetManager.ACTION_APPWIDGET_UPDATE: {
                // A purchase status update only forwards the order and skips the data fetch.
                if (payPushFilterKey != null) {
                    if (payPushFilterKey.equalsIgnoreCase("com.weldaZa.PAY_STATUS_FILTER")) {
                        handleStartPurchase(context, intent);
                        break;
                    }
                }
                // Plain updates set the intent to "fetching_data", replacing the actionless intent
                // made above, and then start the service.
                createUpdateIntent(context);
                startSuitableService(context);
            }
            break;
            case "pay_clicked":
            case "change_machine":
            case "widget_payment_methods_click": {
                checkClearDataKey(context, intent, intentAction);
            }
            break;
            case "com.weldaZa.widget.pay_cancelled": {
                handleCancelPurchase(context, intent);
            }
            break;
            case "update_widget_to_normal_state": {
                handleUpdateToNormalState(context, intent);
            }
            break;

        }

    }

    // Forwards widget clicks to the service only once the clear-data key exists
    private void checkClearDataKey(Context context, Intent intent, String intentAction) {
        // Without the key, clicks only redraw the widgets and nothing reaches the service.
        if (!sharedPref.isCreatedClearDataKey()) {
            UpdateWidget.updateWidgets(context);

        } else {
            switch (intentAction) {
                case "change_machine": {
                    // Extras are copied only when present, so the service can receive these
                    // actions without them.
                    String machineId = intent.getStringExtra("machine_id");
                    intentFetchingData.setAction(intentAction);
                    if (machineId != null) {
                        intentFetchingData.putExtra("machine_id", machineId);
                    }
                    startSuitableService(context);
                }
                break;
                case "pay_clicked": {
                    intentFetchingData.setAction(intentAction);
                    startSuitableService(context);
                }
                break;
                case "widget_payment_methods_click": {
                    String paymentMethod = intent.getStringExtra("widget_payment_method");
                    intentFetchingData.setAction(intentAction);
                    if (paymentMethod != null) {
                        intentFetchingData.putExtra("widget_payment_method", paymentMethod);
                    }
                    startSuitableService(context);

                }
                break;

            }

        }

    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Records this layout with the class name so startSuitableService finds a widget; the
        // intent prepared here is not started.
        sharedPrefWidget.saveWidget(R.layout.widget_big_size, getClass().getName());
        AppController.setFirebaseAnalytics("R.layout.widget_big_size");
        createUpdateIntent(context);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        // If this was the last listed widget, startSuitableService and startSuitableServiceForPay
        // start nothing afterwards.
        sharedPrefWidget.deleteWidget(R.layout.widget_big_size);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        new StringBuilder("onDeleted: ").append("Big Size: ").append(Arrays.toString(appWidgetIds));
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Only prepares the fetch intent; for an update broadcast, onReceive builds it again
        // afterwards and starts it.
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        new StringBuilder("onUpdate: ").append(" Big Size: ").append(Arrays.toString(appWidgetIds));
        createUpdateIntent(context);
    }

    private void handleStartPurchase(Context context, Intent intent) {
        // The order arrives as JSON, and if it cannot be turned into an Order nothing happens. The
        // delete flag defaults to false.
        String orderJson = intent.getStringExtra("com.weldaZa.KEY_PAY_STATUS_BROADCAST");
        boolean isNeedDeleteOrder = intent.getBooleanExtra("is_need_delete_order", false);
        Order order;
        order = GsonConverter.stringToObject(orderJson, Order.class);
        if (order == null) {
            return;
        }
        startSuitableServiceForPay(context, isNeedDeleteOrder, order);

    }

    private void startSuitableService(Context context) {
        // From Android O, a start from the background needs startForegroundService, and the
        // service must then call startForeground.
        if (sharedPrefWidget.getWidgets().size() > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intentFetchingData);
            } else {
                context.startService(intentFetchingData);
            }
        }
    }

    public void createUpdateIntent(Context context) {
        // A new intent, so extras set by earlier handlers are gone.
        intentFetchingData = new Intent(context, UpdateWidgetService.class);
        intentFetchingData.setAction("fetching_data");
    }

    private void handleCancelPurchase(Context context, Intent intent) {
        String orderId = intent.getStringExtra("widget_order_id");
        intentFetchingData.setAction("com.weldaZa.widget.pay_cancelled");
        if (orderId != null && !orderId.isEmpty()) {
            // The id is sent on under a different extra key than the one it arrived with.
            intentFetchingData.putExtra("widget_order_id_service", orderId);
        }

        startSuitableService(context);

    }

    private void startSuitableServiceForPay(Context context, boolean isNeedDeleteOrder, Order order) {
        if (sharedPrefWidget.getWidgets().size() > 0) {
            // Builds its own intent, leaving intentFetchingData untouched. The order is turned
            // back into JSON under "last_order".
            Intent intentService = new Intent(context, UpdateWidgetService.class);
            intentService.setAction("com.weldaZa.PAY_STATUS_FILTER");
            if (order != null) {
                String orderJson = GsonConverter.objectToString(order, Order.class);
                if (orderJson != null) {
                    intentService.putExtra("last_order", orderJson);
                }
            }
            intentService.putExtra("is_need_delete_order", isNeedDeleteOrder);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intentService);
            } else {
                context.startService(intentService);
            }
        }
    }


    private void handleUpdateToNormalState(Context context, Intent intent) {
        intentFetchingData.setAction("update_to_normal_state");
        // The last order JSON is passed through unchanged when present.
        String lastOrderString = intent.getStringExtra("last_order");
        if (lastOrderString != null) {
            intentFetchingData.putExtra("last_order", lastOrderString);
        }

        startSuitableService(context);
    }


}
