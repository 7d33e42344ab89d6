/*
 * Produces the ActivityLogDao for injection by resolving the AppDatabase from its provider on each
 * get() and passing it to the static RoomModule.provideActivityLogDao; a null DAO is rejected.
 * create() builds the factory for a component, and the proxy makes the same call on a database
 * supplied by the caller.
 */
package com.weldaZa.dagger.modules;

import com.weldaZa.db.ActivityLogDao;
import com.weldaZa.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProviderActivityLogDaoFactory implements Factory<ActivityLogDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> databaseProvider;

  public RoomModule_ProviderActivityLogDaoFactory(
      RoomModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ActivityLogDao get() {
    // The database is fetched before the module call on each invocation, so this factory holds no
    // DAO between calls.
    return Preconditions.checkNotNull(
        RoomModule.provideActivityLogDao(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RoomModule_ProviderActivityLogDaoFactory create(
      RoomModule module, Provider<AppDatabase> databaseProvider) {
    return new RoomModule_ProviderActivityLogDaoFactory(module, databaseProvider);
  }

  public static ActivityLogDao proxyProviderActivityLogDao(
      RoomModule instance, AppDatabase database) {
    return Preconditions.checkNotNull(
        RoomModule.provideActivityLogDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
