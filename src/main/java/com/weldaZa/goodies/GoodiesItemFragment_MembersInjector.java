/*
 * Gives a GoodiesItemFragment its ViewModelProvider.Factory through the shared BaseFragment
 * injector. The factory is taken from the given provider each time injectMembers runs.
 */
package com.weldaZa.goodies;

import android.arch.lifecycle.ViewModelProvider;

import com.weldaZa.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodiesItemFragment_MembersInjector
    implements MembersInjector<GoodiesItemFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GoodiesItemFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GoodiesItemFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GoodiesItemFragment_MembersInjector(viewModelFactoryProvider);    
  }

  @Override
  public final void injectMembers(GoodiesItemFragment instance) {
    // This calls get on the provider once per injection, and whatever it returns becomes the
    // fragment's factory.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());  
  }
}
