/*
 * Injects CreditCardInfoActivity by holding a provider of the fragment injector and, on each
 * injectMembers call, passing the provider's value to BaseActivity's setter.
 */
package com.weldaZa.creditcardinfo;

import android.support.v4.app.Fragment;

import com.weldaZa.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreditCardInfoActivity_MembersInjector implements MembersInjector<CreditCardInfoActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  public CreditCardInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
  }

  public static MembersInjector<CreditCardInfoActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider) {
    return new CreditCardInfoActivity_MembersInjector(fragmentAndroidInjectorProvider);
  }

  @Override
  public final void injectMembers(CreditCardInfoActivity instance) {
    // The provider is queried at each injection, not at construction, so each activity gets
    // whatever the provider returns at that moment.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
  }
}
