package com.weldaZa.dagger.modules;

import com.weldaZa.local.SharedPref;
import com.weldaZa.local.SharedPrefImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the SharedPref interface by fetching a SharedPrefImpl from its provider and returning
 * it through AppModule.provideSharedPref, which passes it through unchanged. Whether the same
 * instance returns each time depends on the singleton scoping the component applies, not on this
 * class.
 */
public final class AppModule_ProvideSharedPrefFactory implements Factory<SharedPref> {
  private final AppModule module;

  private final Provider<SharedPrefImpl> sharedPrefImplProvider;

  public AppModule_ProvideSharedPrefFactory(
      AppModule module, Provider<SharedPrefImpl> sharedPrefImplProvider) {
    this.module = module;
    this.sharedPrefImplProvider = sharedPrefImplProvider;
  }

  @Override
  public SharedPref get() {
    // A null implementation fails here with a NullPointerException, not later at the point of use.
    return Preconditions.checkNotNull(
        AppModule.provideSharedPref(sharedPrefImplProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideSharedPrefFactory create(
      AppModule module, Provider<SharedPrefImpl> sharedPrefImplProvider) {
    return new AppModule_ProvideSharedPrefFactory(module, sharedPrefImplProvider);
  }

  /**
   * Direct form for a caller that already has the implementation.
   */
  public static SharedPref proxyProvideSharedPref(AppModule instance, SharedPrefImpl sharedFiles) {
    return Preconditions.checkNotNull(AppModule.provideSharedPref(sharedFiles), "Cannot return null from a non-@Nullable @Provides method");
  }
}
