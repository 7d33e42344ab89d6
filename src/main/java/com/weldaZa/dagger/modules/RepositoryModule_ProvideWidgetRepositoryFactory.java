/*
 * Supplies a WidgetRepository by fetching a WidgetRepositoryImpl from its provider and returning
 * it through provideWidgetRepository on the stored RepositoryModule, rejecting a null result. The
 * static proxy runs the same call and check when the module and implementation are passed in
 * directly.
 */
package com.weldaZa.dagger.modules;

import com.weldaZa.repository.WidgetRepository;
import com.weldaZa.repository.WidgetRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideWidgetRepositoryFactory implements Factory<WidgetRepository> {
  private final RepositoryModule module;

  private final Provider<WidgetRepositoryImpl> widgetRepositoryProvider;

  public RepositoryModule_ProvideWidgetRepositoryFactory(RepositoryModule module,
      Provider<WidgetRepositoryImpl> widgetRepositoryProvider) {
    this.module = module;
    this.widgetRepositoryProvider = widgetRepositoryProvider;
  }

  @Override
  public WidgetRepository get() {
    // Nothing is cached: each get() fetches from the provider and calls the module again. A null
    // module or a null result throws NullPointerException at this point.
    return Preconditions.checkNotNull(
        module.provideWidgetRepository(widgetRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvideWidgetRepositoryFactory create(RepositoryModule module,
      Provider<WidgetRepositoryImpl> widgetRepositoryProvider) {
    return new RepositoryModule_ProvideWidgetRepositoryFactory(module, widgetRepositoryProvider);
  }

  /**
   * Equivalent to get(), with both arguments supplied by the caller.
   */
  public static WidgetRepository proxyProvideWidgetRepository(RepositoryModule instance,
      WidgetRepositoryImpl widgetRepository) {
    return Preconditions.checkNotNull(
        instance.provideWidgetRepository(widgetRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
