/*
 * Declares a subcomponent that injects PaymentMethodsActivity and registers it with any component
 * that includes this module.
 */
package com.weldaZa.dagger;

import com.weldaZa.paymentmethods.PaymentMethodsActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_PaymentMethodsActivity.PaymentMethodsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_PaymentMethodsActivity {
    private ActivityBuilderModule_PaymentMethodsActivity() {}

    /**
     * PaymentMethodsBuilderModule's bindings are installed here and can use what this subcomponent
     * binds, including the seeded activity.
     */
    @Subcomponent(modules = PaymentMethodsBuilderModule.class)
    public interface PaymentMethodsActivitySubcomponent extends AndroidInjector<PaymentMethodsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PaymentMethodsActivity> {}
    }
}
