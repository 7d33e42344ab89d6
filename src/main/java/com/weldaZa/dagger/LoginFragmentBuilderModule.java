package com.weldaZa.dagger;

import com.weldaZa.login.EasterEggLoginFragment;
import com.weldaZa.login.LoginFragment;
import com.weldaZa.login.VerificationFragment;
import com.weldaZa.login.VerificationSuccessFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Contributes an injector for the fragments of LoginActivity. Dagger generated the
 * LoginFragmentBuilderModule_* subcomponent classes from these methods.
 */
@Module
public abstract class LoginFragmentBuilderModule {
    @ContributesAndroidInjector
    abstract LoginFragment contributeLoginFragment();

    @ContributesAndroidInjector
    abstract VerificationFragment contributeVerificationFragment();

    @ContributesAndroidInjector
    abstract VerificationSuccessFragment contributeVerificationSuccessFragment();

    @ContributesAndroidInjector
    abstract EasterEggLoginFragment contributeEasterEggLoginFragment();
}
