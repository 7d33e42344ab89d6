package com.weldaZa.dagger;

import com.weldaZa.dialog.OrderRecieptFragment;
import com.weldaZa.mainmenu.EolFragment;
import com.weldaZa.mainmenu.MainMenuFragment;
import com.weldaZa.mainmenu.MainMenuWhatsNewFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Contributes an injector for the fragments of MainMenuActivity. Dagger generated the
 * MainMenuFragmentBuilderModule_* subcomponent classes from these methods.
 */
@Module
public abstract class MainMenuFragmentBuilderModule {
    @ContributesAndroidInjector
    abstract MainMenuFragment contributeMainMenuFragment();

    @ContributesAndroidInjector
    abstract OrderRecieptFragment contributeOrderRecieptFragment();

    @ContributesAndroidInjector
    abstract MainMenuWhatsNewFragment contributeWhatsNewFragment();

    @ContributesAndroidInjector
    abstract EolFragment contributeEolFragment();
}
