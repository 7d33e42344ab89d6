/*
 * Supplies a PurchaseRepository by taking a PurchaseRepositoryImpl from its provider and returning
 * it through providePurchaseRepository on the stored RepositoryModule, rejecting null. The static
 * proxy performs that same call for a caller that already holds the module and implementation.
 */
package com.weldaZa.dagger.modules;

import com.weldaZa.repository.PurchaseRepository;
import com.weldaZa.repository.PurchaseRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePurchaseRepositoryFactory implements Factory<PurchaseRepository> {
  private final RepositoryModule module;

  private final Provider<PurchaseRepositoryImpl> purchaseRepositoryProvider;

  public RepositoryModule_ProvidePurchaseRepositoryFactory(RepositoryModule module,
      Provider<PurchaseRepositoryImpl> purchaseRepositoryProvider) {
    this.module = module;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
  }

  @Override
  public PurchaseRepository get() {
    // Both the provider lookup and the module call happen on every get(), and nothing is cached
    // here. A null module or a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providePurchaseRepository(purchaseRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvidePurchaseRepositoryFactory create(RepositoryModule module,
      Provider<PurchaseRepositoryImpl> purchaseRepositoryProvider) {
    return new RepositoryModule_ProvidePurchaseRepositoryFactory(module, purchaseRepositoryProvider);
  }

  /**
   * Equivalent to get() but with the implementation passed directly.
   */
  public static PurchaseRepository proxyProvidePurchaseRepository(RepositoryModule instance,
      PurchaseRepositoryImpl purchaseRepository) {
    return Preconditions.checkNotNull(
        instance.providePurchaseRepository(purchaseRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
