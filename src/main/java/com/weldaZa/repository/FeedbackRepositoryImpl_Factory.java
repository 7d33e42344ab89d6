/*
 * Dagger factory that builds a FeedbackRepositoryImpl from a WebClientFeedback provider and a
 * SharedPrefImpl provider. Each get() asks both providers for an instance and constructs a new
 * repository, and create only wraps the providers.
 */
package com.weldaZa.repository;

import com.weldaZa.local.SharedPrefImpl;
import com.weldaZa.services.WebClientFeedback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackRepositoryImpl_Factory implements Factory<FeedbackRepositoryImpl> {
  private final Provider<WebClientFeedback> webClientFeedbackProvider;

  private final Provider<SharedPrefImpl> sharedPrefProvider;

  public FeedbackRepositoryImpl_Factory(
      Provider<WebClientFeedback> webClientFeedbackProvider,
      Provider<SharedPrefImpl> sharedPrefProvider) {
    this.webClientFeedbackProvider = webClientFeedbackProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public FeedbackRepositoryImpl get() {
    // Argument order matches the constructor: web client first, then preferences.
    return new FeedbackRepositoryImpl(webClientFeedbackProvider.get(), sharedPrefProvider.get());
  }

  public static FeedbackRepositoryImpl_Factory create(
      Provider<WebClientFeedback> webClientFeedbackProvider,
      Provider<SharedPrefImpl> sharedPrefProvider) {
    return new FeedbackRepositoryImpl_Factory(webClientFeedbackProvider, sharedPrefProvider);
  }
}
