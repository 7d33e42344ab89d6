/*
 * Backs MainMenuFragment injection with a subcomponent nested under the component that installs
 * this module.
 */
package com.weldaZa.dagger;

import com.weldaZa.mainmenu.MainMenuFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares MainMenuFragment's subcomponent as a child of the installing component.
 */
@Module(subcomponents = MainMenuFragmentBuilderModule_ContributeMainMenuFragment.MainMenuFragmentSubcomponent.class)
public abstract class MainMenuFragmentBuilderModule_ContributeMainMenuFragment {
    /**
     * The private constructor keeps this holder from being created.
     */
    private MainMenuFragmentBuilderModule_ContributeMainMenuFragment() {}

    @Subcomponent
    public interface MainMenuFragmentSubcomponent extends AndroidInjector<MainMenuFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainMenuFragment> {}
    }
}
