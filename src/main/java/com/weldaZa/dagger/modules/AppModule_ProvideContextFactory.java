package com.weldaZa.dagger.modules;

import android.content.Context;

import com.weldaZa.app.AppController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the application Context. Each get takes the AppController from its provider and returns
 * that object's application context through AppModule.provideContext. No scope is applied here, so
 * every call repeats the lookup.
 */
public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<AppController> applicationProvider;

  public AppModule_ProvideContextFactory(
      AppModule module, Provider<AppController> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // Throws a NullPointerException with this message instead of returning a null Context.
    return Preconditions.checkNotNull(
        AppModule.provideContext(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideContextFactory create(
      AppModule module, Provider<AppController> applicationProvider) {
    return new AppModule_ProvideContextFactory(module, applicationProvider);
  }

  /**
   * For callers that already hold the AppController: the same lookup and check, with no Provider
   * involved.
   */
  public static Context proxyProvideContext(AppModule instance, AppController application) {
    return Preconditions.checkNotNull(AppModule.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
