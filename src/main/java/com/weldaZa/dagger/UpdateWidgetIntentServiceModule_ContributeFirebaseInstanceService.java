/*
 * Declares the subcomponent that injects FirebaseInstanceService. When the service asks for
 * injection, the parent component creates the subcomponent through this Builder, seeded with the
 * service instance, and then fills its members from the parent's bindings.
 */
package com.weldaZa.dagger;

import com.weldaZa.fcm.FirebaseInstanceService;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = UpdateWidgetIntentServiceModule_ContributeFirebaseInstanceService.FirebaseInstanceServiceSubcomponent.class)
public abstract class UpdateWidgetIntentServiceModule_ContributeFirebaseInstanceService {

    /**
     * Never called; the class is only an annotation holder.
     */
    private UpdateWidgetIntentServiceModule_ContributeFirebaseInstanceService() {
    }    @Subcomponent
    public interface FirebaseInstanceServiceSubcomponent extends AndroidInjector<FirebaseInstanceService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FirebaseInstanceService> {
        }
    }

}
