/*
 * Injects AmountFragment by taking a ViewModelProvider.Factory from its provider and passing it to
 * the base-fragment injector. That factory is the only value set here.
 */
package com.weldaZa.amount;

import android.arch.lifecycle.ViewModelProvider;

import com.weldaZa.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmountFragment_MembersInjector implements MembersInjector<AmountFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AmountFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AmountFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AmountFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public final void injectMembers(AmountFragment instance) {
    // A fresh get() is made on each injection call.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
