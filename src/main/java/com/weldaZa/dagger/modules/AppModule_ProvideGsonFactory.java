package com.weldaZa.dagger.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Creates Gson through AppModule.provideGson, configured for underscore field names; every get
 * builds a new instance unless the component wraps this factory in a scope.
 */
public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
  private final AppModule module;

  public AppModule_ProvideGsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        AppModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideGsonFactory create(AppModule module) {
    return new AppModule_ProvideGsonFactory(module);
  }

  /**
   * Builds the same configured Gson directly, null-checked.
   */
  public static Gson proxyProvideGson(AppModule instance) {
    return Preconditions.checkNotNull(AppModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
