/*
 * Dagger members injector for FeedbackFragment. It sets only the view model factory, through the
 * field BaseFragment declares, since FeedbackFragment has no injected fields of its own. Each
 * injectMembers call asks the provider for the factory again.
 */
package com.weldaZa.feedback;

import android.arch.lifecycle.ViewModelProvider;

import com.weldaZa.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public FeedbackFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Wraps the provider without calling it.
     */
    public static MembersInjector<FeedbackFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new FeedbackFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public final void injectMembers(FeedbackFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
