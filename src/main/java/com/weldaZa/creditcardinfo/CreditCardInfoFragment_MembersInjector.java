/*
 * Injects CreditCardInfoFragment by keeping a provider of ViewModelProvider.Factory and, on each
 * injectMembers call, taking a factory from it and handing it to BaseFragment's setter, which is
 * the only field this injector fills.
 */
package com.weldaZa.creditcardinfo;

import android.arch.lifecycle.ViewModelProvider;

import com.weldaZa.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditCardInfoFragment_MembersInjector implements MembersInjector<CreditCardInfoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CreditCardInfoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreditCardInfoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreditCardInfoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public final void injectMembers(CreditCardInfoFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
