/*
 * Supplies a CreditCardActivity with its fragment injector. Each injectMembers call takes a
 * DispatchingAndroidInjector from the held Provider and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectFragmentAndroidInjector; create and the constructor build the
 * same injector.
 */
package com.weldaZa.creditcard;

import android.support.v4.app.Fragment;

import com.weldaZa.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreditCardActivity_MembersInjector implements MembersInjector<CreditCardActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  public CreditCardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
  }

  public static MembersInjector<CreditCardActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider) {
    return new CreditCardActivity_MembersInjector(fragmentAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(CreditCardActivity instance) {
    // The provider is queried on every call, so whether activities share one injector depends on
    // how that provider is bound.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
  }
}
