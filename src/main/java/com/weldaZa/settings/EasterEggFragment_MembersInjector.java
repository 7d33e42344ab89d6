/*
 * Dagger members injector for EasterEggFragment. Each injectMembers call takes a value from the
 * provider and hands it to the base fragment's injector, so the view model factory is the only
 * dependency set here.
 */
package com.weldaZa.settings;

import android.arch.lifecycle.ViewModelProvider;

import com.weldaZa.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EasterEggFragment_MembersInjector implements MembersInjector<EasterEggFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EasterEggFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EasterEggFragment> create(
          Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EasterEggFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EasterEggFragment instance) {
    // get() is called once per injection, so each fragment instance receives whatever the provider
    // returns at that moment.
    BaseFragment_MembersInjector
            .injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
