/*
 * Injects TermsFragment with a ViewModelProvider.Factory by delegating to
 * BaseFragment_MembersInjector, which sets the field in the base class. Each injection calls the
 * provider's get() once.
 */
package com.weldaZa.terms;

import android.arch.lifecycle.ViewModelProvider;

import com.weldaZa.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsFragment_MembersInjector implements MembersInjector<TermsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TermsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that wraps the factory provider in a new injector.
   */
  public static MembersInjector<TermsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TermsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TermsFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
  }
}
