/*
 * Supplies WebClientPaymentMethods to Dagger: create wraps a WebService provider and a SharedPref
 * provider, and each get call draws from both and builds a new client.
 */
package com.weldaZa.services;

import com.weldaZa.local.SharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebClientPaymentMethods_Factory implements Factory<WebClientPaymentMethods> {

  private final Provider<WebService> webServiceProvider;
  private final Provider<SharedPref> sharedPrefProvider;

  public WebClientPaymentMethods_Factory(
      Provider<WebService> webServiceProvider, Provider<SharedPref> sharedPrefProvider) {
    this.webServiceProvider = webServiceProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  /**
   * Dependencies are fetched at call time, so each client gets whatever the providers return at
   * that moment.
   */
  @Override
  public final WebClientPaymentMethods get() {
    return new WebClientPaymentMethods(webServiceProvider.get(), sharedPrefProvider.get());
  }

  public static WebClientPaymentMethods_Factory create(
      Provider<WebService> webServiceProvider, Provider<SharedPref> sharedPrefProvider) {
    return new WebClientPaymentMethods_Factory(webServiceProvider, sharedPrefProvider);
  }
}
