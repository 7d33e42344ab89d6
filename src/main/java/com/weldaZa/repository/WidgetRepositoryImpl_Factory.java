/*
 * Builds WidgetRepositoryImpl for Dagger from two providers. It calls each provider on every get
 * call and passes the main preference store first and the widget store second, matching the
 * constructor. No instance is cached, so every get call returns a new repository.
 */
package com.weldaZa.repository;

import com.weldaZa.local.SharedPrefImpl;
import com.weldaZa.local.SharedPrefWidgetImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetRepositoryImpl_Factory implements Factory<WidgetRepositoryImpl> {
  private final Provider<SharedPrefImpl> sharedPrefProvider;

  private final Provider<SharedPrefWidgetImpl> sharedPrefWidgetProvider;

  public WidgetRepositoryImpl_Factory(
      Provider<SharedPrefImpl> sharedPrefProvider,
      Provider<SharedPrefWidgetImpl> sharedPrefWidgetProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.sharedPrefWidgetProvider = sharedPrefWidgetProvider;
  }

  @Override
  public WidgetRepositoryImpl get() {
    return new WidgetRepositoryImpl(sharedPrefProvider.get(), sharedPrefWidgetProvider.get());
  }

  /**
   * Static shortcut for the constructor; the providers are stored as given and are not resolved
   * until get is called.
   */
  public static WidgetRepositoryImpl_Factory create(
      Provider<SharedPrefImpl> sharedPrefProvider,
      Provider<SharedPrefWidgetImpl> sharedPrefWidgetProvider) {
    return new WidgetRepositoryImpl_Factory(sharedPrefProvider, sharedPrefWidgetProvider);
  }
}
