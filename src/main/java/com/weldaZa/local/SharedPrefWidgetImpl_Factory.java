/*
 * Supplies SharedPrefWidgetImpl instances for dependency injection. It keeps one SharedPreferences
 * provider, and each get() call fetches a store from it and wraps it in a new
 * SharedPrefWidgetImpl, with no caching. create() is a static shortcut to the constructor.
 */
package com.weldaZa.local;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefWidgetImpl_Factory implements Factory<SharedPrefWidgetImpl> {
  private final Provider<SharedPreferences> sharedPrefProvider;

  public SharedPrefWidgetImpl_Factory(Provider<SharedPreferences> sharedPrefProvider) {  
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public SharedPrefWidgetImpl get() {  
    return new SharedPrefWidgetImpl(sharedPrefProvider.get());
  }

  public static SharedPrefWidgetImpl_Factory create(Provider<SharedPreferences> sharedPrefProvider) {  
    return new SharedPrefWidgetImpl_Factory(sharedPrefProvider);
  }
}
