/*
 * Builds MainMenuViewModel from six repository providers. The constructor and the static create
 * only store the providers. Each call to get() asks every provider for an instance and passes the
 * results to the view model's constructor, so each get() returns a new view model. The argument
 * order in get() must match that constructor: user, widget, machine, skin, purchase, then
 * payment-methods repository.
 */
package com.weldaZa.mainmenu;

import com.weldaZa.repository.MachineRepository;
import com.weldaZa.repository.PaymentMethodsRepository;
import com.weldaZa.repository.PurchaseRepository;
import com.weldaZa.repository.SkinRepositoryImpl;
import com.weldaZa.repository.UserRepositoryImpl;
import com.weldaZa.repository.WidgetRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainMenuViewModel_Factory implements Factory<MainMenuViewModel> {
  /**
   * Supplies the UserRepositoryImpl that get() passes first to the view model.
   */
  private final Provider<UserRepositoryImpl> mainMenuRepositoryProvider;

  private final Provider<WidgetRepositoryImpl> widgetRepositoryProvider;

  private final Provider<MachineRepository> machineRepositoryProvider;

  private final Provider<SkinRepositoryImpl> skinRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  public MainMenuViewModel_Factory(
      Provider<UserRepositoryImpl> mainMenuRepositoryProvider,
      Provider<WidgetRepositoryImpl> widgetRepositoryProvider,
      Provider<MachineRepository> machineRepositoryProvider,
      Provider<SkinRepositoryImpl> skinRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider) {
    this.mainMenuRepositoryProvider = mainMenuRepositoryProvider;
    this.widgetRepositoryProvider = widgetRepositoryProvider;
    this.machineRepositoryProvider = machineRepositoryProvider;
    this.skinRepositoryProvider = skinRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
  }

  @Override
  public MainMenuViewModel get() {
    // Each provider is asked once per call, in field order, so any work done while obtaining a
    // repository happens in that order.
    return new MainMenuViewModel(
        mainMenuRepositoryProvider.get(),
        widgetRepositoryProvider.get(),
        machineRepositoryProvider.get(),
        skinRepositoryProvider.get(),
        purchaseRepositoryProvider.get(),
        paymentMethodsRepositoryProvider.get());
  }

  /**
   * Static entry that does the same as calling the constructor with the same six providers.
   */
  public static MainMenuViewModel_Factory create(
      Provider<UserRepositoryImpl> mainMenuRepositoryProvider,
      Provider<WidgetRepositoryImpl> widgetRepositoryProvider,
      Provider<MachineRepository> machineRepositoryProvider,
      Provider<SkinRepositoryImpl> skinRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider) {
    return new MainMenuViewModel_Factory(mainMenuRepositoryProvider, widgetRepositoryProvider, machineRepositoryProvider, skinRepositoryProvider, purchaseRepositoryProvider, paymentMethodsRepositoryProvider);
  }
}
