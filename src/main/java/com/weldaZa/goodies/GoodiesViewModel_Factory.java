/*
 * Builds a new GoodiesViewModel on every get call, passing in whatever repository the given
 * provider returns at that moment; create is a static shorthand for the constructor.
 */
package com.weldaZa.goodies;

import com.weldaZa.repository.GoodiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodiesViewModel_Factory implements Factory<GoodiesViewModel> {
  private final Provider<GoodiesRepository> goodiesRepositoryProvider;

  public GoodiesViewModel_Factory(Provider<GoodiesRepository> goodiesRepositoryProvider) {
    this.goodiesRepositoryProvider = goodiesRepositoryProvider;
  }

  @Override
  public final GoodiesViewModel get() {
    return new GoodiesViewModel(goodiesRepositoryProvider.get());        
  }

  public static GoodiesViewModel_Factory create(Provider<GoodiesRepository> goodiesRepositoryProvider) {
    return new GoodiesViewModel_Factory(goodiesRepositoryProvider);
  }
}
