/*
 * Supplies a per-instance injector for LoginFragment, placed beneath whichever component installs
 * this module.
 */
package com.weldaZa.dagger;

import com.weldaZa.login.LoginFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares LoginFragment's subcomponent as a child of the installing component.
 */
@Module(subcomponents = LoginFragmentBuilderModule_ContributeLoginFragment.LoginFragmentSubcomponent.class)
public abstract class LoginFragmentBuilderModule_ContributeLoginFragment {
    private LoginFragmentBuilderModule_ContributeLoginFragment() {}

    /**
     * No modules are listed, so injected fields resolve against the parent component's bindings.
     */
    @Subcomponent
    public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
        /**
         * create(fragment) seeds that fragment and then calls build, so each call makes a fresh
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginFragment> {}
    }
}
