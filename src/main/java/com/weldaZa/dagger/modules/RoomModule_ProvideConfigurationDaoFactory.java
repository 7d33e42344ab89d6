/*
 * Turns the AppDatabase provider into a ConfigurationDao for Dagger by calling RoomModule's static
 * provideConfigurationDao with a freshly fetched database. create() builds the factory for a
 * generated component, and the static proxy serves callers that pass the database in directly. In
 * either path a null DAO fails the non-null check.
 */
package com.weldaZa.dagger.modules;

import com.weldaZa.db.AppDatabase;
import com.weldaZa.db.ConfigurationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideConfigurationDaoFactory implements Factory<ConfigurationDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> databaseProvider;

  public RoomModule_ProvideConfigurationDaoFactory(
      RoomModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConfigurationDao get() {
    // Nothing is cached here: each get() repeats both the provider call and the module call.
    return Preconditions.checkNotNull(
        RoomModule.provideConfigurationDao(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RoomModule_ProvideConfigurationDaoFactory create(
      RoomModule module, Provider<AppDatabase> databaseProvider) {
    return new RoomModule_ProvideConfigurationDaoFactory(module, databaseProvider);
  }

  public static ConfigurationDao proxyProvideConfigurationDao(
      RoomModule instance, AppDatabase database) {
    return Preconditions.checkNotNull(
        RoomModule.provideConfigurationDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
