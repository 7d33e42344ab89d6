/*
 * Declares a subcomponent that injects FeedbackFragment and registers it through this module's
 * subcomponents attribute.
 */
package com.weldaZa.dagger;

import com.weldaZa.feedback.FeedbackFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FeedbackFragmentBuilderModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.class)
public abstract class FeedbackFragmentBuilderModule_ContributeFeedbackFragment {
    private FeedbackFragmentBuilderModule_ContributeFeedbackFragment() {}

    @Subcomponent
    public interface FeedbackFragmentSubcomponent extends AndroidInjector<FeedbackFragment> {
        /**
         * The builder binds the FeedbackFragment instance through seedInstance before build
         * creates the injector.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FeedbackFragment> {}
    }
}
