/*
 * Supplies a SkinRepository by fetching a SkinRepositoryImpl from its provider and passing it
 * through provideSkinRepository on the stored RepositoryModule, then checking for null. The static
 * proxy does the same for callers that supply both arguments.
 */
package com.weldaZa.dagger.modules;

import com.weldaZa.repository.SkinRepository;
import com.weldaZa.repository.SkinRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSkinRepositoryFactory implements Factory<SkinRepository> {
  private final RepositoryModule module;

  private final Provider<SkinRepositoryImpl> skinRepositoryProvider;

  public RepositoryModule_ProvideSkinRepositoryFactory(RepositoryModule module,
      Provider<SkinRepositoryImpl> skinRepositoryProvider) {
    this.module = module;
    this.skinRepositoryProvider = skinRepositoryProvider;
  }

  @Override
  public SkinRepository get() {
    // Because the module field is dereferenced here, a null module only fails when get() runs. A
    // null return throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSkinRepository(skinRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvideSkinRepositoryFactory create(RepositoryModule module,
      Provider<SkinRepositoryImpl> skinRepositoryProvider) {
    return new RepositoryModule_ProvideSkinRepositoryFactory(module, skinRepositoryProvider);
  }

  /**
   * Same call and null check as get(), without a provider.
   */
  public static SkinRepository proxyProvideSkinRepository(RepositoryModule instance,
      SkinRepositoryImpl skinRepository) {
    return Preconditions.checkNotNull(
        instance.provideSkinRepository(skinRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
