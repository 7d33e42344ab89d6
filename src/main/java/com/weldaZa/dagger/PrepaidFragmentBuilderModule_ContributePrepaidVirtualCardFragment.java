/*
 * Supplies an injector for PrepaidVirtualCardFragment under whichever component lists this module.
 */
package com.weldaZa.dagger;

import com.weldaZa.prepaid.PrepaidVirtualCardFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares PrepaidVirtualCardFragment's subcomponent as a child of the installing component.
 */
@Module(subcomponents = PrepaidFragmentBuilderModule_ContributePrepaidVirtualCardFragment.PrepaidVirtualCardFragmentSubcomponent.class)
public abstract class PrepaidFragmentBuilderModule_ContributePrepaidVirtualCardFragment {
    /**
     * The private constructor blocks creating or subclassing this holder.
     */
    private PrepaidFragmentBuilderModule_ContributePrepaidVirtualCardFragment() {}

    /**
     * It declares no modules, so the fragment's dependencies resolve only through parent bindings
     * and the seeded instance.
     */
    @Subcomponent
    public interface PrepaidVirtualCardFragmentSubcomponent extends AndroidInjector<PrepaidVirtualCardFragment> {
        /**
         * create(fragment) runs seedInstance then build, one subcomponent per call.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PrepaidVirtualCardFragment> {}
    }
}
