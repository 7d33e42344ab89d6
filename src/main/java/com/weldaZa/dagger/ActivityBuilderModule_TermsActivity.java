/*
 * Declares a subcomponent that injects TermsActivity, registered as a child of any component that
 * includes this module.
 */
package com.weldaZa.dagger;

import com.weldaZa.terms.TermsActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_TermsActivity.TermsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_TermsActivity {
    private ActivityBuilderModule_TermsActivity() {}

    /**
     * TermsFragmentsBuilderModule's bindings are installed in this subcomponent and can request
     * the seeded activity.
     */
    @Subcomponent(modules = TermsFragmentsBuilderModule.class)
    public interface TermsActivitySubcomponent extends AndroidInjector<TermsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TermsActivity> {}
    }
}
