/*
 * Dagger factory that returns a fresh WebClientFeedback from each get(), resolving WebService and
 * SharedPref from their providers at that time.
 */
package com.weldaZa.services;

import com.weldaZa.local.SharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebClientFeedback_Factory implements Factory<WebClientFeedback> {
  private final Provider<WebService> webServiceProvider;
  private final Provider<SharedPref> sharedPrefProvider;

  public WebClientFeedback_Factory(Provider<WebService> webServiceProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.webServiceProvider = webServiceProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public WebClientFeedback get() {
    // The providers are queried on every call, so each instance receives whatever the providers
    // hand out at that moment.
    return new WebClientFeedback(webServiceProvider.get(), sharedPrefProvider.get());
  }

  public static WebClientFeedback_Factory create(Provider<WebService> webServiceProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new WebClientFeedback_Factory(webServiceProvider, sharedPrefProvider);
  }
}
