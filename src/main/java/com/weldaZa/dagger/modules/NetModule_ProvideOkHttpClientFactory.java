/*
 * Supplies an OkHttpClient to the dependency graph by taking a SharedPrefImpl from its provider,
 * passing it to the static NetModule.provideOkHttpClient, and rejecting a null result. The
 * instance get() and the static proxy method share that null check. The proxy takes the
 * SharedPrefImpl directly rather than from a provider.
 */
package com.weldaZa.dagger.modules;

import com.weldaZa.local.SharedPrefImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<SharedPrefImpl> sharedPrefProvider;

  public NetModule_ProvideOkHttpClientFactory(NetModule module,
      Provider<SharedPrefImpl> sharedPrefProvider) {
    this.module = module;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call asks the provider again and calls provideOkHttpClient again, and nothing is cached
    // here. A null result throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        NetModule.provideOkHttpClient(sharedPrefProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideOkHttpClientFactory create(NetModule module,
      Provider<SharedPrefImpl> sharedPrefProvider) {
    return new NetModule_ProvideOkHttpClientFactory(module, sharedPrefProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(NetModule instance,
      SharedPrefImpl sharedPref) {
    return Preconditions.checkNotNull(
        NetModule.provideOkHttpClient(sharedPref),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
