/*
 * Declares a subcomponent that injects SettingsActivity and registers it with any component that
 * includes this module.
 */
package com.weldaZa.dagger;

import com.weldaZa.settings.SettingsActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_SettingsActivity.SettingsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_SettingsActivity {
    private ActivityBuilderModule_SettingsActivity() {}

    /**
     * SettingsFragmentBuilderModule's bindings are installed here, beneath the seeded activity's
     * graph.
     */
    @Subcomponent(modules = SettingsFragmentBuilderModule.class)
    public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingsActivity> {}
    }
}
