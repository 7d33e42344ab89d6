/*
 * Builds a new TermsViewModel on each get call, taking the UserRepository from its provider at
 * that moment. create is a static shortcut to the constructor.
 */
package com.weldaZa.terms;

import com.weldaZa.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsViewModel_Factory implements Factory<TermsViewModel> {
  private final Provider<UserRepository> termsRepositoryProvider;

  public TermsViewModel_Factory(Provider<UserRepository> termsRepositoryProvider) {  
    this.termsRepositoryProvider = termsRepositoryProvider;
  }

  @Override
  public final TermsViewModel get() {  
    return new TermsViewModel(termsRepositoryProvider.get());
  }

  public static TermsViewModel_Factory create(Provider<UserRepository> termsRepositoryProvider) {  
      return new TermsViewModel_Factory(termsRepositoryProvider);
  }
}
