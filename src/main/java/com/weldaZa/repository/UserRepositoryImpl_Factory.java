/*
 * Builds UserRepositoryImpl for Dagger. It holds one Provider per constructor dependency, and on
 * each get call it asks every provider for a value and passes the values to the constructor in its
 * parameter order. Nothing is cached here, so each get call builds a new repository. The static
 * create method is a shortcut for the constructor.
 */
package com.weldaZa.repository;

import com.weldaZa.AppExecutors;
import com.weldaZa.db.AccountDao;
import com.weldaZa.db.AppDatabase;
import com.weldaZa.db.ConfigurationDao;
import com.weldaZa.local.SharedPrefImpl;
import com.weldaZa.local.SharedPrefWidgetImpl;
import com.weldaZa.services.WebClientUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  /**
   * Providers are stored instead of values so that dependencies are resolved only when get is
   * called.
   */
  private final Provider<SharedPrefImpl> sharedPrefProvider;

  private final Provider<SharedPrefWidgetImpl> sharedPrefWidgetProvider;

  private final Provider<ConfigurationDao> configurationDaoProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AccountDao> accountDaoProvider;

  private final Provider<WebClientUser> webClientUserProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public UserRepositoryImpl_Factory(
      Provider<SharedPrefImpl> sharedPrefProvider,
      Provider<SharedPrefWidgetImpl> sharedPrefWidgetProvider,
      Provider<ConfigurationDao> configurationDaoProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<AccountDao> accountDaoProvider,
      Provider<WebClientUser> webClientUserProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.sharedPrefWidgetProvider = sharedPrefWidgetProvider;
    this.configurationDaoProvider = configurationDaoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.accountDaoProvider = accountDaoProvider;
    this.webClientUserProvider = webClientUserProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Argument order must match the constructor's parameter list. Because all seven parameter
    // types differ, a mismatch fails to compile instead of wiring the wrong dependency.
    return new UserRepositoryImpl(
        sharedPrefProvider.get(),
        sharedPrefWidgetProvider.get(),
        configurationDaoProvider.get(),
        appDatabaseProvider.get(),
        accountDaoProvider.get(),
        webClientUserProvider.get(),
        appExecutorsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It performs no checks on the providers it
   * receives.
   */
  public static UserRepositoryImpl_Factory create(
      Provider<SharedPrefImpl> sharedPrefProvider,
      Provider<SharedPrefWidgetImpl> sharedPrefWidgetProvider,
      Provider<ConfigurationDao> configurationDaoProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<AccountDao> accountDaoProvider,
      Provider<WebClientUser> webClientUserProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new UserRepositoryImpl_Factory(
        sharedPrefProvider,
        sharedPrefWidgetProvider,
        configurationDaoProvider,
        appDatabaseProvider,
        accountDaoProvider,
        webClientUserProvider,
        appExecutorsProvider);
  }
}
