/*
 * Dagger members injector for BaseDialogFragment of any ViewModel type. injectMembers takes a
 * factory from the stored provider and assigns it to the fragment's package-visible
 * viewModelFactory field. The static injectViewModelFactory performs the same assignment for a
 * factory already in hand.
 */
package com.weldaZa.base;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector<VM extends ViewModel>
    implements MembersInjector<BaseDialogFragment<VM>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VM extends ViewModel> MembersInjector<BaseDialogFragment<VM>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseDialogFragment_MembersInjector<VM>(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment<VM> instance) {
    // A fresh get() is made for each fragment; the provider's binding decides whether the factory
    // is shared.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <VM extends ViewModel> void injectViewModelFactory(
      BaseDialogFragment<VM> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
