/*
 * Builds CreditCardViewModel instances for dependency injection: get takes a
 * PaymentMethodsRepository and a UserRepository from the two held providers and passes them to the
 * constructor in that order.
 */
package com.weldaZa.creditcard;

import com.weldaZa.repository.PaymentMethodsRepository;
import com.weldaZa.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditCardViewModel_Factory implements Factory<CreditCardViewModel> {
  private final Provider<PaymentMethodsRepository> creditCardRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CreditCardViewModel_Factory(
      Provider<PaymentMethodsRepository> creditCardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.creditCardRepositoryProvider = creditCardRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CreditCardViewModel get() {
    // Nothing is cached here, so each call yields a new view model built with repositories freshly
    // requested from the providers.
    return new CreditCardViewModel(creditCardRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Gives the same result as the constructor, through a static entry point.
   */
  public static CreditCardViewModel_Factory create(
      Provider<PaymentMethodsRepository> creditCardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CreditCardViewModel_Factory(creditCardRepositoryProvider, userRepositoryProvider);
  }
}
