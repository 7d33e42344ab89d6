/*
 * Builds a new TutorialViewModel on each get, taking the UserRepository from its provider at call
 * time. create wraps the constructor as a static factory method.
 */
package com.weldaZa.tutorial;

import com.weldaZa.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialViewModel_Factory implements Factory<TutorialViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  public TutorialViewModel_Factory(Provider<UserRepository> repositoryProvider) {  
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final TutorialViewModel get() {  
    return new TutorialViewModel(repositoryProvider.get());
  }

  public static TutorialViewModel_Factory create(Provider<UserRepository> repositoryProvider) {  
      return new TutorialViewModel_Factory(repositoryProvider);
  }
}
