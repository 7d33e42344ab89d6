/*
 * Supplies PrepaidBalanceFragment with its view-model factory. injectMembers asks the provider for
 * a factory on every call and passes it to the base-fragment injector. The same provider is reused
 * for each fragment injected through this instance, and create only wraps the constructor.
 */
package com.weldaZa.prepaidcardinfo;

import android.arch.lifecycle.ViewModelProvider;

import com.weldaZa.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepaidBalanceFragment_MembersInjector implements MembersInjector<PrepaidBalanceFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PrepaidBalanceFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PrepaidBalanceFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PrepaidBalanceFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PrepaidBalanceFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
