/*
 * Supplies an ActivityLogRepository by taking an ActivityLogRepositoryImpl from its provider and
 * passing it through RepositoryModule.provideActivityLogRepository on the stored module instance.
 * The result is checked for null. The static proxy does the same with an explicit module and
 * implementation.
 */
package com.weldaZa.dagger.modules;

import com.weldaZa.repository.ActivityLogRepository;
import com.weldaZa.repository.ActivityLogRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideActivityLogRepositoryFactory implements Factory<ActivityLogRepository> {
  private final RepositoryModule module;

  private final Provider<ActivityLogRepositoryImpl> activityLogRepositoryProvider;

  public RepositoryModule_ProvideActivityLogRepositoryFactory(RepositoryModule module,
      Provider<ActivityLogRepositoryImpl> activityLogRepositoryProvider) {
    this.module = module;
    this.activityLogRepositoryProvider = activityLogRepositoryProvider;
  }

  @Override
  public ActivityLogRepository get() {
    // The call goes through the stored module, so a null module throws NullPointerException here,
    // on first get(), rather than at construction. A null result fails the check with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideActivityLogRepository(activityLogRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvideActivityLogRepositoryFactory create(RepositoryModule module,
      Provider<ActivityLogRepositoryImpl> activityLogRepositoryProvider) {
    return new RepositoryModule_ProvideActivityLogRepositoryFactory(module, activityLogRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the module and implementation skip the provider, while
   * keeping the same null check.
   */
  public static ActivityLogRepository proxyProvideActivityLogRepository(RepositoryModule instance,
      ActivityLogRepositoryImpl activityLogRepository) {
    return Preconditions.checkNotNull(
        instance.provideActivityLogRepository(activityLogRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
