/*
 * Lists seven settings fragments, each through an abstract method whose return type names the
 * fragment that gets its own injector subcomponent under the component installing this module.
 */
package com.weldaZa.dagger;

import com.weldaZa.settings.AboutUsFragment;
import com.weldaZa.settings.EasterEggFragment;
import com.weldaZa.settings.EditAccountFragment;
import com.weldaZa.settings.MyAccountFragment;
import com.weldaZa.settings.SettingsFragment;
import com.weldaZa.settings.SettingsPasswordFragment;
import com.weldaZa.settings.TermsPrivacyFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Contributes an injector for the fragments of SettingsActivity. Dagger generated the
 * SettingsFragmentBuilderModule_* subcomponent classes from these methods.
 */
@Module
public abstract class SettingsFragmentBuilderModule {
    /**
     * The method is abstract and never called, and only its return type, SettingsFragment, matters
     * for injection.
     */
    @ContributesAndroidInjector
    abstract SettingsFragment contributeSettingsFragment();

    @ContributesAndroidInjector
    abstract AboutUsFragment contributeAboutUsFragment();

    @ContributesAndroidInjector
    abstract MyAccountFragment contributeMyAccountFragment();

    @ContributesAndroidInjector
    abstract EditAccountFragment contributeEditAccountFragment();

    /**
     * The return type is SettingsPasswordFragment, not the PasswordFragment contributed in
     * PasswordFragmentBuilderModule, so the two fragments get separate injectors.
     */
    @ContributesAndroidInjector
    abstract SettingsPasswordFragment contributePasswordFragment();

    @ContributesAndroidInjector
    abstract EasterEggFragment contributeEasterEggFragment();

    @ContributesAndroidInjector
    abstract TermsPrivacyFragment contributeTermsPrivacyFragment();
}
