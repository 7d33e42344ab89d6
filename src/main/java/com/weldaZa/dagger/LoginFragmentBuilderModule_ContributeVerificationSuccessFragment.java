/*
 * Supplies a per-instance injector for VerificationSuccessFragment, placed beneath whichever
 * component installs this module.
 */
package com.weldaZa.dagger;

import com.weldaZa.login.VerificationSuccessFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares VerificationSuccessFragment's subcomponent as a child of the installing component.
 */
@Module(subcomponents = LoginFragmentBuilderModule_ContributeVerificationSuccessFragment.VerificationSuccessFragmentSubcomponent.class)
public abstract class LoginFragmentBuilderModule_ContributeVerificationSuccessFragment {
    private LoginFragmentBuilderModule_ContributeVerificationSuccessFragment() {}

    @Subcomponent
    public interface VerificationSuccessFragmentSubcomponent extends AndroidInjector<VerificationSuccessFragment> {
        /**
         * seedInstance puts the fragment itself into the graph before build, and create does both
         * in one call.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VerificationSuccessFragment> {}
    }
}
