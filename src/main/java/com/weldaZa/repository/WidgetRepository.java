/*
 * Declares the widget's view of stored data: a clear-data-key flag and the widget preference
 * store.
 */
package com.weldaZa.repository;

import com.weldaZa.local.SharedPrefWidgetImpl;

public interface WidgetRepository {
    boolean isCreatedClearDataKey();

    SharedPrefWidgetImpl getSharedPrefWidget();
}
