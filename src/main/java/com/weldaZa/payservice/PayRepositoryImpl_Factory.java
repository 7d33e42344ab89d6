/*
 * Dagger Factory that builds a new PayRepositoryImpl on every get call. It keeps one Provider per
 * constructor dependency and resolves all seven only when get runs, so whether the dependencies
 * are shared instances depends on the providers passed in. The static create method is an
 * alternative entry point to the constructor. Both the constructor and create must list the
 * providers in PayRepositoryImpl's constructor order: WebClientPurchase, SharedPrefImpl,
 * AppExecutors, PrepaidCardDao, WebClientPaymentMethods, WebClientUser, AppDatabase.
 */
package com.weldaZa.payservice;

import com.weldaZa.AppExecutors;
import com.weldaZa.db.AppDatabase;
import com.weldaZa.db.PrepaidCardDao;
import com.weldaZa.local.SharedPrefImpl;
import com.weldaZa.services.WebClientPaymentMethods;
import com.weldaZa.services.WebClientPurchase;
import com.weldaZa.services.WebClientUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayRepositoryImpl_Factory implements Factory<PayRepositoryImpl> {
  private final Provider<WebClientPurchase> webClientPurchaseProvider;

  private final Provider<SharedPrefImpl> sharedPrefProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<PrepaidCardDao> prepaidCardDaoProvider;

  private final Provider<WebClientPaymentMethods> webClientPaymentMethodsProvider;

  private final Provider<WebClientUser> webClientUserProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Only stores the providers without calling them, so nothing is resolved or built until get
   * runs.
   */
  public PayRepositoryImpl_Factory(
      Provider<WebClientPurchase> webClientPurchaseProvider,
      Provider<SharedPrefImpl> sharedPrefProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<PrepaidCardDao> prepaidCardDaoProvider,
      Provider<WebClientPaymentMethods> webClientPaymentMethodsProvider,
      Provider<WebClientUser> webClientUserProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.webClientPurchaseProvider = webClientPurchaseProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.prepaidCardDaoProvider = prepaidCardDaoProvider;
    this.webClientPaymentMethodsProvider = webClientPaymentMethodsProvider;
    this.webClientUserProvider = webClientUserProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public final PayRepositoryImpl get() {
    // Arguments are passed by position, so reordering PayRepositoryImpl's constructor parameters
    // requires matching changes to this call and to both signatures here.
    return new PayRepositoryImpl(
        webClientPurchaseProvider.get(),
        sharedPrefProvider.get(),
        appExecutorsProvider.get(),
        prepaidCardDaoProvider.get(),
        webClientPaymentMethodsProvider.get(),
        webClientUserProvider.get(),
        appDatabaseProvider.get());
  }

  public static PayRepositoryImpl_Factory create(
      Provider<WebClientPurchase> webClientPurchaseProvider,
      Provider<SharedPrefImpl> sharedPrefProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<PrepaidCardDao> prepaidCardDaoProvider,
      Provider<WebClientPaymentMethods> webClientPaymentMethodsProvider,
      Provider<WebClientUser> webClientUserProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    // Equivalent to calling the constructor directly; it gives callers a static way to obtain the
    // factory.
    return new PayRepositoryImpl_Factory(
        webClientPurchaseProvider,
        sharedPrefProvider,
        appExecutorsProvider,
        prepaidCardDaoProvider,
        webClientPaymentMethodsProvider,
        webClientUserProvider,
        appDatabaseProvider);
  }
}
