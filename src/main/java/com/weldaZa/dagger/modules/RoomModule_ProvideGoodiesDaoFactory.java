/*
 * Provides the GoodiesDao by fetching the AppDatabase through its provider and passing it to the
 * static RoomModule.provideGoodiesDao, rejecting a null result with the message shown. create()
 * builds the factory for a component, and the proxy method runs the same call on a database
 * supplied by the caller.
 */
package com.weldaZa.dagger.modules;

import com.weldaZa.db.AppDatabase;
import com.weldaZa.db.GoodiesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideGoodiesDaoFactory implements Factory<GoodiesDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> databaseProvider;

  public RoomModule_ProvideGoodiesDaoFactory(
      RoomModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GoodiesDao get() {
    // The database provider is consulted before the module call, so a failing provider stops here
    // before any DAO is made.
    return Preconditions.checkNotNull(
        RoomModule.provideGoodiesDao(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RoomModule_ProvideGoodiesDaoFactory create(
      RoomModule module, Provider<AppDatabase> databaseProvider) {
    return new RoomModule_ProvideGoodiesDaoFactory(module, databaseProvider);
  }

  public static GoodiesDao proxyProvideGoodiesDao(RoomModule instance, AppDatabase database) {
    return Preconditions.checkNotNull(
        RoomModule.provideGoodiesDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
