/*
 * Gets a SkinDao for the Dagger graph by passing the AppDatabase from its provider to the static
 * RoomModule.provideSkinDao. Both get() and the static proxy wrap that call in
 * Preconditions.checkNotNull, so a null from the module surfaces as an exception with the message
 * given.
 */
package com.weldaZa.dagger.modules;

import com.weldaZa.db.AppDatabase;
import com.weldaZa.db.SkinDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideSkinDaoFactory implements Factory<SkinDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> databaseProvider;

  public RoomModule_ProvideSkinDaoFactory(RoomModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SkinDao get() {
    // Nothing is kept between calls, so each get() repeats the provider and module calls.
    return Preconditions.checkNotNull(
        RoomModule.provideSkinDao(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RoomModule_ProvideSkinDaoFactory create(
      RoomModule module, Provider<AppDatabase> databaseProvider) {
    return new RoomModule_ProvideSkinDaoFactory(module, databaseProvider);
  }

  public static SkinDao proxyProvideSkinDao(RoomModule instance, AppDatabase database) {
    return Preconditions.checkNotNull(
        RoomModule.provideSkinDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
