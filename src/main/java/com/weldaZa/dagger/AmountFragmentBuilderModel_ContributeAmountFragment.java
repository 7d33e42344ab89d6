/*
 * Declares a subcomponent that injects AmountFragment and makes it a child of whichever component
 * includes this module.
 */
package com.weldaZa.dagger;

import com.weldaZa.amount.AmountFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = AmountFragmentBuilderModel_ContributeAmountFragment.AmountFragmentSubcomponent.class)
public abstract class AmountFragmentBuilderModel_ContributeAmountFragment {
    private AmountFragmentBuilderModel_ContributeAmountFragment() {}

    @Subcomponent
    public interface AmountFragmentSubcomponent extends AndroidInjector<AmountFragment> {
        /**
         * create(fragment) seeds the fragment, then builds the injector.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AmountFragment> {}
    }
}
