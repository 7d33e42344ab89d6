/*
 * Gives PaymentMethodsFragment its ViewModelProvider.Factory through Dagger. Each injectMembers
 * call asks the Provider passed to the constructor or create for a factory and hands it to
 * BaseFragment_MembersInjector, which writes it into the fragment.
 */
package com.weldaZa.paymentmethods;

import android.arch.lifecycle.ViewModelProvider;

import com.weldaZa.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodsFragment_MembersInjector implements MembersInjector<PaymentMethodsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PaymentMethodsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentMethodsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PaymentMethodsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public final void injectMembers(PaymentMethodsFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
