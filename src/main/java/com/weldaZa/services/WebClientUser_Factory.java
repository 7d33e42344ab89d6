/*
 * Lets Dagger build a WebClientUser by pulling a WebService and a SharedPref from their providers
 * and passing them, in that order, to the client's constructor.
 */
package com.weldaZa.services;

import com.weldaZa.local.SharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebClientUser_Factory implements Factory<WebClientUser> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public WebClientUser_Factory(Provider<WebService> webServiceProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.webServiceProvider = webServiceProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public WebClientUser get() {
    // Reads both providers again on each call, so every get() builds a new client.
    return new WebClientUser(webServiceProvider.get(), sharedPrefProvider.get());
  }

  /**
   * Static helper that gives the same result as calling the constructor directly.
   */
  public static WebClientUser_Factory create(Provider<WebService> webServiceProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new WebClientUser_Factory(webServiceProvider, sharedPrefProvider);
  }
}
