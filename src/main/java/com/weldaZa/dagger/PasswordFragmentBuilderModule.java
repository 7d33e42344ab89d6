package com.weldaZa.dagger;

import com.weldaZa.password.PasswordFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Contributes an injector for the fragment of PasswordActivity. Dagger generated the
 * PasswordFragmentBuilderModule_* subcomponent classes from these methods.
 */
@Module
public abstract class PasswordFragmentBuilderModule {
    @ContributesAndroidInjector
    abstract PasswordFragment contributePasswordFragment();
}
