/*
 * Dagger members injector for PrepaidVirtualCardFragment. On each injectMembers call it takes a
 * ViewModelProvider.Factory from its provider and passes it to
 * BaseFragment_MembersInjector.injectViewModelFactory together with the fragment.
 */
package com.weldaZa.prepaid;

import android.arch.lifecycle.ViewModelProvider;

import com.weldaZa.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepaidVirtualCardFragment_MembersInjector implements MembersInjector<PrepaidVirtualCardFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public PrepaidVirtualCardFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public final void injectMembers(PrepaidVirtualCardFragment instance) {
        // provider.get() is called on every injection, so each fragment instance gets whatever
        // factory the provider returns at that moment.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Only wraps the provider; no factory is fetched until injectMembers runs.
     */
    public static MembersInjector<PrepaidVirtualCardFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new PrepaidVirtualCardFragment_MembersInjector(viewModelFactoryProvider);
    }
}
