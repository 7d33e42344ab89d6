/*
 * Dagger factory that builds an ActivityLogRepositoryImpl from a SharedPref provider and a
 * WebClientActivityLog provider. Each get() asks both providers for an instance and constructs a
 * new repository, and create only wraps the providers.
 */
package com.weldaZa.repository;

import com.weldaZa.local.SharedPref;
import com.weldaZa.services.WebClientActivityLog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityLogRepositoryImpl_Factory implements Factory<ActivityLogRepositoryImpl> {
  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<WebClientActivityLog> webClientActivityLogProvider;

  public ActivityLogRepositoryImpl_Factory(
      Provider<SharedPref> sharedPrefProvider,
      Provider<WebClientActivityLog> webClientActivityLogProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.webClientActivityLogProvider = webClientActivityLogProvider;
  }

  @Override
  public ActivityLogRepositoryImpl get() {
    // Argument order matches the constructor: preferences first, then the web client.
    return new ActivityLogRepositoryImpl(sharedPrefProvider.get(), webClientActivityLogProvider.get());
  }

  public static ActivityLogRepositoryImpl_Factory create(
      Provider<SharedPref> sharedPrefProvider,
      Provider<WebClientActivityLog> webClientActivityLogProvider) {
    return new ActivityLogRepositoryImpl_Factory(sharedPrefProvider, webClientActivityLogProvider);
  }
}
