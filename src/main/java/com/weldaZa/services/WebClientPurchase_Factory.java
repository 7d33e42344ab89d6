/*
 * Supplies WebClientPurchase to Dagger: create stores providers for WebService, WebServiceOrders
 * and SharedPref, and each get call draws one value from each and constructs a new client.
 */
package com.weldaZa.services;

import com.weldaZa.local.SharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebClientPurchase_Factory implements Factory<WebClientPurchase> {

  private final Provider<WebService> webServiceProvider;
  private final Provider<WebServiceOrders> webServiceOrdersProvider;
  private final Provider<SharedPref> sharedPrefProvider;

  public WebClientPurchase_Factory(
      Provider<WebService> webServiceProvider,
      Provider<WebServiceOrders> webServiceOrdersProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.webServiceProvider = webServiceProvider;
    this.webServiceOrdersProvider = webServiceOrdersProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  /**
   * Argument order matters: the client constructor takes the web service, then the orders service,
   * then shared preferences, and passes them on to its base class in a different order.
   */
  @Override
  public final WebClientPurchase get() {
    return new WebClientPurchase(
        webServiceProvider.get(), webServiceOrdersProvider.get(), sharedPrefProvider.get());
  }

  public static WebClientPurchase_Factory create(
      Provider<WebService> webServiceProvider,
      Provider<WebServiceOrders> webServiceOrdersProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new WebClientPurchase_Factory(
        webServiceProvider, webServiceOrdersProvider, sharedPrefProvider);
  }
}
