/*
 * Declares a subcomponent that injects LoginActivity, registered as a child of any component that
 * includes this module.
 */
package com.weldaZa.dagger;

import com.weldaZa.login.LoginActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_LoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivityBuilderModule_LoginActivity {
    private ActivityBuilderModule_LoginActivity() {}

    /**
     * LoginFragmentBuilderModule adds four fragment injectors, each a child of this activity's
     * subcomponent.
     */
    @Subcomponent(modules = LoginFragmentBuilderModule.class)
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
    }
}
