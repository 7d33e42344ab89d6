package com.weldaZa.dagger;

import com.weldaZa.paymentmethods.PaymentMethodsFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Contributes an injector for the fragment of PaymentMethodsActivity. Dagger generated the
 * PaymentMethodsBuilderModule_* subcomponent classes from these methods.
 */
@Module
public abstract class PaymentMethodsBuilderModule {
    @ContributesAndroidInjector
    abstract PaymentMethodsFragment contributePaymentMethodsFragment();
}
