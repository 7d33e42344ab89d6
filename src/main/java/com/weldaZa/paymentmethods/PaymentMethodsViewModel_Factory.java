/*
 * Dagger factory that builds a new PaymentMethodsViewModel on each get(). It takes both
 * repositories from their providers at that moment, so a provider's own scoping decides whether
 * instances are shared.
 */
package com.weldaZa.paymentmethods;

import com.weldaZa.repository.PaymentMethodsRepository;
import com.weldaZa.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodsViewModel_Factory implements Factory<PaymentMethodsViewModel> {
  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PaymentMethodsViewModel_Factory(
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public final PaymentMethodsViewModel get() {
    // Each call runs the constructor again, so the returned view model has fresh LiveData and an
    // empty payment list.
    PaymentMethodsViewModel instance =
        new PaymentMethodsViewModel(
            paymentMethodsRepositoryProvider.get(), userRepositoryProvider.get());
    return instance;
  }

  /**
   * Static helper that wraps the two providers in a new factory without resolving them yet.
   */
  public static PaymentMethodsViewModel_Factory create(
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PaymentMethodsViewModel_Factory(
        paymentMethodsRepositoryProvider, userRepositoryProvider);
  }
}
