package com.weldaZa.dagger;

import dagger.Module;

/**
 * Declares no bindings and no subcomponents, so including it adds nothing to a graph.
 */
@Module()
public abstract class ActivityBuilderModule {
}
