/*
 * Declares a subcomponent that injects MainMenuActivity; the braces around the subcomponents value
 * form a one-element array and change nothing.
 */
package com.weldaZa.dagger;

import com.weldaZa.mainmenu.MainMenuActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = {ActivityBuilderModule_MainMenuActivity.MainMenuActivitySubcomponent.class})
public abstract class ActivityBuilderModule_MainMenuActivity {
    private ActivityBuilderModule_MainMenuActivity() {}

    @Subcomponent (modules = MainMenuFragmentBuilderModule.class)
    public interface MainMenuActivitySubcomponent extends AndroidInjector<MainMenuActivity> {
        // The builder's create takes the activity and returns the finished injector.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainMenuActivity> {}
    }
}
