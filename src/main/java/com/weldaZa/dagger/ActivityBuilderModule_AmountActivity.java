/*
 * Declares a subcomponent that injects AmountActivity and can be reached from any component that
 * includes this module.
 */
package com.weldaZa.dagger;

import com.weldaZa.amount.AmountActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_AmountActivity.AmountActivitySubcomponent.class)
public abstract class ActivityBuilderModule_AmountActivity {
    private ActivityBuilderModule_AmountActivity() {}

    /**
     * AmountFragmentBuilderModel is installed here, so its fragment injector lives under the
     * activity's graph.
     */
    @Subcomponent(modules = AmountFragmentBuilderModel.class)
    public interface AmountActivitySubcomponent extends AndroidInjector<AmountActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AmountActivity> {}
    }
}
