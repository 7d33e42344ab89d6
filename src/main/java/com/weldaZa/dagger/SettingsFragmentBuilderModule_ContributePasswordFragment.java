/*
 * Gives SettingsPasswordFragment a Dagger child injector, built per fragment instance, whose
 * inject call fills the fragment's @Inject members from the bindings of the component this module
 * is installed in.
 */
package com.weldaZa.dagger;

import com.weldaZa.settings.SettingsPasswordFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares SettingsPasswordFragment's subcomponent as a child of the installing component.
 */
@Module(subcomponents = SettingsFragmentBuilderModule_ContributePasswordFragment.SettingsPasswordFragmentSubcomponent.class)
public abstract class SettingsFragmentBuilderModule_ContributePasswordFragment {
    private SettingsFragmentBuilderModule_ContributePasswordFragment() {}

    @Subcomponent
    public interface SettingsPasswordFragmentSubcomponent extends AndroidInjector<SettingsPasswordFragment> {
        /**
         * Through AndroidInjector.Builder, the fragment passed in is seeded as a binding before
         * the subcomponent is built, so the fragment can be injected into its own dependencies.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingsPasswordFragment> {}
    }
}
