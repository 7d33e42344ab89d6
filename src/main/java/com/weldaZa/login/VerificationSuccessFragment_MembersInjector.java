/*
 * Completes injection of a VerificationSuccessFragment. It takes a ViewModelProvider.Factory from
 * the provider and passes it to BaseFragment's injector, which sets the factory on the fragment.
 */
package com.weldaZa.login;

import android.arch.lifecycle.ViewModelProvider;

import com.weldaZa.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationSuccessFragment_MembersInjector implements MembersInjector<VerificationSuccessFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VerificationSuccessFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VerificationSuccessFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VerificationSuccessFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public final void injectMembers(VerificationSuccessFragment instance) {
    // get() is called anew on each injectMembers call, so whether fragments share one factory
    // depends on how the provider is scoped.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
