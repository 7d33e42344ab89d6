/*
 * Declares a subcomponent that injects ActivityLogActivity and lists it in a module, so any
 * component that includes this module can create it.
 */
package com.weldaZa.dagger;

import com.weldaZa.activitylog.ActivityLogActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_ActivityLogActivity.ActivityLogActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ActivityLogActivity {
    private ActivityBuilderModule_ActivityLogActivity() {}

    @Subcomponent(modules = ActivityLogFragmentBuilderModel.class)
    public interface ActivityLogActivitySubcomponent extends AndroidInjector<ActivityLogActivity> {
        /**
         * The builder binds the activity instance as a seed before it builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ActivityLogActivity> {}
    }
}
