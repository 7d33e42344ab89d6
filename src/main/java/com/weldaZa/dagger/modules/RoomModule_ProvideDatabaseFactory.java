/*
 * Builds the AppDatabase for the Dagger graph by handing the AppController from its provider to
 * the module's instance method provideAppDatabase. Unlike the DAO factories beside it, this one
 * calls through the stored RoomModule, so the module given to create() must be non-null. Each
 * get() reaches the module again, and a null result throws.
 */
package com.weldaZa.dagger.modules;

import com.weldaZa.app.AppController;
import com.weldaZa.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final RoomModule module;

  private final Provider<AppController> applicationProvider;

  public RoomModule_ProvideDatabaseFactory(
      RoomModule module, Provider<AppController> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    // Any reuse of one database across calls has to come from the module method or from the scope
    // that wraps this factory, since nothing is kept here.
    return Preconditions.checkNotNull(
        module.provideAppDatabase(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RoomModule_ProvideDatabaseFactory create(
      RoomModule module, Provider<AppController> applicationProvider) {
    return new RoomModule_ProvideDatabaseFactory(module, applicationProvider);
  }

  /**
   * Calls through the given instance, so a null instance fails before the module runs.
   */
  public static AppDatabase proxyProvideDatabase(RoomModule instance, AppController application) {
    return Preconditions.checkNotNull(
        instance.provideAppDatabase(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
