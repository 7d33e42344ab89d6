/*
 * Backs MainMenuWhatsNewFragment injection with a subcomponent nested under the component that
 * installs this module.
 */
package com.weldaZa.dagger;

import com.weldaZa.mainmenu.MainMenuWhatsNewFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares MainMenuWhatsNewFragment's subcomponent as a child of the installing component.
 */
@Module(subcomponents = MainMenuFragmentBuilderModule_ContributeWhatsNewFragment.MainMenuWhatsNewFragmentSubcomponent.class)
public abstract class MainMenuFragmentBuilderModule_ContributeWhatsNewFragment {
    private MainMenuFragmentBuilderModule_ContributeWhatsNewFragment() {}

    /**
     * The fragment is injected through the inherited inject(instance), and any binding it needs
     * must exist in the parent.
     */
    @Subcomponent
    public interface MainMenuWhatsNewFragmentSubcomponent extends AndroidInjector<MainMenuWhatsNewFragment> {
        /**
         * The builder binds the seeded fragment into this graph.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainMenuWhatsNewFragment> {}
    }
}
