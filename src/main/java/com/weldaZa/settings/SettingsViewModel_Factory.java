/*
 * Supplies SettingsViewModel instances for dependency injection. Each get() builds a new view
 * model with the repository the provider returns at that moment.
 */
package com.weldaZa.settings;

import com.weldaZa.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Queried in get(), not at construction.
   */
  private final Provider<UserRepository> settingsRepositoryProvider;

  public SettingsViewModel_Factory(Provider<UserRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    return new SettingsViewModel(settingsRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<UserRepository> settingsRepositoryProvider) {
    return new SettingsViewModel_Factory(settingsRepositoryProvider);
  }
}
