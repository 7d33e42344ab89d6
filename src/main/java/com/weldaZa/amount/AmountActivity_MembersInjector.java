/*
 * Injects AmountActivity by taking a fragment injector from its provider and handing it to the
 * base-activity injector. That base-class field is the only member set here.
 */
package com.weldaZa.amount;

import android.support.v4.app.Fragment;

import com.weldaZa.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AmountActivity_MembersInjector implements MembersInjector<AmountActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  public AmountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
  }

  public static MembersInjector<AmountActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider) {
    return new AmountActivity_MembersInjector(fragmentAndroidInjectorProvider);
  }

  @Override
  public final void injectMembers(AmountActivity instance) {
    // The provider is asked on every injectMembers call, not once at construction.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(
        instance, fragmentAndroidInjectorProvider.get());
  }
}
