package com.weldaZa.dagger;

import com.weldaZa.activitylog.ActivityLogFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Contributes an injector for the fragment of ActivityLogActivity. Dagger generated the
 * ActivityLogFragmentBuilderModel_* subcomponent classes from these methods.
 */
@Module
public abstract class ActivityLogFragmentBuilderModel {
    @ContributesAndroidInjector
    abstract ActivityLogFragment activityLogFragment();
}
