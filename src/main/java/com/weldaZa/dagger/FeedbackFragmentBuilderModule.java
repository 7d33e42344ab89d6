package com.weldaZa.dagger;

import com.weldaZa.feedback.FeedbackFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Contributes an injector for the fragment of FeedbackActivity. Dagger generated the
 * FeedbackFragmentBuilderModule_* subcomponent classes from these methods.
 */
@Module
public abstract class FeedbackFragmentBuilderModule {
    @ContributesAndroidInjector
    abstract FeedbackFragment contributeFeedbackFragment();
}
