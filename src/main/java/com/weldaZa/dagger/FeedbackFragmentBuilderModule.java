package com.weldaZa.dagger;

import dagger.Module;

/**
 * Declares no bindings or subcomponents, so it contributes nothing to a graph.
 */
@Module
public abstract class FeedbackFragmentBuilderModule {
}
