/*
 * Supplies a FeedbackRepository by fetching a FeedbackRepositoryImpl from its provider and routing
 * it through provideFeedbackRepository on the stored RepositoryModule. A null result is rejected.
 * The static proxy performs the same call for a caller that supplies both the module and the
 * implementation itself.
 */
package com.weldaZa.dagger.modules;

import com.weldaZa.repository.FeedbackRepository;
import com.weldaZa.repository.FeedbackRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFeedbackRepositoryFactory implements Factory<FeedbackRepository> {
  private final RepositoryModule module;

  private final Provider<FeedbackRepositoryImpl> feedbackRepositoryProvider;

  public RepositoryModule_ProvideFeedbackRepositoryFactory(RepositoryModule module,
      Provider<FeedbackRepositoryImpl> feedbackRepositoryProvider) {
    this.module = module;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
  }

  @Override
  public FeedbackRepository get() {
    // The instance method is invoked on the module field, so a null module fails here on the first
    // call. Each call also queries the provider again.
    return Preconditions.checkNotNull(
        module.provideFeedbackRepository(feedbackRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvideFeedbackRepositoryFactory create(RepositoryModule module,
      Provider<FeedbackRepositoryImpl> feedbackRepositoryProvider) {
    return new RepositoryModule_ProvideFeedbackRepositoryFactory(module, feedbackRepositoryProvider);
  }

  /**
   * Runs the same provide-and-check as get() with arguments given directly.
   */
  public static FeedbackRepository proxyProvideFeedbackRepository(RepositoryModule instance,
      FeedbackRepositoryImpl feedbackRepository) {
    return Preconditions.checkNotNull(
        instance.provideFeedbackRepository(feedbackRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
