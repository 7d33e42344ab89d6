/*
 * Supplies an injector for ReceiptOrderFragment under whichever component lists this module.
 */
package com.weldaZa.dagger;

import com.weldaZa.receipt.ReceiptOrderFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares ReceiptOrderFragment's subcomponent as a child of the installing component.
 */
@Module(subcomponents = ReceiptFragmentsBuilderModule_ContributeReceiptOrderFragment.ReceiptOrderFragmentSubcomponent.class)
public abstract class ReceiptFragmentsBuilderModule_ContributeReceiptOrderFragment {
    private ReceiptFragmentsBuilderModule_ContributeReceiptOrderFragment() {}

    /**
     * No modules are listed, so the fragment's dependencies come from parent bindings.
     */
    @Subcomponent
    public interface ReceiptOrderFragmentSubcomponent extends AndroidInjector<ReceiptOrderFragment> {
        /**
         * create(fragment) is seedInstance followed by build, giving a fresh subcomponent per
         * fragment.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ReceiptOrderFragment> {}
    }
}
