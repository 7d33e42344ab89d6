package com.weldaZa.dagger.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSharedPreferencesFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Throws a NullPointerException with this message rather than returning null, so injected
    // preferences are never null.
    return Preconditions.checkNotNull(
        AppModule.provideDefaultSharedPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideSharedPreferencesFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  /**
   * Same file lookup for a caller that passes the Context directly.
   */
  public static SharedPreferences proxyProvideSharedPreferences(
      AppModule instance, Context context) {
    return Preconditions.checkNotNull(AppModule.provideDefaultSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
