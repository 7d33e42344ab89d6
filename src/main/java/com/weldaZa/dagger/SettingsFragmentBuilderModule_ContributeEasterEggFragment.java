/*
 * Gives EasterEggFragment a Dagger child injector; injecting a fragment through it fills that
 * fragment's @Inject members using the bindings visible from the installing component.
 */
package com.weldaZa.dagger;

import com.weldaZa.settings.EasterEggFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares EasterEggFragment's subcomponent as a child of the installing component.
 */
@Module(subcomponents = SettingsFragmentBuilderModule_ContributeEasterEggFragment.EasterEggFragmentSubcomponent.class)
public abstract class SettingsFragmentBuilderModule_ContributeEasterEggFragment {
    /**
     * The private constructor and the abstract modifier keep this module class from being
     * instantiated; it does its work through its annotation.
     */
    private SettingsFragmentBuilderModule_ContributeEasterEggFragment() {}

    @Subcomponent
    public interface EasterEggFragmentSubcomponent extends AndroidInjector<EasterEggFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EasterEggFragment> {}
    }
}
