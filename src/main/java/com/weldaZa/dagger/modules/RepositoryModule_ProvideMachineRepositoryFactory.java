/*
 * Supplies a MachineRepository by taking a MachineRepositoryImpl from its provider and returning
 * it through provideMachineRepository on the stored RepositoryModule, after a null check. The
 * static proxy performs the same call with explicitly supplied arguments.
 */
package com.weldaZa.dagger.modules;

import com.weldaZa.repository.MachineRepository;
import com.weldaZa.repository.MachineRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMachineRepositoryFactory implements Factory<MachineRepository> {
  private final RepositoryModule module;

  private final Provider<MachineRepositoryImpl> machineRepositoryProvider;

  public RepositoryModule_ProvideMachineRepositoryFactory(RepositoryModule module,
      Provider<MachineRepositoryImpl> machineRepositoryProvider) {
    this.module = module;
    this.machineRepositoryProvider = machineRepositoryProvider;
  }

  @Override
  public MachineRepository get() {
    // Uses the module field, so a null module surfaces only here, when get() first runs. A null
    // result throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideMachineRepository(machineRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvideMachineRepositoryFactory create(RepositoryModule module,
      Provider<MachineRepositoryImpl> machineRepositoryProvider) {
    return new RepositoryModule_ProvideMachineRepositoryFactory(module, machineRepositoryProvider);
  }

  /**
   * Lets a caller holding the module and implementation get the checked result without a provider.
   */
  public static MachineRepository proxyProvideMachineRepository(RepositoryModule instance,
      MachineRepositoryImpl machineRepository) {
    return Preconditions.checkNotNull(
        instance.provideMachineRepository(machineRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
