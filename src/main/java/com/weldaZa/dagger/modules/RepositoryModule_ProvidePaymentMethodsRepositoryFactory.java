/*
 * Supplies a PaymentMethodsRepository by fetching a PaymentMethodsRepositoryImpl from its provider
 * and passing it through providePaymentMethodsRepository on the stored RepositoryModule. A null
 * result is rejected. The static proxy repeats the same call and check for a caller that passes
 * the module and implementation directly.
 */
package com.weldaZa.dagger.modules;

import com.weldaZa.repository.PaymentMethodsRepository;
import com.weldaZa.repository.PaymentMethodsRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePaymentMethodsRepositoryFactory implements Factory<PaymentMethodsRepository> {
  private final RepositoryModule module;

  private final Provider<PaymentMethodsRepositoryImpl> paymentMethodsRepositoryProvider;

  public RepositoryModule_ProvidePaymentMethodsRepositoryFactory(RepositoryModule module,
      Provider<PaymentMethodsRepositoryImpl> paymentMethodsRepositoryProvider) {
    this.module = module;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
  }

  @Override
  public PaymentMethodsRepository get() {
    // The provider is consulted on every call, and the module method runs on the stored instance.
    // A null module or a null return throws NullPointerException here, not at construction.
    return Preconditions.checkNotNull(
        module.providePaymentMethodsRepository(paymentMethodsRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvidePaymentMethodsRepositoryFactory create(
      RepositoryModule module,
      Provider<PaymentMethodsRepositoryImpl> paymentMethodsRepositoryProvider) {
    return new RepositoryModule_ProvidePaymentMethodsRepositoryFactory(module, paymentMethodsRepositoryProvider);
  }

  /**
   * Same provide-and-check as get(), taking both arguments from the caller.
   */
  public static PaymentMethodsRepository proxyProvidePaymentMethodsRepository(
      RepositoryModule instance, PaymentMethodsRepositoryImpl paymentMethodsRepository) {
    return Preconditions.checkNotNull(
        instance.providePaymentMethodsRepository(paymentMethodsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
