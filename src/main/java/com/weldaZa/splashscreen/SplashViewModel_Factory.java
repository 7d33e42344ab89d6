/*
 * Dagger factory that builds a new SplashViewModel on every get() call, from one user-repository
 * provider and one widget-repository provider. It keeps no instance of its own, so any reuse
 * depends on the providers or on the ViewModelProvider that stores the result.
 */
package com.weldaZa.splashscreen;

import com.weldaZa.repository.UserRepository;
import com.weldaZa.repository.WidgetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Supplies the UserRepository that becomes the first constructor argument.
   */
  private final Provider<UserRepository> splashRepositoryProvider;

  private final Provider<WidgetRepository> widgetRepositoryProvider;

  public SplashViewModel_Factory(
      Provider<UserRepository> splashRepositoryProvider,
      Provider<WidgetRepository> widgetRepositoryProvider) {
    this.splashRepositoryProvider = splashRepositoryProvider;
    this.widgetRepositoryProvider = widgetRepositoryProvider;
  }

  /**
   * Calls get() on both providers each time, in constructor-argument order.
   */
  @Override
  public SplashViewModel get() {
    return new SplashViewModel(
        splashRepositoryProvider.get(), widgetRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<UserRepository> splashRepositoryProvider,
      Provider<WidgetRepository> widgetRepositoryProvider) {
    return new SplashViewModel_Factory(splashRepositoryProvider, widgetRepositoryProvider);
  }
}
