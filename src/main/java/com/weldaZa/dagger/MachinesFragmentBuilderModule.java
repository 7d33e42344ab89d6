package com.weldaZa.dagger;

import com.weldaZa.machines.MachinesFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Contributes an injector for the fragment of MachinesActivity. Dagger generated the
 * MachinesFragmentBuilderModule_* subcomponent classes from these methods.
 */
@Module
public abstract class MachinesFragmentBuilderModule {
    @ContributesAndroidInjector
    abstract MachinesFragment contributeMachinesFragment();
}
