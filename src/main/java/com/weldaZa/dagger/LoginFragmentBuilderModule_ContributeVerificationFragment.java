/*
 * Supplies a per-instance injector for VerificationFragment, placed beneath whichever component
 * installs this module.
 */
package com.weldaZa.dagger;

import com.weldaZa.login.VerificationFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares VerificationFragment's subcomponent as a child of the installing component.
 */
@Module(subcomponents = LoginFragmentBuilderModule_ContributeVerificationFragment.VerificationFragmentSubcomponent.class)
public abstract class LoginFragmentBuilderModule_ContributeVerificationFragment {
    /**
     * Private, so this holder cannot be instantiated or subclassed from outside.
     */
    private LoginFragmentBuilderModule_ContributeVerificationFragment() {}

    /**
     * With no modules listed, the fragment's dependencies come only from parent bindings and the
     * seeded instance.
     */
    @Subcomponent
    public interface VerificationFragmentSubcomponent extends AndroidInjector<VerificationFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VerificationFragment> {}
    }
}
