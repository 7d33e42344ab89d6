/*
 * Supplies an injector for AddBalanceFragment under whichever component lists this module.
 */
package com.weldaZa.dagger;

import com.weldaZa.prepaidcardinfo.AddBalanceFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares AddBalanceFragment's subcomponent as a child of the installing component.
 */
@Module(subcomponents = PrepaidCardInfoFragmentBuilderModule_ContributeAddBalanceFragment.AddBalanceFragmentSubcomponent.class)
public abstract class PrepaidCardInfoFragmentBuilderModule_ContributeAddBalanceFragment {
    private PrepaidCardInfoFragmentBuilderModule_ContributeAddBalanceFragment() {}

    @Subcomponent
    public interface AddBalanceFragmentSubcomponent extends AndroidInjector<AddBalanceFragment> {
        /**
         * The builder's create(fragment) runs seedInstance then build, making one subcomponent per
         * fragment instance.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddBalanceFragment> {}
    }
}
