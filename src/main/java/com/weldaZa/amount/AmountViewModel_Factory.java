/*
 * Builds AmountViewModel for injection, taking the repository from a provider.
 */
package com.weldaZa.amount;

import com.weldaZa.repository.UserRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmountViewModel_Factory implements Factory<AmountViewModel> {
  private final Provider<UserRepositoryImpl> amountRepositoryProvider;

  public AmountViewModel_Factory(Provider<UserRepositoryImpl> repoProvider) {
    this.amountRepositoryProvider = repoProvider;
  }

  @Override
  public final AmountViewModel get() {
    // Each get() creates a new view model with a repository fetched again from the provider; this
    // factory keeps no instance itself.
    return new AmountViewModel(amountRepositoryProvider.get());
  }

  public static AmountViewModel_Factory create(Provider<UserRepositoryImpl> repoProvider) {
    return new AmountViewModel_Factory(repoProvider);
  }
}
