/*
 * A Dagger factory that builds CreditCardInfoViewModel from three repository providers. The
 * providers are stored at construction. get() asks each provider for its repository at call time
 * and passes them to the view model constructor in that order.
 */
package com.weldaZa.creditcardinfo;

import com.weldaZa.repository.ActivityLogRepository;
import com.weldaZa.repository.PaymentMethodsRepository;
import com.weldaZa.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditCardInfoViewModel_Factory
  implements Factory<CreditCardInfoViewModel> {
  private final Provider<PaymentMethodsRepository> paymentinfoRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ActivityLogRepository> activityLogRepositoryProvider;

  public CreditCardInfoViewModel_Factory(
      Provider<PaymentMethodsRepository> paymentinfoRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ActivityLogRepository> activityLogRepositoryProvider) {
    this.paymentinfoRepositoryProvider = paymentinfoRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.activityLogRepositoryProvider = activityLogRepositoryProvider;
  }

  @Override
  public CreditCardInfoViewModel get() {
    // Each call returns a new view model. Whether the repositories are shared depends on how the
    // providers are scoped.
    return new CreditCardInfoViewModel(paymentinfoRepositoryProvider.get(), userRepositoryProvider.get(), activityLogRepositoryProvider.get());
  }

  /**
   * Static entry point that just wraps the three providers in a new factory.
   */
  public static CreditCardInfoViewModel_Factory create(
      Provider<PaymentMethodsRepository> paymentinfoRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ActivityLogRepository> activityLogRepositoryProvider) {
    return new CreditCardInfoViewModel_Factory(paymentinfoRepositoryProvider, userRepositoryProvider, activityLogRepositoryProvider);
  }
}
