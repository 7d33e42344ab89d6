/*
 * Declares a subcomponent that injects CreditCardInfoActivity and registers it through this
 * module; the subcomponent's type argument, not this class name, decides which activity it serves.
 */
package com.weldaZa.dagger;

import com.weldaZa.creditcardinfo.CreditCardInfoActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_PaymentInfoActivity.CreditCardInfoActivitySubcomponent.class)
public abstract class ActivityBuilderModule_PaymentInfoActivity {
    private ActivityBuilderModule_PaymentInfoActivity() {}

    /**
     * CreditCardInfoFragmentBuilderModule adds one fragment injector nested under this activity.
     */
    @Subcomponent(modules = CreditCardInfoFragmentBuilderModule.class)
    public interface CreditCardInfoActivitySubcomponent extends AndroidInjector<CreditCardInfoActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CreditCardInfoActivity> {}
    }
}
