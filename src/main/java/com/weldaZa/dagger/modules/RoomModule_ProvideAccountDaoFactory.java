/*
 * Supplies an AccountDao to the Dagger graph. get() pulls the AppDatabase from its provider and
 * hands it to RoomModule's static provideAccountDao. The static proxy makes the same call on a
 * database the caller already holds. Both paths throw if the module returns null.
 */
package com.weldaZa.dagger.modules;

import com.weldaZa.db.AccountDao;
import com.weldaZa.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideAccountDaoFactory implements Factory<AccountDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> databaseProvider;

  public RoomModule_ProvideAccountDaoFactory(RoomModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AccountDao get() {
    // The provider is asked again on every call, so whether one database instance is shared
    // depends on that provider's scope.
    return Preconditions.checkNotNull(
        RoomModule.provideAccountDao(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RoomModule_ProvideAccountDaoFactory create(
      RoomModule module, Provider<AppDatabase> databaseProvider) {
    return new RoomModule_ProvideAccountDaoFactory(module, databaseProvider);
  }

  public static AccountDao proxyProvideAccountDao(RoomModule instance, AppDatabase database) {
    return Preconditions.checkNotNull(
        RoomModule.provideAccountDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
