/*
 * Declares a subcomponent that injects ActivityLogFragment and registers it through this module,
 * so the component that includes the module can create it.
 */
package com.weldaZa.dagger;

import com.weldaZa.activitylog.ActivityLogFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityLogFragmentBuilderModel_ActivityLogFragment.ActivityLogFragmentSubcomponent.class)
public abstract class ActivityLogFragmentBuilderModel_ActivityLogFragment {
    private ActivityLogFragmentBuilderModel_ActivityLogFragment() {}

    /**
     * With no modules, it injects from the parent graph plus the seeded fragment.
     */
    @Subcomponent
    public interface ActivityLogFragmentSubcomponent extends AndroidInjector<ActivityLogFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ActivityLogFragment> {}
    }
}
