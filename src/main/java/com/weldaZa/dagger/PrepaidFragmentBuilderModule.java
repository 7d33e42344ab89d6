package com.weldaZa.dagger;

import com.weldaZa.prepaid.PrepaidFragment;
import com.weldaZa.prepaid.PrepaidVirtualCardFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Contributes an injector for the fragments of PrepaidActivity. Dagger generated the
 * PrepaidFragmentBuilderModule_* subcomponent classes from these methods.
 */
@Module
public abstract class PrepaidFragmentBuilderModule {
    @ContributesAndroidInjector
    abstract PrepaidFragment contributePrepaidFragment();

    @ContributesAndroidInjector
    abstract PrepaidVirtualCardFragment contributePrepaidVirtualCardFragment();
}
