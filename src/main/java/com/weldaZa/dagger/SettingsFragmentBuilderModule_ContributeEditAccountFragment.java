/*
 * Gives EditAccountFragment a Dagger child injector, so the fragment's @Inject members are filled
 * from the installing component's bindings plus the fragment instance itself.
 */
package com.weldaZa.dagger;

import com.weldaZa.settings.EditAccountFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares EditAccountFragment's subcomponent as a child of the installing component.
 */
@Module(subcomponents = SettingsFragmentBuilderModule_ContributeEditAccountFragment.EditAccountFragmentSubcomponent.class)
public abstract class SettingsFragmentBuilderModule_ContributeEditAccountFragment {
    private SettingsFragmentBuilderModule_ContributeEditAccountFragment() {}

    @Subcomponent
    public interface EditAccountFragmentSubcomponent extends AndroidInjector<EditAccountFragment> {
        /**
         * The builder receives the fragment to inject, binds it as the seed instance, and then
         * builds a subcomponent scoped to that fragment.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EditAccountFragment> {}
    }
}
