/*
 * Backs EolFragment injection with a subcomponent nested under the component that installs this
 * module.
 */
package com.weldaZa.dagger;

import com.weldaZa.mainmenu.EolFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares EolFragment's subcomponent as a child of the installing component.
 */
@Module(subcomponents = MainMenuFragmentBuilderModule_ContributeEolFragment.EolFragmentSubcomponent.class)
public abstract class MainMenuFragmentBuilderModule_ContributeEolFragment {
    private MainMenuFragmentBuilderModule_ContributeEolFragment() {}

    @Subcomponent
    public interface EolFragmentSubcomponent extends AndroidInjector<EolFragment> {
        /**
         * Each create(fragment) call seeds that fragment and builds a new subcomponent, so
         * subcomponents are not reused across fragments.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EolFragment> {}
    }
}
