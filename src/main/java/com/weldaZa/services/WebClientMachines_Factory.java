/*
 * Dagger factory that builds a new WebClientMachines on each get(), taking its WebService and
 * SharedPref from the providers handed to it.
 */
package com.weldaZa.services;

import com.weldaZa.local.SharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebClientMachines_Factory implements Factory<WebClientMachines> {
  private final Provider<WebService> webServiceProvider;
  private final Provider<SharedPref> sharedPrefProvider;

  public WebClientMachines_Factory(Provider<WebService> webServiceProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.webServiceProvider = webServiceProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public WebClientMachines get() {
    // Each call creates a separate client and asks both providers again, in constructor order:
    // service, then preferences.
    return new WebClientMachines(webServiceProvider.get(), sharedPrefProvider.get());
  }

  public static WebClientMachines_Factory create(Provider<WebService> webServiceProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new WebClientMachines_Factory(webServiceProvider, sharedPrefProvider);
  }
}
