/*
 * Dagger factory that builds a GoodiesRepositoryImpl from four providers. Each get() asks every
 * provider for an instance and constructs a new repository, and create only wraps the providers.
 * Whether repositories share a DAO, executors or preferences depends on how those providers are
 * scoped.
 */
package com.weldaZa.repository;

import com.weldaZa.AppExecutors;
import com.weldaZa.db.GoodiesDao;
import com.weldaZa.local.SharedPref;
import com.weldaZa.services.WebClientGoodies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodiesRepositoryImpl_Factory implements Factory<GoodiesRepositoryImpl> {
  private final Provider<WebClientGoodies> webClientGoodiesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<GoodiesDao> goodiesDaoProvider;

  public GoodiesRepositoryImpl_Factory(
      Provider<WebClientGoodies> webClientGoodiesProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<GoodiesDao> goodiesDaoProvider) {
    this.webClientGoodiesProvider = webClientGoodiesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.goodiesDaoProvider = goodiesDaoProvider;
  }

  @Override
  public GoodiesRepositoryImpl get() {
    // Argument order matches the constructor: web client, executors, preferences, then the DAO.
    return new GoodiesRepositoryImpl(webClientGoodiesProvider.get(), appExecutorsProvider.get(), sharedPrefProvider.get(), goodiesDaoProvider.get());
  }

  public static GoodiesRepositoryImpl_Factory create(
      Provider<WebClientGoodies> webClientGoodiesProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<GoodiesDao> goodiesDaoProvider) {
    return new GoodiesRepositoryImpl_Factory(webClientGoodiesProvider, appExecutorsProvider, sharedPrefProvider, goodiesDaoProvider);
  }
}
