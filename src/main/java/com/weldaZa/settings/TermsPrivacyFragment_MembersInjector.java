/*
 * Injects the view model factory into a TermsPrivacyFragment by delegating to
 * BaseFragment_MembersInjector. A fresh value is taken from the provider on each injectMembers
 * call, and nothing specific to this fragment is injected.
 */
package com.weldaZa.settings;

import android.arch.lifecycle.ViewModelProvider;

import com.weldaZa.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsPrivacyFragment_MembersInjector
    implements MembersInjector<TermsPrivacyFragment> {
  /**
   * Queried once per injectMembers call rather than stored as a value.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TermsPrivacyFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TermsPrivacyFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TermsPrivacyFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TermsPrivacyFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
