/*
 * Attaches a PayService injector subcomponent to the component that installs this module. The
 * builder is seeded with the PayService instance, and the injector then fills its members from the
 * parent graph.
 */
package com.weldaZa.dagger;

import com.weldaZa.payservice.PayService;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = UpdateWidgetIntentServiceModule_ContributePayService.PayServiceSubcomponent.class)
public abstract class UpdateWidgetIntentServiceModule_ContributePayService {

    private UpdateWidgetIntentServiceModule_ContributePayService() {
    }    @Subcomponent
    public interface PayServiceSubcomponent extends AndroidInjector<PayService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PayService> {
        }
    }

}
