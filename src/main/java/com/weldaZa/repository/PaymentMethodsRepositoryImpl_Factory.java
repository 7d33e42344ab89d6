/*
 * Builds PaymentMethodsRepositoryImpl instances for dependency injection from one Provider per
 * constructor argument. Each get() asks every Provider for an instance at that moment and passes
 * them in constructor order: PrepaidCardDao, AppExecutors, SharedPref, WebClientPaymentMethods. As
 * a result, every call builds a new repository. Whether the dependencies are shared depends on how
 * each Provider is scoped. The static create method does the same job as the constructor.
 */
package com.weldaZa.repository;

import com.weldaZa.AppExecutors;
import com.weldaZa.db.PrepaidCardDao;
import com.weldaZa.local.SharedPref;
import com.weldaZa.services.WebClientPaymentMethods;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodsRepositoryImpl_Factory
  implements Factory<PaymentMethodsRepositoryImpl> {
  private final Provider<PrepaidCardDao> prepaidCardDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<WebClientPaymentMethods> webClientPaymentMethodsProvider;

  public PaymentMethodsRepositoryImpl_Factory(
    Provider<PrepaidCardDao> prepaidCardDaoProvider,
    Provider<AppExecutors> appExecutorsProvider,
    Provider<SharedPref> sharedPrefProvider,
    Provider<WebClientPaymentMethods> webClientPaymentMethodsProvider) {
    this.prepaidCardDaoProvider = prepaidCardDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.webClientPaymentMethodsProvider = webClientPaymentMethodsProvider;
  }

  /**
   * Providers are resolved here, on each call, not when the factory is constructed.
   */
  @Override
  public final PaymentMethodsRepositoryImpl get() {
    return new PaymentMethodsRepositoryImpl(
      prepaidCardDaoProvider.get(),
      appExecutorsProvider.get(),
      sharedPrefProvider.get(),
      webClientPaymentMethodsProvider.get());
  }

  public static PaymentMethodsRepositoryImpl_Factory create(
    Provider<PrepaidCardDao> prepaidCardDaoProvider,
    Provider<AppExecutors> appExecutorsProvider,
    Provider<SharedPref> sharedPrefProvider,
    Provider<WebClientPaymentMethods> webClientPaymentMethodsProvider) {
    return new PaymentMethodsRepositoryImpl_Factory(
      prepaidCardDaoProvider,
      appExecutorsProvider,
      sharedPrefProvider,
      webClientPaymentMethodsProvider);
  }
}
