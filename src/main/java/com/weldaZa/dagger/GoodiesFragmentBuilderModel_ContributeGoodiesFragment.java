/*
 * Declares a subcomponent that injects GoodiesFragment and makes it a child of whichever component
 * includes this module.
 */
package com.weldaZa.dagger;

import com.weldaZa.goodies.GoodiesFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = GoodiesFragmentBuilderModel_ContributeGoodiesFragment.GoodiesFragmentSubcomponent.class)
public abstract class GoodiesFragmentBuilderModel_ContributeGoodiesFragment {
    private GoodiesFragmentBuilderModel_ContributeGoodiesFragment() {}

    /**
     * With no modules, it resolves the fragment's dependencies from its parent's bindings.
     */
    @Subcomponent
    public interface GoodiesFragmentSubcomponent extends AndroidInjector<GoodiesFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GoodiesFragment> {}
    }
}
