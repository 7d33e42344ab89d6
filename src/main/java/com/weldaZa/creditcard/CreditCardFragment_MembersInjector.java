/*
 * Injects a CreditCardFragment with its ViewModelProvider.Factory: each injectMembers call pulls a
 * factory from the held Provider and passes it to
 * BaseFragment_MembersInjector.injectViewModelFactory.
 */
package com.weldaZa.creditcard;

import android.arch.lifecycle.ViewModelProvider;

import com.weldaZa.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditCardFragment_MembersInjector implements MembersInjector<CreditCardFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CreditCardFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreditCardFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreditCardFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreditCardFragment instance) {
    // The provider is consulted on each call, so whether fragments share one factory depends on
    // how that provider is bound.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
