/*
 * Supplies an injector for PrepaidBalanceFragment under whichever component lists this module.
 */
package com.weldaZa.dagger;

import com.weldaZa.prepaidcardinfo.PrepaidBalanceFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares PrepaidBalanceFragment's subcomponent as a child of the installing component.
 */
@Module(subcomponents = PrepaidCardInfoFragmentBuilderModule_ContributePrepaidBalanceFragment.PrepaidBalanceFragmentSubcomponent.class)
public abstract class PrepaidCardInfoFragmentBuilderModule_ContributePrepaidBalanceFragment {
    /**
     * Private, so the holder cannot be instantiated or subclassed from outside.
     */
    private PrepaidCardInfoFragmentBuilderModule_ContributePrepaidBalanceFragment() {}

    /**
     * No modules are listed, so the fragment's dependencies come from the parent graph plus the
     * seeded instance.
     */
    @Subcomponent
    public interface PrepaidBalanceFragmentSubcomponent extends AndroidInjector<PrepaidBalanceFragment> {
        /**
         * create(fragment) seeds and builds in one call.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PrepaidBalanceFragment> {}
    }
}
