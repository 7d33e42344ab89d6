/*
 * Dagger factory that builds a WebClientGetSkin from a WebService provider.
 */
package com.weldaZa.skins;

import com.weldaZa.services.WebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebClientGetSkin_Factory implements Factory<WebClientGetSkin> {
  private final Provider<WebService> webServiceProvider;

  public WebClientGetSkin_Factory(Provider<WebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public final WebClientGetSkin get() {
    return new WebClientGetSkin(webServiceProvider.get());
  }

  public static WebClientGetSkin_Factory create(Provider<WebService> webServiceProvider) {
    return new WebClientGetSkin_Factory(webServiceProvider);
  }
}
