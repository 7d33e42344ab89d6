package com.weldaZa.dagger.modules;

import com.weldaZa.services.AndroidPaymentService;
import com.weldaZa.services.AndroidPaymentServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AndroidPaymentService to the Dagger graph, whatever its name suggests about Context.
 * Each get pulls an AndroidPaymentServiceImpl from its provider and passes it through the module's
 * static provide method, which returns it unchanged. Scoping to a single instance is applied by
 * the component around this factory, not by the factory itself.
 */
public final class AndroidPaymentModule_ProvideContextFactory implements Factory<AndroidPaymentService> {
  private final AndroidPaymentModule module;

  private final Provider<AndroidPaymentServiceImpl> androidPaymentServiceProvider;

  public AndroidPaymentModule_ProvideContextFactory(
      AndroidPaymentModule module,
      Provider<AndroidPaymentServiceImpl> androidPaymentServiceProvider) {
    this.module = module;
    this.androidPaymentServiceProvider = androidPaymentServiceProvider;
  }

  @Override
  public AndroidPaymentService get() {
    // checkNotNull throws a NullPointerException with this message if the provide method returns
    // null, so callers never receive null.
    return Preconditions.checkNotNull(
        AndroidPaymentModule.provideAndroidPaymentService(androidPaymentServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AndroidPaymentModule_ProvideContextFactory create(
      AndroidPaymentModule module,
      Provider<AndroidPaymentServiceImpl> androidPaymentServiceProvider) {
    return new AndroidPaymentModule_ProvideContextFactory(module, androidPaymentServiceProvider);
  }

  /**
   * Same null-checked pass-through, for a caller that already holds the implementation and has no
   * Provider.
   */
  public static AndroidPaymentService proxyProvideContext(
      AndroidPaymentModule instance, AndroidPaymentServiceImpl androidPaymentService) {
    return Preconditions.checkNotNull(AndroidPaymentModule.provideAndroidPaymentService(androidPaymentService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
