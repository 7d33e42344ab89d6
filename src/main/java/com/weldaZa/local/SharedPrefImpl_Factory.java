/*
 * Builds SharedPrefImpl instances for dependency injection. It keeps one provider for the
 * SharedPreferences store and one for the Gson instance. Each get() call pulls a value from both
 * providers and passes them to a new SharedPrefImpl.
 */
package com.weldaZa.local;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefImpl_Factory implements Factory<SharedPrefImpl> {
  private final Provider<SharedPreferences> sharedPrefProvider;

  private final Provider<Gson> gsonProvider;

  public SharedPrefImpl_Factory(Provider<SharedPreferences> sharedPrefProvider, Provider<Gson> gsonProvider) {  
    this.sharedPrefProvider = sharedPrefProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SharedPrefImpl get() {  
    // Nothing is cached here, so every call constructs a fresh SharedPrefImpl.
    return new SharedPrefImpl(sharedPrefProvider.get(), gsonProvider.get());
  }

  public static SharedPrefImpl_Factory create(Provider<SharedPreferences> sharedPrefProvider, Provider<Gson> gsonProvider) {  
    return new SharedPrefImpl_Factory(sharedPrefProvider, gsonProvider);
  }
}
