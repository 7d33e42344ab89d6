/*
 * Builds a PayViewModel for Dagger, asking the repository provider for a value on every get call
 * and passing it to the constructor; create wraps a provider in a new factory.
 */
package com.weldaZa.payservice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayViewModel_Factory implements Factory<PayViewModel> {
  private final Provider<PayRepositoryImpl> payRepositoryProvider;

  public PayViewModel_Factory(Provider<PayRepositoryImpl> payRepositoryProvider) {
    this.payRepositoryProvider = payRepositoryProvider;
  }

  @Override
  public PayViewModel get() {
    return new PayViewModel(payRepositoryProvider.get());
  }

  public static PayViewModel_Factory create(Provider<PayRepositoryImpl> payRepositoryProvider) {
    return new PayViewModel_Factory(payRepositoryProvider);
  }
}
