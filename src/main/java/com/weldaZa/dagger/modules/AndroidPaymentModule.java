/*
 * Binds the AndroidPaymentService interface to AndroidPaymentServiceImpl, so one implementation
 * instance, singleton-scoped, answers every request for the interface.
 */
package com.weldaZa.dagger.modules;

import com.weldaZa.services.AndroidPaymentService;
import com.weldaZa.services.AndroidPaymentServiceImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AndroidPaymentModule {

    @Provides
    @Singleton
    static AndroidPaymentService provideAndroidPaymentService(AndroidPaymentServiceImpl androidPaymentService) {
        return androidPaymentService;
    }
}
