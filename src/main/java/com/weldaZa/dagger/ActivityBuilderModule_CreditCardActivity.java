/*
 * Declares a subcomponent that injects CreditCardActivity, with CreditCardFragmentBuilderModel
 * inside it, and registers it through this module's subcomponents attribute.
 */
package com.weldaZa.dagger;

import com.weldaZa.creditcard.CreditCardActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_CreditCardActivity.CreditCardActivitySubcomponent.class)
public abstract class ActivityBuilderModule_CreditCardActivity {
    /**
     * Private constructor: the class only carries annotations and is never instantiated.
     */
    private ActivityBuilderModule_CreditCardActivity() {}

    @Subcomponent(modules = CreditCardFragmentBuilderModel.class)
    public interface CreditCardActivitySubcomponent extends AndroidInjector<CreditCardActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CreditCardActivity> {}
    }
}
