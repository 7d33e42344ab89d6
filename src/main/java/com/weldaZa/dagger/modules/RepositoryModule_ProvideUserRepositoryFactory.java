/*
 * Supplies a UserRepository by taking a UserRepositoryImpl from its provider and passing it
 * through provideUserRepository on the stored RepositoryModule, with a null check on the result.
 * The static proxy repeats the call using arguments supplied by the caller.
 */
package com.weldaZa.dagger.modules;

import com.weldaZa.repository.UserRepository;
import com.weldaZa.repository.UserRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final RepositoryModule module;

  private final Provider<UserRepositoryImpl> userRepositoryProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(RepositoryModule module,
      Provider<UserRepositoryImpl> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserRepository get() {
    // The provider is queried again on each call and the stored module is dereferenced. A null
    // module or a null result throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideUserRepository(userRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvideUserRepositoryFactory create(RepositoryModule module,
      Provider<UserRepositoryImpl> userRepositoryProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(module, userRepositoryProvider);
  }

  /**
   * Lets a caller with both objects in hand obtain the checked repository directly.
   */
  public static UserRepository proxyProvideUserRepository(RepositoryModule instance,
      UserRepositoryImpl userRepository) {
    return Preconditions.checkNotNull(
        instance.provideUserRepository(userRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
