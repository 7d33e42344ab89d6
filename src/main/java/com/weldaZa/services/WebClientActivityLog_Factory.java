/*
 * Dagger factory that creates a new WebClientActivityLog on each get(), pulling a WebService and a
 * SharedPref from their providers every time rather than holding instances of its own.
 */
package com.weldaZa.services;

import com.weldaZa.local.SharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebClientActivityLog_Factory implements Factory<WebClientActivityLog> {
  private final Provider<WebService> webServiceProvider;
  private final Provider<SharedPref> sharedPrefProvider;

  public WebClientActivityLog_Factory(Provider<WebService> webServiceProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.webServiceProvider = webServiceProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public WebClientActivityLog get() {
    // The argument order follows WebClientActivityLog's constructor: service first, then
    // preferences, the reverse of AbstractWebClient's.
    return new WebClientActivityLog(webServiceProvider.get(), sharedPrefProvider.get());
  }

  public static WebClientActivityLog_Factory create(Provider<WebService> webServiceProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new WebClientActivityLog_Factory(webServiceProvider, sharedPrefProvider);
  }
}
