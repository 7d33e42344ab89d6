/*
 * Supplies a GoodiesRepository by fetching a GoodiesRepositoryImpl from its provider and passing
 * it through provideGoodiesRepository on the stored RepositoryModule. A null return is rejected.
 * The static proxy repeats that call for callers that already hold both objects.
 */
package com.weldaZa.dagger.modules;

import com.weldaZa.repository.GoodiesRepository;
import com.weldaZa.repository.GoodiesRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideGoodiesRepositoryFactory implements Factory<GoodiesRepository> {
  private final RepositoryModule module;

  private final Provider<GoodiesRepositoryImpl> goodiesRepositoryProvider;

  public RepositoryModule_ProvideGoodiesRepositoryFactory(RepositoryModule module,
      Provider<GoodiesRepositoryImpl> goodiesRepositoryProvider) {
    this.module = module;
    this.goodiesRepositoryProvider = goodiesRepositoryProvider;
  }

  @Override
  public GoodiesRepository get() {
    // Each call goes through the module instance and queries the provider afresh. A null module or
    // a null result throws NullPointerException at this point.
    return Preconditions.checkNotNull(
        module.provideGoodiesRepository(goodiesRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvideGoodiesRepositoryFactory create(RepositoryModule module,
      Provider<GoodiesRepositoryImpl> goodiesRepositoryProvider) {
    return new RepositoryModule_ProvideGoodiesRepositoryFactory(module, goodiesRepositoryProvider);
  }

  /**
   * Same call and null check as get(), with the implementation passed in.
   */
  public static GoodiesRepository proxyProvideGoodiesRepository(RepositoryModule instance,
      GoodiesRepositoryImpl goodiesRepository) {
    return Preconditions.checkNotNull(
        instance.provideGoodiesRepository(goodiesRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
