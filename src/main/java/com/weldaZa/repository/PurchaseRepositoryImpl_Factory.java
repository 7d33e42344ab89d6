/*
 * Builds PurchaseRepositoryImpl instances for dagger by holding one Provider per constructor
 * dependency and resolving them only when get is called. create is a static alternative to the
 * constructor and takes the same three providers.
 */
package com.weldaZa.repository;

import com.weldaZa.local.SharedPrefImpl;
import com.weldaZa.services.WebClientPaymentMethods;
import com.weldaZa.services.WebClientPurchase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseRepositoryImpl_Factory implements Factory<PurchaseRepositoryImpl> {
  private final Provider<SharedPrefImpl> sharedPrefProvider;

  private final Provider<WebClientPurchase> webClientMainMenuProvider;

  private final Provider<WebClientPaymentMethods> webClientPaymentMethodsProvider;

  public PurchaseRepositoryImpl_Factory(
      Provider<SharedPrefImpl> sharedPrefProvider,
      Provider<WebClientPurchase> webClientMainMenuProvider,
      Provider<WebClientPaymentMethods> webClientPaymentMethodsProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.webClientMainMenuProvider = webClientMainMenuProvider;
    this.webClientPaymentMethodsProvider = webClientPaymentMethodsProvider;
  }

  @Override
  public final PurchaseRepositoryImpl get() {
    // Each call asks every provider again and constructs a new repository, reading the providers
    // in the constructor's order: preferences, purchase client, payment-methods client.
    return new PurchaseRepositoryImpl(
        sharedPrefProvider.get(),
        webClientMainMenuProvider.get(),
        webClientPaymentMethodsProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public static PurchaseRepositoryImpl_Factory create(
      Provider<SharedPrefImpl> sharedPrefProvider,
      Provider<WebClientPurchase> webClientMainMenuProvider,
      Provider<WebClientPaymentMethods> webClientPaymentMethodsProvider) {
    return new PurchaseRepositoryImpl_Factory(
        sharedPrefProvider, webClientMainMenuProvider, webClientPaymentMethodsProvider);
  }
}
