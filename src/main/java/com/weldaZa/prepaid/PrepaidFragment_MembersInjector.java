/*
 * Supplies a PrepaidFragment with the view model factory held by its base fragment, taken from a
 * provider given at construction; the static factory just calls the constructor.
 */
package com.weldaZa.prepaid;

import android.arch.lifecycle.ViewModelProvider;

import com.weldaZa.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepaidFragment_MembersInjector implements MembersInjector<PrepaidFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PrepaidFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PrepaidFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PrepaidFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public final void injectMembers(PrepaidFragment instance) {
    // A factory is requested from the provider on each injection and assigned through the base
    // fragment's injector.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
