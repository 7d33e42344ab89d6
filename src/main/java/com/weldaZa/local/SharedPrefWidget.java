/*
 * Declares the widget bookkeeping operations: records keyed by widget id plus orientation that
 * store an int layout, records keyed by widget id alone that store a class name string, and
 * lookups that return all records of either kind.
 */
package com.weldaZa.local;

import java.util.Map;

public interface SharedPrefWidget {

    void saveWidget(int widgetId, int widgetLayout, String orientation);

    void saveWidget(int widgetId, String widgetClass);

    void deleteWidget(int widgetId, SharedPrefWidgetImpl.Orientation orientation);

    void deleteWidget(int widgetId);

    Map<Integer, Integer> getWidgets(SharedPrefWidgetImpl.Orientation orientation);

    Map<Long, String> getWidgets();

    boolean isWidgetExists(int widgetId, SharedPrefWidgetImpl.Orientation orientation);
}
