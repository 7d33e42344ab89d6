/*
 * Injects EasterEggLoginFragment by handing the ViewModelProvider.Factory from its provider to
 * BaseFragment_MembersInjector, which sets the factory field declared in the base fragment. The
 * fragment itself declares no injected fields. Each injectMembers call takes a value from the
 * provider.
 */
package com.weldaZa.login;

import android.arch.lifecycle.ViewModelProvider;

import com.weldaZa.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EasterEggLoginFragment_MembersInjector implements MembersInjector<EasterEggLoginFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EasterEggLoginFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {  
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(EasterEggLoginFragment instance) {  
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<EasterEggLoginFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {  
    return new EasterEggLoginFragment_MembersInjector(viewModelFactoryProvider);
  }
}
