/*
 * Dagger factory for ActivityLogViewModel. It stores one provider for each repository and builds
 * the view model from their current values.
 */
package com.weldaZa.activitylog;

import com.weldaZa.repository.ActivityLogRepository;
import com.weldaZa.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityLogViewModel_Factory implements Factory<ActivityLogViewModel> {
  private final Provider<ActivityLogRepository> activityLogRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ActivityLogViewModel_Factory(Provider<ActivityLogRepository> activityLogRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.activityLogRepositoryProvider = activityLogRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ActivityLogViewModel get() {
    // Every get call returns a new view model, built with whatever the two providers supply at
    // that moment.
    return new ActivityLogViewModel(activityLogRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ActivityLogViewModel_Factory create(
      Provider<ActivityLogRepository> activityLogRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ActivityLogViewModel_Factory(activityLogRepositoryProvider, userRepositoryProvider);
  }
}
