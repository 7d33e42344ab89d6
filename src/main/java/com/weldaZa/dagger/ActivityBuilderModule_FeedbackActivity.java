/*
 * Declares a subcomponent that injects FeedbackActivity and makes it a child of any component that
 * includes this module.
 */
package com.weldaZa.dagger;

import com.weldaZa.feedback.FeedbackActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_FeedbackActivity.FeedbackActivitySubcomponent.class)
public abstract class ActivityBuilderModule_FeedbackActivity {
    private ActivityBuilderModule_FeedbackActivity() {}

    @Subcomponent(modules = FeedbackFragmentBuilderModule.class)
    public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {
        /**
         * AndroidInjector.Builder's create(instance) calls seedInstance and then build, so the
         * activity is bound inside the subcomponent's graph.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FeedbackActivity> {}
    }
}
