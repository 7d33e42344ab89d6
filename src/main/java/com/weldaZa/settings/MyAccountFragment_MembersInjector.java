/*
 * Fills a MyAccountFragment's dependencies by passing the provider's view model factory to the
 * base fragment's injection method; nothing else is injected.
 */
package com.weldaZa.settings;

import android.arch.lifecycle.ViewModelProvider;

import com.weldaZa.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyAccountFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyAccountFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyAccountFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyAccountFragment instance) {
    // The provider is asked on every injection, so which factory instance arrives depends on how
    // the provider was built.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
