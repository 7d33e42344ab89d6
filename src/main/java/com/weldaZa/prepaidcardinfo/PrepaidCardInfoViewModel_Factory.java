/*
 * Builds PrepaidCardInfoViewModel instances from four providers, one for each constructor
 * argument, in the order payment methods, user, activity log and payment service. Each get call
 * asks every provider again and returns a new view model.
 */
package com.weldaZa.prepaidcardinfo;

import com.weldaZa.repository.ActivityLogRepository;
import com.weldaZa.repository.PaymentMethodsRepository;
import com.weldaZa.repository.UserRepository;
import com.weldaZa.services.AndroidPaymentServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrepaidCardInfoViewModel_Factory implements Factory<PrepaidCardInfoViewModel> {
  /**
   * Supplies the PaymentMethodsRepository that is passed as the first constructor argument.
   */
  private final Provider<PaymentMethodsRepository> prepaidCardInfoRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ActivityLogRepository> activityLogRepositoryProvider;

  private final Provider<AndroidPaymentServiceImpl> androidPaymentServiceProvider;

  public PrepaidCardInfoViewModel_Factory(
      Provider<PaymentMethodsRepository> prepaidCardInfoRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ActivityLogRepository> activityLogRepositoryProvider,
      Provider<AndroidPaymentServiceImpl> androidPaymentServiceProvider) {
    this.prepaidCardInfoRepositoryProvider = prepaidCardInfoRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.activityLogRepositoryProvider = activityLogRepositoryProvider;
    this.androidPaymentServiceProvider = androidPaymentServiceProvider;
  }

  @Override
  public PrepaidCardInfoViewModel get() {
    return new PrepaidCardInfoViewModel(
        prepaidCardInfoRepositoryProvider.get(),
        userRepositoryProvider.get(),
        activityLogRepositoryProvider.get(),
        androidPaymentServiceProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same argument order; it holds no state beyond
   * the four providers.
   */
  public static PrepaidCardInfoViewModel_Factory create(
      Provider<PaymentMethodsRepository> prepaidCardInfoRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ActivityLogRepository> activityLogRepositoryProvider,
      Provider<AndroidPaymentServiceImpl> androidPaymentServiceProvider) {
    return new PrepaidCardInfoViewModel_Factory(
        prepaidCardInfoRepositoryProvider,
        userRepositoryProvider,
        activityLogRepositoryProvider,
        androidPaymentServiceProvider);
  }
}
