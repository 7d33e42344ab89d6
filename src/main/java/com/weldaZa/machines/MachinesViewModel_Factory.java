/*
 * Dagger factory that builds a MachinesViewModel from three providers, one for each constructor
 * argument. create only wraps the providers; nothing is resolved until get is called.
 */
package com.weldaZa.machines;

import com.weldaZa.repository.MachineRepository;
import com.weldaZa.repository.SkinRepositoryImpl;
import com.weldaZa.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MachinesViewModel_Factory implements Factory<MachinesViewModel> {
  private final Provider<MachineRepository> machinesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SkinRepositoryImpl> skinRepositoryProvider;

  public MachinesViewModel_Factory(
      Provider<MachineRepository> machinesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SkinRepositoryImpl> skinRepositoryProvider) {
    this.machinesRepositoryProvider = machinesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.skinRepositoryProvider = skinRepositoryProvider;
  }

  /**
   * Each call asks every provider for its current instance and builds a new view model. Whether
   * the repositories are shared depends on the providers' scopes.
   */
  @Override
  public MachinesViewModel get() {
    return new MachinesViewModel(
        machinesRepositoryProvider.get(), userRepositoryProvider.get(), skinRepositoryProvider.get());
  }

  public static MachinesViewModel_Factory create(
      Provider<MachineRepository> machinesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SkinRepositoryImpl> skinRepositoryProvider) {
    return new MachinesViewModel_Factory(
        machinesRepositoryProvider, userRepositoryProvider, skinRepositoryProvider);
  }
}
