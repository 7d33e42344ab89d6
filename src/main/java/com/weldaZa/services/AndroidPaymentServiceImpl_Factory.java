/*
 * Dagger factory that builds a new AndroidPaymentServiceImpl on every get(), reading the Context
 * from its provider at that moment.
 */
package com.weldaZa.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidPaymentServiceImpl_Factory implements Factory<AndroidPaymentServiceImpl> {
  private final Provider<Context> contextProvider;

  public AndroidPaymentServiceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidPaymentServiceImpl get() {
    // Each call constructs a fresh instance and asks the provider for a Context again.
    return new AndroidPaymentServiceImpl(contextProvider.get());
  }

  public static AndroidPaymentServiceImpl_Factory create(Provider<Context> contextProvider) {
    return new AndroidPaymentServiceImpl_Factory(contextProvider);
  }
}
