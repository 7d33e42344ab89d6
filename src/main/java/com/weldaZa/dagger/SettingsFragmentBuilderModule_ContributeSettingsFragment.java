/*
 * Gives SettingsFragment a Dagger child injector, created per fragment by its builder, that fills
 * the fragment's @Inject members from the installing component's bindings.
 */
package com.weldaZa.dagger;

import com.weldaZa.settings.SettingsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares SettingsFragment's subcomponent as a child of the installing component.
 */
@Module(subcomponents = SettingsFragmentBuilderModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class SettingsFragmentBuilderModule_ContributeSettingsFragment {
    /**
     * The private constructor keeps this abstract module from being instantiated; only its
     * annotation matters.
     */
    private SettingsFragmentBuilderModule_ContributeSettingsFragment() {}

    @Subcomponent
    public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {}
    }
}
