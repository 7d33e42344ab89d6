/*
 * Gives a MainMenuWhatsNewFragment its view-model factory through Dagger's MembersInjector
 * contract. create wraps the given Provider, and each injectMembers call takes one factory from it
 * and passes it to BaseFragment_MembersInjector, so the fragment declares no injected fields of
 * its own.
 */
package com.weldaZa.mainmenu;

import android.arch.lifecycle.ViewModelProvider;

import com.weldaZa.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainMenuWhatsNewFragment_MembersInjector implements MembersInjector<MainMenuWhatsNewFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public MainMenuWhatsNewFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<MainMenuWhatsNewFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new MainMenuWhatsNewFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public final void injectMembers(MainMenuWhatsNewFragment instance) {
        // get() is called on every injection, so whether fragments share one factory depends on
        // the provider's scope.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }
}
