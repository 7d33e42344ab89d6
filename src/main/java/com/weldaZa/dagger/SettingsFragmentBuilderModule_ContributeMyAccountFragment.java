/*
 * Gives MyAccountFragment a Dagger child injector: its builder takes the fragment, and the
 * resulting subcomponent fills that fragment's @Inject members from the parent's bindings.
 */
package com.weldaZa.dagger;

import com.weldaZa.settings.MyAccountFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares MyAccountFragment's subcomponent as a child of the installing component.
 */
@Module(subcomponents = SettingsFragmentBuilderModule_ContributeMyAccountFragment.MyAccountFragmentSubcomponent.class)
public abstract class SettingsFragmentBuilderModule_ContributeMyAccountFragment {
    private SettingsFragmentBuilderModule_ContributeMyAccountFragment() {}

    /**
     * Extending AndroidInjector ties the subcomponent to MyAccountFragment and gives it an inject
     * method for exactly that type.
     */
    @Subcomponent
    public interface MyAccountFragmentSubcomponent extends AndroidInjector<MyAccountFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyAccountFragment> {}
    }
}
