/*
 * A Dagger factory for the Retrofit binding: get() asks the two providers for an OkHttp client and
 * a Gson, passes both to the static NetModule.provideRetrofit, and rejects a null result with the
 * message below.
 */
package com.weldaZa.dagger.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies the Retrofit that NetModule builds from the OkHttp client and Gson. Preconditions turns
 * a null result into an exception at lookup time.
 */
public final class NetModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetModule_ProvideRetrofitFactory(NetModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Each call pulls the client and the Gson anew and calls provideRetrofit again, so this
    // factory keeps no instance of its own between calls.
    return Preconditions.checkNotNull(
        NetModule.provideRetrofit(okHttpClientProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds only the factory; no Retrofit is made until get is called.
   */
  public static NetModule_ProvideRetrofitFactory create(NetModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new NetModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

}
