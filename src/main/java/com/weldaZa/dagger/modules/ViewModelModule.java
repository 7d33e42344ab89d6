package com.weldaZa.dagger.modules;

import dagger.Module;

/**
 * Declares no bindings, so including this module adds nothing to the graph.
 */
@Module
public abstract class ViewModelModule {

}
