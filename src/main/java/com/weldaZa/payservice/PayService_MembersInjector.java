/*
 * Sets PayService's three injected fields from providers. Each provider is resolved when
 * injectMembers runs, not when the injector is built.
 */
package com.weldaZa.payservice;

import com.weldaZa.AppExecutors;
import com.weldaZa.local.SharedPrefImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayService_MembersInjector implements MembersInjector<PayService> {
  private final Provider<PayRepositoryImpl> mPayRepositoryProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<SharedPrefImpl> mSharedPrefProvider;

  public PayService_MembersInjector(
      Provider<PayRepositoryImpl> mPayRepositoryProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<SharedPrefImpl> mSharedPrefProvider) {
    this.mPayRepositoryProvider = mPayRepositoryProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mSharedPrefProvider = mSharedPrefProvider;
  }

  /**
   * A static factory with the same arguments as the constructor, so the injector can be built from
   * its three providers.
   */
  public static MembersInjector<PayService> create(
      Provider<PayRepositoryImpl> mPayRepositoryProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<SharedPrefImpl> mSharedPrefProvider) {
    return new PayService_MembersInjector(
        mPayRepositoryProvider, mAppExecutorsProvider, mSharedPrefProvider);
  }

  /**
   * Each provider's get() supplies the value assigned, in this order: repository, executors,
   * preferences.
   */
  @Override
  public final void injectMembers(PayService instance) {
    injectMPayRepository(instance, mPayRepositoryProvider.get());
    injectMAppExecutors(instance, mAppExecutorsProvider.get());
    injectMSharedPref(instance, mSharedPrefProvider.get());
  }

  /**
   * The static setters write the fields directly, so those fields in PayService must stay
   * non-private; each setter can also fill one field on its own.
   */
  public static void injectMPayRepository(
      PayService instance, PayRepositoryImpl payRepository) {
    instance.payRepository = payRepository;
  }

  public static void injectMAppExecutors(
      PayService instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectMSharedPref(
      PayService instance, SharedPrefImpl sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
