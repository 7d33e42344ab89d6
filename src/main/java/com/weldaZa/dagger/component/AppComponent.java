/*
 * Defines the root singleton Dagger graph, assembled from the listed modules: application
 * bindings, networking, repositories, Room, payment, widgets and Android injectors for activities
 * and services. The application instance has to be passed in through the builder before build,
 * because later bindings such as Context are derived from it.
 */
package com.weldaZa.dagger.component;

import com.weldaZa.app.AppController;
import com.weldaZa.dagger.ActivityBuilderModule;
import com.weldaZa.dagger.MonyxWidgetModule;
import com.weldaZa.dagger.UpdateWidgetIntentServiceModule;
import com.weldaZa.dagger.modules.AndroidPaymentModule;
import com.weldaZa.dagger.modules.AppModule;
import com.weldaZa.dagger.modules.NetModule;
import com.weldaZa.dagger.modules.RepositoryModule;
import com.weldaZa.dagger.modules.RoomModule;
import com.weldaZa.utils.MonyxLocationManager;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        NetModule.class,
        ActivityBuilderModule.class,
        RepositoryModule.class,
        RoomModule.class,
        AndroidPaymentModule.class,
        MonyxWidgetModule.class,
        UpdateWidgetIntentServiceModule.class
})
public interface AppComponent {

    @Component.Builder
    interface Builder {
        /**
         * The AppController given here becomes a binding in the graph; AppModule.provideContext
         * turns it into the application Context.
         */
        @BindsInstance
        Builder application(AppController application);
        AppComponent build();
    }

    // Fills the @Inject fields of the application object; the caller passes an instance it already
    // holds.
    void inject(AppController app);

    // Members-injection entry for a MonyxLocationManager instance the caller already holds.
    void inject(MonyxLocationManager monyxLocationManager);

}
