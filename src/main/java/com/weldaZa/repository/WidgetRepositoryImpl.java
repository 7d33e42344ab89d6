/*
 * Answers widget queries from two preference stores. The clear-data-key flag comes from the main
 * shared preferences, while getSharedPrefWidget hands out the injected widget preference object
 * itself.
 */
package com.weldaZa.repository;

import com.weldaZa.local.SharedPrefImpl;
import com.weldaZa.local.SharedPrefWidgetImpl;

import javax.inject.Inject;

public class WidgetRepositoryImpl implements WidgetRepository {

    private SharedPrefImpl mSharedPref;
    private SharedPrefWidgetImpl mSharedPrefWidget;

    @Inject
    public WidgetRepositoryImpl(SharedPrefImpl sharedPref, SharedPrefWidgetImpl sharedPrefWidget) {
        this.mSharedPref = sharedPref;
        this.mSharedPrefWidget = sharedPrefWidget;
    }

    @Override
    public boolean isCreatedClearDataKey() {
        return mSharedPref.isCreatedClearDataKey();
    }

    /**
     * Returns the same injected instance on every call, so callers share its state with this
     * repository.
     */
    @Override
    public SharedPrefWidgetImpl getSharedPrefWidget() {
        return mSharedPrefWidget;
    }
}
