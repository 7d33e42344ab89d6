package com.weldaZa.dagger.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferencesWidgetFactory
    implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSharedPreferencesWidgetFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // A null result is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        AppModule.provideSharedPreferencesWidget(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideSharedPreferencesWidgetFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideSharedPreferencesWidgetFactory(module, contextProvider);
  }

  /**
   * Direct variant taking a Context already at hand, with the same check.
   */
  public static SharedPreferences proxyProvideSharedPreferencesWidget(
      AppModule instance, Context context) {
    return Preconditions.checkNotNull(AppModule.provideSharedPreferencesWidget(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
