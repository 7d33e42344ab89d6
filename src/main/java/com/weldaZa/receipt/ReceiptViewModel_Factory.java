/*
 * Dagger factory that builds a ReceiptViewModel from three providers. The static create method
 * only wraps the providers. Every get() call asks each provider for an instance and constructs a
 * new view model, so any sharing of repositories depends on how the providers are scoped.
 */
package com.weldaZa.receipt;

import com.weldaZa.repository.PaymentMethodsRepository;
import com.weldaZa.repository.PurchaseRepository;
import com.weldaZa.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptViewModel_Factory implements Factory<ReceiptViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  public ReceiptViewModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
  }

  @Override
  public ReceiptViewModel get() {
    // Argument order must match the constructor: user, then payment methods, then purchase
    // repository.
    return new ReceiptViewModel(
        userRepositoryProvider.get(),
        paymentMethodsRepositoryProvider.get(),
        purchaseRepositoryProvider.get());
  }

  public static ReceiptViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider) {
    return new ReceiptViewModel_Factory(userRepositoryProvider, paymentMethodsRepositoryProvider, purchaseRepositoryProvider);
  }
}
