/*
 * Yields a MachineDao for injection. Each get() resolves the AppDatabase from its provider, hands
 * it to RoomModule.provideMachineDao and checks that the result is not null. The static proxy
 * skips the provider and uses the database it is given.
 */
package com.weldaZa.dagger.modules;

import com.weldaZa.db.AppDatabase;
import com.weldaZa.db.MachineDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideMachineDaoFactory implements Factory<MachineDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> databaseProvider;

  public RoomModule_ProvideMachineDaoFactory(RoomModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MachineDao get() {
    return Preconditions.checkNotNull(
        RoomModule.provideMachineDao(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RoomModule_ProvideMachineDaoFactory create(
      RoomModule module, Provider<AppDatabase> databaseProvider) {
    return new RoomModule_ProvideMachineDaoFactory(module, databaseProvider);
  }

  /**
   * Shares get()'s null check and error text, so both paths fail the same way on a null DAO.
   */
  public static MachineDao proxyProvideMachineDao(RoomModule instance, AppDatabase database) {
    return Preconditions.checkNotNull(
        RoomModule.provideMachineDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
