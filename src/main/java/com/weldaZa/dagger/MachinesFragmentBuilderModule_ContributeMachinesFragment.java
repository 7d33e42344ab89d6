/*
 * Gives MachinesFragment an injector that runs as a child of whichever component includes this
 * module.
 */
package com.weldaZa.dagger;

import com.weldaZa.machines.MachinesFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares MachinesFragment's subcomponent as a child of the installing component.
 */
@Module(subcomponents = MachinesFragmentBuilderModule_ContributeMachinesFragment.MachinesFragmentSubcomponent.class)
public abstract class MachinesFragmentBuilderModule_ContributeMachinesFragment {
    private MachinesFragmentBuilderModule_ContributeMachinesFragment() {}

    /**
     * Declares no modules of its own, so every binding it uses must be visible from the parent.
     */
    @Subcomponent
    public interface MachinesFragmentSubcomponent extends AndroidInjector<MachinesFragment> {
        /**
         * create(fragment) seeds and builds in one step.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MachinesFragment> {}
    }
}
