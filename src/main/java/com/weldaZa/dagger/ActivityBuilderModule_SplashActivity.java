/*
 * Declares a subcomponent that injects SplashActivity and registers it through this module.
 */
package com.weldaZa.dagger;

import com.weldaZa.splashscreen.SplashActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_SplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBuilderModule_SplashActivity {
    private ActivityBuilderModule_SplashActivity() {}

    /**
     * With no modules, the subcomponent sees only its parent's bindings plus the seeded activity,
     * and holds no fragment injectors.
     */
    @Subcomponent
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
    }
}
