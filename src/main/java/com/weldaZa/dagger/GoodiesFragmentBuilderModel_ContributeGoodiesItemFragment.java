/*
 * Declares a subcomponent that injects GoodiesItemFragment and registers it through this module's
 * subcomponents attribute.
 */
package com.weldaZa.dagger;

import com.weldaZa.goodies.GoodiesItemFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = GoodiesFragmentBuilderModel_ContributeGoodiesItemFragment.GoodiesItemFragmentSubcomponent.class)
public abstract class GoodiesFragmentBuilderModel_ContributeGoodiesItemFragment {
    private GoodiesFragmentBuilderModel_ContributeGoodiesItemFragment() {}

    @Subcomponent
    public interface GoodiesItemFragmentSubcomponent extends AndroidInjector<GoodiesItemFragment> {
        /**
         * create(fragment) calls seedInstance and then build, so the fragment itself is bound
         * inside this subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GoodiesItemFragment> {}
    }
}
