/*
 * Creates LoginViewModel objects for the dependency injection framework. Each get() call takes a
 * UserRepository from the provider and returns a new view model.
 */
package com.weldaZa.login;

import com.weldaZa.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<UserRepository> loginRepositoryProvider;

  public LoginViewModel_Factory(Provider<UserRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    return new LoginViewModel(loginRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<UserRepository> loginRepositoryProvider) {
    return new LoginViewModel_Factory(loginRepositoryProvider);
  }
}
