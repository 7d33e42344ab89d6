/*
 * Declares a subcomponent that injects CreditCardInfoFragment and makes it a child of whichever
 * component includes this module.
 */
package com.weldaZa.dagger;

import com.weldaZa.creditcardinfo.CreditCardInfoFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = CreditCardInfoFragmentBuilderModule_ContributeCreditCardInfoFragment.CreditCardInfoFragmentSubcomponent.class)
public abstract class CreditCardInfoFragmentBuilderModule_ContributeCreditCardInfoFragment {
    /**
     * Private constructor: the class is only an annotation holder and is never instantiated.
     */
    private CreditCardInfoFragmentBuilderModule_ContributeCreditCardInfoFragment() {}

    /**
     * With no modules, it resolves only bindings inherited from its parent.
     */
    @Subcomponent
    public interface CreditCardInfoFragmentSubcomponent extends AndroidInjector<CreditCardInfoFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CreditCardInfoFragment> {}
    }
}
