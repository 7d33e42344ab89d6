/*
 * Injects a SettingsFragment by taking a ViewModelProvider.Factory from the held provider and
 * handing it, with the fragment, to BaseFragment_MembersInjector.injectViewModelFactory.
 */
package com.weldaZa.settings;

import android.arch.lifecycle.ViewModelProvider;

import com.weldaZa.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SettingsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<SettingsFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new SettingsFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public final void injectMembers(SettingsFragment instance) {
        // The provider is asked again on each injection, so whether fragments share one factory
        // depends on how the provider is scoped.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
