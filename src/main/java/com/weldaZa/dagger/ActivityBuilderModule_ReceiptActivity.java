/*
 * Declares a subcomponent that injects ReceiptActivity and registers it through this module's
 * subcomponents attribute.
 */
package com.weldaZa.dagger;

import com.weldaZa.receipt.ReceiptActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_ReceiptActivity.ReceiptActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ReceiptActivity {
    private ActivityBuilderModule_ReceiptActivity() {}

    /**
     * ReceiptFragmentsBuilderModule's bindings live inside this subcomponent and can use the
     * seeded activity.
     */
    @Subcomponent(modules = ReceiptFragmentsBuilderModule.class)
    public interface ReceiptActivitySubcomponent extends AndroidInjector<ReceiptActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ReceiptActivity> {}
    }

}
