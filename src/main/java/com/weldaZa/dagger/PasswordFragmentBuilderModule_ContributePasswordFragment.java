/*
 * Supplies an injector for PasswordFragment under whichever component lists this module.
 */
package com.weldaZa.dagger;

import com.weldaZa.password.PasswordFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares PasswordFragment's subcomponent as a child of the installing component.
 */
@Module(subcomponents = PasswordFragmentBuilderModule_ContributePasswordFragment.PasswordFragmentSubcomponent.class)
public abstract class PasswordFragmentBuilderModule_ContributePasswordFragment {
    private PasswordFragmentBuilderModule_ContributePasswordFragment() {}

    @Subcomponent
    public interface PasswordFragmentSubcomponent extends AndroidInjector<PasswordFragment> {
        /**
         * create(fragment) seeds the fragment and builds a fresh subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PasswordFragment> {}
    }
}
