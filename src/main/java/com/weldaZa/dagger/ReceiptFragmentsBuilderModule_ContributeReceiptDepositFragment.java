/*
 * Supplies an injector for ReceiptDepositFragment under whichever component lists this module.
 */
package com.weldaZa.dagger;

import com.weldaZa.receipt.ReceiptDepositFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares ReceiptDepositFragment's subcomponent as a child of the installing component.
 */
@Module(subcomponents = ReceiptFragmentsBuilderModule_ContributeReceiptDepositFragment.ReceiptDepositFragmentSubcomponent.class)
public abstract class ReceiptFragmentsBuilderModule_ContributeReceiptDepositFragment {
    private ReceiptFragmentsBuilderModule_ContributeReceiptDepositFragment() {}

    @Subcomponent
    public interface ReceiptDepositFragmentSubcomponent extends AndroidInjector<ReceiptDepositFragment> {
        /**
         * The builder's create(fragment) seeds the instance and then builds a new subcomponent
         * each time.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ReceiptDepositFragment> {}
    }
}
