/*
 * Injects TermsPermissionsFragment with a ViewModelProvider.Factory through
 * BaseFragment_MembersInjector, which writes the base-class field that BaseFragment uses to obtain
 * TermsViewModel. The provider's get() is called once per injection.
 */
package com.weldaZa.terms;

import android.arch.lifecycle.ViewModelProvider;

import com.weldaZa.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsPermissionsFragment_MembersInjector
    implements MembersInjector<TermsPermissionsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TermsPermissionsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TermsPermissionsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TermsPermissionsFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Sets only the base-class factory; the fragment declares no injected fields of its own.
   */
  @Override
  public void injectMembers(TermsPermissionsFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
  }
}
