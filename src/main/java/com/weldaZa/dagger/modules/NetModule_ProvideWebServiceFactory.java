/*
 * Supplies a WebService by taking a Retrofit from its provider and passing it to the static
 * NetModule.provideWebService. A null result is rejected. The static proxy does the same with a
 * Retrofit the caller already holds.
 */
package com.weldaZa.dagger.modules;

import com.weldaZa.services.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideWebServiceFactory implements Factory<WebService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideWebServiceFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebService get() {
    // Nothing is cached, so each get() fetches a Retrofit and calls provideWebService anew. A null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        NetModule.provideWebService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideWebServiceFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideWebServiceFactory(module, retrofitProvider);
  }

  public static WebService proxyProvideWebService(NetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        NetModule.provideWebService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
