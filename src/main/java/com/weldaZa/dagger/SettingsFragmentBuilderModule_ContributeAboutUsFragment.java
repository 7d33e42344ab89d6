/*
 * Gives AboutUsFragment its own Dagger child injector, whose inject call fills the fragment's
 * @Inject members from this child's bindings and the installing component's bindings.
 */
package com.weldaZa.dagger;

import com.weldaZa.settings.AboutUsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares AboutUsFragment's subcomponent as a child of the installing component.
 */
@Module(subcomponents = SettingsFragmentBuilderModule_ContributeAboutUsFragment.AboutUsFragmentSubcomponent.class)
public abstract class SettingsFragmentBuilderModule_ContributeAboutUsFragment {
    private SettingsFragmentBuilderModule_ContributeAboutUsFragment() {}

    @Subcomponent
    public interface AboutUsFragmentSubcomponent extends AndroidInjector<AboutUsFragment> {
        /**
         * AndroidInjector.Builder seeds the fragment instance into the graph and then builds the
         * subcomponent for that one fragment.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AboutUsFragment> {}
    }
}
