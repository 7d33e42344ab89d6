package com.weldaZa.dagger;

import dagger.Module;

/**
 * Holds no bindings, so installing it in AppComponent contributes nothing until members are added.
 */
@Module
public abstract class UpdateWidgetIntentServiceModule {

}
