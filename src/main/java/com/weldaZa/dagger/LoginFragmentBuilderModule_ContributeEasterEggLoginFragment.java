/*
 * Declares a subcomponent that injects EasterEggLoginFragment and registers it through this
 * module's subcomponents attribute.
 */
package com.weldaZa.dagger;

import com.weldaZa.login.EasterEggLoginFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = LoginFragmentBuilderModule_ContributeEasterEggLoginFragment.EasterEggLoginFragmentSubcomponent.class)
public abstract class LoginFragmentBuilderModule_ContributeEasterEggLoginFragment {
    /**
     * Private constructor: the class only carries annotations and is never instantiated.
     */
    private LoginFragmentBuilderModule_ContributeEasterEggLoginFragment() {}

    /**
     * With no modules, it resolves from parent bindings plus the seeded fragment.
     */
    @Subcomponent
    public interface EasterEggLoginFragmentSubcomponent extends AndroidInjector<EasterEggLoginFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EasterEggLoginFragment> {}
    }
}
