/*
 * Dagger members injector for PaymentMethodsActivity. create wraps a provider of the fragment
 * dispatching injector. Each injectMembers call fetches a value from that provider and passes it
 * to the base activity injector's static setter, so the activity only receives the field its base
 * class declares.
 */
package com.weldaZa.paymentmethods;

import android.support.v4.app.Fragment;

import com.weldaZa.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PaymentMethodsActivity_MembersInjector implements MembersInjector<PaymentMethodsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  public PaymentMethodsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
  }

  public static MembersInjector<PaymentMethodsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider) {
    return new PaymentMethodsActivity_MembersInjector(fragmentAndroidInjectorProvider);}

  @Override
  public final void injectMembers(PaymentMethodsActivity instance) {
    // The provider is queried on every injection rather than once in the constructor, so each
    // injected activity gets whatever the provider supplies at that moment.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());}
}
