/*
 * Builds MachineRepositoryImpl instances for dependency injection from one Provider per
 * constructor argument. Each get() asks every Provider for an instance at that moment and passes
 * them in constructor order: WebClientMachines, SharedPrefImpl, AppExecutors, MachineDao. As a
 * result, every call builds a new repository. Whether the dependencies themselves are shared
 * depends on how each Provider is scoped. The static create method does the same job as the
 * constructor.
 */
package com.weldaZa.repository;

import com.weldaZa.AppExecutors;
import com.weldaZa.db.MachineDao;
import com.weldaZa.local.SharedPrefImpl;
import com.weldaZa.services.WebClientMachines;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MachineRepositoryImpl_Factory implements Factory<MachineRepositoryImpl> {
  private final Provider<WebClientMachines> webClientMachinesProvider;

  private final Provider<SharedPrefImpl> sharedPrefProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<MachineDao> machineDaoProvider;

  public MachineRepositoryImpl_Factory(
      Provider<WebClientMachines> webClientMachinesProvider,
      Provider<SharedPrefImpl> sharedPrefProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<MachineDao> machineDaoProvider) {
    this.webClientMachinesProvider = webClientMachinesProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.machineDaoProvider = machineDaoProvider;
  }

  /**
   * Providers are resolved here, on each call, not when the factory is constructed.
   */
  @Override
  public final MachineRepositoryImpl get() {
    return new MachineRepositoryImpl(
        webClientMachinesProvider.get(),
        sharedPrefProvider.get(),
        appExecutorsProvider.get(),
        machineDaoProvider.get());
  }

  public static MachineRepositoryImpl_Factory create(
      Provider<WebClientMachines> webClientMachinesProvider,
      Provider<SharedPrefImpl> sharedPrefProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<MachineDao> machineDaoProvider) {
    return new MachineRepositoryImpl_Factory(
        webClientMachinesProvider,
        sharedPrefProvider,
        appExecutorsProvider,
        machineDaoProvider);
  }
}
