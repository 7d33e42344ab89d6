/*
 * Supplies a SettingsPasswordFragment with its ViewModelProvider.Factory. The factory is taken
 * from the held provider on each injectMembers call and passed to
 * BaseFragment_MembersInjector.injectViewModelFactory.
 */
package com.weldaZa.settings;

import android.arch.lifecycle.ViewModelProvider;

import com.weldaZa.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsPasswordFragment_MembersInjector implements MembersInjector<SettingsPasswordFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SettingsPasswordFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<SettingsPasswordFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new SettingsPasswordFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public final void injectMembers(SettingsPasswordFragment instance) {
        // Every injection calls get again, so which factory instance arrives depends on the
        // provider's scoping.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
