/*
 * Connects an AndroidInjector subcomponent for UpdateWidgetService to the installing component.
 * The service's dependencies are resolved against the parent's bindings, so a type the service
 * needs must be bound in the parent graph.
 */
package com.weldaZa.dagger;

import com.weldaZa.widget.UpdateWidgetService;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = UpdateWidgetIntentServiceModule_UpdateWidgetService.UpdateWidgetServiceSubcomponent.class)
public abstract class UpdateWidgetIntentServiceModule_UpdateWidgetService {

    private UpdateWidgetIntentServiceModule_UpdateWidgetService() {
    }    @Subcomponent
    public interface UpdateWidgetServiceSubcomponent extends AndroidInjector<UpdateWidgetService> {
        /**
         * Seeded with the service instance before build, so each injection covers one given
         * object.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UpdateWidgetService> {
        }
    }

}
