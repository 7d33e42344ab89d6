/*
 * Supplies an injector for PrepaidFragment under whichever component lists this module.
 */
package com.weldaZa.dagger;

import com.weldaZa.prepaid.PrepaidFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares PrepaidFragment's subcomponent as a child of the installing component.
 */
@Module(subcomponents = PrepaidFragmentBuilderModule_ContributePrepaidFragment.PrepaidFragmentSubcomponent.class)
public abstract class PrepaidFragmentBuilderModule_ContributePrepaidFragment {
    private PrepaidFragmentBuilderModule_ContributePrepaidFragment() {}

    @Subcomponent
    public interface PrepaidFragmentSubcomponent extends AndroidInjector<PrepaidFragment> {
        /**
         * create(fragment) seeds the fragment and builds a fresh subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PrepaidFragment> {}
    }
}
