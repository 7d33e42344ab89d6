/*
 * Supplies an injector for PaymentMethodsFragment under whichever component lists this module.
 */
package com.weldaZa.dagger;

import com.weldaZa.paymentmethods.PaymentMethodsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares PaymentMethodsFragment's subcomponent as a child of the installing component.
 */
@Module(subcomponents = PaymentMethodsBuilderModule_ContributePaymentMethodsFragment.PaymentMethodsFragmentSubcomponent.class)
public abstract class PaymentMethodsBuilderModule_ContributePaymentMethodsFragment {
    /**
     * The private constructor blocks creating or subclassing this holder.
     */
    private PaymentMethodsBuilderModule_ContributePaymentMethodsFragment() {}

    /**
     * It declares no modules, so the fragment's dependencies resolve through the parent
     * component's bindings.
     */
    @Subcomponent
    public interface PaymentMethodsFragmentSubcomponent extends AndroidInjector<PaymentMethodsFragment> {
        /**
         * create(fragment) seeds the instance, then builds a new subcomponent per call.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PaymentMethodsFragment> {}
    }
}
