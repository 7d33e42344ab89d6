/*
 * Hands out a PrepaidCardDao by calling RoomModule.providePrepaidCardDao on the AppDatabase
 * obtained from its provider, with a null check on the result. create() wraps a module and
 * provider for a generated component. The proxy runs the same module call on a database handed in
 * directly.
 */
package com.weldaZa.dagger.modules;

import com.weldaZa.db.AppDatabase;
import com.weldaZa.db.PrepaidCardDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidePrepaidCardsDaoFactory implements Factory<PrepaidCardDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> databaseProvider;

  public RoomModule_ProvidePrepaidCardsDaoFactory(
      RoomModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PrepaidCardDao get() {
    // Each call asks the provider for the database and the module for a DAO, keeping nothing
    // between calls.
    return Preconditions.checkNotNull(
        RoomModule.providePrepaidCardDao(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RoomModule_ProvidePrepaidCardsDaoFactory create(
      RoomModule module, Provider<AppDatabase> databaseProvider) {
    return new RoomModule_ProvidePrepaidCardsDaoFactory(module, databaseProvider);
  }

  public static PrepaidCardDao proxyProvidePrepaidCardsDao(RoomModule instance, AppDatabase database) {
    return Preconditions.checkNotNull(
        RoomModule.providePrepaidCardDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
