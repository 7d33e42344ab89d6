/*
 * Dagger factory that returns a new WebClientGoodies from each get(), using whatever WebService
 * and SharedPref its providers supply at that moment.
 */
package com.weldaZa.services;

import com.weldaZa.local.SharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebClientGoodies_Factory implements Factory<WebClientGoodies> {
  private final Provider<WebService> webServiceProvider;
  private final Provider<SharedPref> sharedPrefProvider;

  public WebClientGoodies_Factory(Provider<WebService> webServiceProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.webServiceProvider = webServiceProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public WebClientGoodies get() {
    // The providers are asked again on every call, so no instance is reused by this factory.
    return new WebClientGoodies(webServiceProvider.get(), sharedPrefProvider.get());
  }

  public static WebClientGoodies_Factory create(Provider<WebService> webServiceProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new WebClientGoodies_Factory(webServiceProvider, sharedPrefProvider);
  }
}
