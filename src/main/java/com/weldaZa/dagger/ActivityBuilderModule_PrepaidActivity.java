/*
 * Declares a subcomponent that injects PrepaidActivity and registers it through this module's
 * subcomponents attribute.
 */
package com.weldaZa.dagger;

import com.weldaZa.prepaid.PrepaidActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_PrepaidActivity.PrepaidActivitySubcomponent.class)
public abstract class ActivityBuilderModule_PrepaidActivity {
    private ActivityBuilderModule_PrepaidActivity() {}

    @Subcomponent(modules = PrepaidFragmentBuilderModule.class)
    public interface PrepaidActivitySubcomponent extends AndroidInjector<PrepaidActivity> {
        /**
         * The builder's seedInstance binds the PrepaidActivity, so bindings in this subcomponent
         * can request it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PrepaidActivity> {}
    }
}
