package com.weldaZa.dagger;

import com.weldaZa.fcm.FirebaseInstanceService;
import com.weldaZa.payservice.PayService;
import com.weldaZa.widget.UpdateWidgetService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Contributes an injector for the injected services. Dagger generated the
 * UpdateWidgetIntentServiceModule_* subcomponent classes from these methods.
 */
@Module
public abstract class UpdateWidgetIntentServiceModule {
    @ContributesAndroidInjector
    abstract UpdateWidgetService updateWidgetService();

    @ContributesAndroidInjector
    abstract FirebaseInstanceService contributeFirebaseInstanceService();

    @ContributesAndroidInjector
    abstract PayService contributePayService();
}
