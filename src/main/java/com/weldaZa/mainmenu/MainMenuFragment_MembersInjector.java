/*
 * Injects MainMenuFragment the same way as the end-of-life fragment. Each injectMembers call takes
 * one factory from the provider and leaves the assignment to the base-fragment injector.
 */
package com.weldaZa.mainmenu;

import android.arch.lifecycle.ViewModelProvider;

import com.weldaZa.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainMenuFragment_MembersInjector implements MembersInjector<MainMenuFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MainMenuFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MainMenuFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MainMenuFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainMenuFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
