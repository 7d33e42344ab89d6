/*
 * Dagger factory that builds a new PasswordViewModel on every get. Each view model takes the
 * repository its provider yields at that moment.
 */
package com.weldaZa.password;

import com.weldaZa.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordViewModel_Factory implements Factory<PasswordViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  public PasswordViewModel_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PasswordViewModel get() {
    return new PasswordViewModel(repositoryProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor with the provider.
   */
  public static PasswordViewModel_Factory create(Provider<UserRepository> repositoryProvider) {
    return new PasswordViewModel_Factory(repositoryProvider);
  }
}
