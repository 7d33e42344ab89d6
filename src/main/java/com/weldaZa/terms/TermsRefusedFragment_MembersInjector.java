/*
 * Fills the view model factory field that TermsRefusedFragment inherits from BaseFragment, passing
 * the work to BaseFragment_MembersInjector. The provider is asked for a factory on every
 * injectMembers call, so any reuse depends on how that provider is scoped.
 */
package com.weldaZa.terms;

import android.arch.lifecycle.ViewModelProvider;

import com.weldaZa.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsRefusedFragment_MembersInjector implements MembersInjector<TermsRefusedFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TermsRefusedFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {  
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TermsRefusedFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {  
      return new TermsRefusedFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public final void injectMembers(TermsRefusedFragment instance) {  
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

}
