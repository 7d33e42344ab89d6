/*
 * Supplies EolFragment with a view-model factory. Each injectMembers call takes one factory from
 * the provider and hands it to the base-fragment injector; nothing else is set on the fragment
 * here.
 */
package com.weldaZa.mainmenu;

import android.arch.lifecycle.ViewModelProvider;

import com.weldaZa.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EolFragment_MembersInjector implements MembersInjector<EolFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EolFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EolFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EolFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EolFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
