/*
 * Supplies a WebServiceOrders by taking a Retrofit from its provider and handing it to the static
 * NetModule.provideWebServiceOrders, then rejecting a null result. The static proxy runs the same
 * call and check for a caller that already holds a Retrofit.
 */
package com.weldaZa.dagger.modules;

import com.weldaZa.services.WebServiceOrders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideWebServiceOrdersFactory implements Factory<WebServiceOrders> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideWebServiceOrdersFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebServiceOrders get() {
    // The provider is queried on every call, so whether the same Retrofit is reused depends on
    // that provider's own scope. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        NetModule.provideWebServiceOrders(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideWebServiceOrdersFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideWebServiceOrdersFactory(module, retrofitProvider);
  }

  public static WebServiceOrders proxyProvideWebServiceOrders(NetModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(
        NetModule.provideWebServiceOrders(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
