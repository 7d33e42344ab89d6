/*
 * Gives VerificationFragment a ViewModelProvider.Factory by calling the base fragment's injector.
 * The factory comes from the provider on each injectMembers call. It is the only member injected
 * here; the fragment declares no injected fields of its own.
 */
package com.weldaZa.login;

import android.arch.lifecycle.ViewModelProvider;

import com.weldaZa.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationFragment_MembersInjector implements MembersInjector<VerificationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VerificationFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VerificationFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VerificationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VerificationFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
