/*
 * Declares a subcomponent that injects CreditCardFragment and registers it through this module's
 * subcomponents attribute.
 */
package com.weldaZa.dagger;

import com.weldaZa.creditcard.CreditCardFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = CreditCardFragmentBuilderModel_ContributeCreditCardFragment.CreditCardFragmentSubcomponent.class)
public abstract class CreditCardFragmentBuilderModel_ContributeCreditCardFragment {
    private CreditCardFragmentBuilderModel_ContributeCreditCardFragment() {}

    /**
     * With no modules, the fragment's dependencies come from the parent graph or the seeded
     * instance.
     */
    @Subcomponent
    public interface CreditCardFragmentSubcomponent extends AndroidInjector<CreditCardFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CreditCardFragment> {}
    }
}
