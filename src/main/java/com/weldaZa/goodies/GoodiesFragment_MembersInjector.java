/*
 * Dagger members injector for GoodiesFragment. It fills the view model factory field declared on
 * BaseFragment, delegating to BaseFragment's injector helper. Each injectMembers call reads a
 * value from the provider.
 */
package com.weldaZa.goodies;

import android.arch.lifecycle.ViewModelProvider;

import com.weldaZa.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodiesFragment_MembersInjector implements MembersInjector<GoodiesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GoodiesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GoodiesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GoodiesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GoodiesFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
