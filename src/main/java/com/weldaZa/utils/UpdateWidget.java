/*
 * Starts the widget update service and records which home-screen widget types are placed. Each
 * updateWidgets overload opens the "shared_pref_widget" preferences, does nothing when no widget
 * is saved there, and otherwise sends an intent whose action names the work, with optional extras
 * for a payment push or the last order. checkCreatedWidgets asks the system which of three widget
 * providers have live instances and saves a layout and class name for each type that does.
 */
package com.weldaZa.utils;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.weldaZa.R;
import com.weldaZa.app.AppController;
import com.weldaZa.creditcardinfo.model.Order;
import com.weldaZa.local.SharedPrefWidgetImpl;
import com.weldaZa.widget.MonyxWidgetBigSize;
import com.weldaZa.widget.MonyxWidgetHorizontal;
import com.weldaZa.widget.MonyxWidgetVertical;
import com.weldaZa.widget.UpdateWidgetService;

import java.util.HashMap;
import java.util.Map;

public class UpdateWidget {
    private static final String TAG = "UpdateWidgetMonyx";

    /*
      Method starts the widget update service with the "fetching_data" operation
     */
    public static void updateWidgets(Context context) {
        SharedPrefWidgetImpl sharedPrefWidget = new SharedPrefWidgetImpl(context.getSharedPreferences(
                "shared_pref_widget", Context.MODE_PRIVATE)
        );

        // An empty saved widget list means there is no widget to refresh, so no service is
        // started.
        if (sharedPrefWidget.getWidgets().size() > 0) {
            Intent intent = new Intent(context, UpdateWidgetService.class);
            intent.setAction("fetching_data");
                /*
                 On Android O and later the service is started as a foreground service.
                */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        }

    }

    /*
      Method provide data for updating widgets with the payment status push from firebase
     */
    public static void updateWidgets(Context context, String payPush) {
        SharedPrefWidgetImpl sharedPrefWidget = new SharedPrefWidgetImpl(context.getSharedPreferences(
                "shared_pref_widget", Context.MODE_PRIVATE)
        );

        if (sharedPrefWidget.getWidgets().size() > 0) {
            Intent intent = new Intent(context, UpdateWidgetService.class);
            intent.setAction("pay_status_firebase");
            // The push payload is passed through unchanged under key_pay_push.
            intent.putExtra("key_pay_push", payPush);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        }
    }

    /*
      Method provide data for updating widgets with the given operation and the last order
     */
    public static void updateWidgets(Context context, Order order, String operation, boolean isNeedDeleteOrder) {
        SharedPrefWidgetImpl sharedPrefWidget = new SharedPrefWidgetImpl(context.getSharedPreferences(
                "shared_pref_widget", Context.MODE_PRIVATE)
        );

        if (sharedPrefWidget.getWidgets().size() > 0) {
            Intent intent = new Intent(context, UpdateWidgetService.class);
            // Unlike the other overloads, the action is whatever operation the caller passes.
            intent.setAction(operation);

            // A null order, or one GsonConverter returns null for, just leaves out last_order;
            // is_need_delete_order is sent in every case.
            if (order != null) {
                String stringGsonOrder = GsonConverter.objectToString(order, Order.class);
                if (stringGsonOrder != null) {
                    intent.putExtra("last_order", stringGsonOrder);
                }
            }
            intent.putExtra("is_need_delete_order", isNeedDeleteOrder);

            // On Android O and later, a service started with startForegroundService must call
            // startForeground soon after, or the system stops the app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        }
    }

    /*
      First, check all created widgets.
      Secondly, save the layout widget which has been created.
    */
    public static void checkCreatedWidgets(SharedPrefWidgetImpl sharedPrefWidget) {
        // Each getAppWidgetIds call returns the IDs of this app's placed instances of one provider
        // class, possibly an empty array.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(AppController.getInstance());
        int[] vertical_widgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(AppController.getInstance(), MonyxWidgetVertical.class));
        int[] horizontal_widgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(AppController.getInstance(), MonyxWidgetHorizontal.class));
        int[] big_size_widgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(AppController.getInstance(), MonyxWidgetBigSize.class));

        // Keys 0, 1 and 2 only tag the three provider kinds for the switch below.
        Map<Integer, int[]> idsAppWidgets = new HashMap<>();
        idsAppWidgets.put(0, vertical_widgetIds);
        idsAppWidgets.put(1, horizontal_widgetIds);
        idsAppWidgets.put(2, big_size_widgetIds);

        for (Map.Entry<Integer, int[]> entry : idsAppWidgets.entrySet()) {
            switch (entry.getKey()) {
                case 0:
                    // A type is saved only when at least one instance exists; types with none are
                    // skipped, and nothing is removed from the store here.
                    if (entry.getValue().length > 0) {
                        sharedPrefWidget.saveWidget(R.layout.widget_vertical, MonyxWidgetVertical.class.getName());
                    }
                    break;
                case 1:
                    if (entry.getValue().length > 0) {
                        sharedPrefWidget.saveWidget(R.layout.widget_horizontal, MonyxWidgetHorizontal.class.getName());
                    }
                    break;
                case 2:
                    if (entry.getValue().length > 0) {
                        sharedPrefWidget.saveWidget(R.layout.widget_big_size, MonyxWidgetBigSize.class.getName());
                    }
                    break;
            }
        }
    }
}
