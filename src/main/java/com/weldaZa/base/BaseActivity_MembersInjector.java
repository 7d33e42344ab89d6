/*
 * Dagger members injector for BaseActivity. It keeps a provider of the fragment dispatching
 * injector, and injectMembers writes a value from that provider straight into the activity's
 * package-visible field. The static inject method makes the same assignment with a value the
 * caller already has.
 */
package com.weldaZa.base;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider) {
    return new BaseActivity_MembersInjector(fragmentAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // get() is called on each injection, so the provider's binding decides whether activities
    // share one injector.
    injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
  }

  public static void injectFragmentAndroidInjector(
      BaseActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentAndroidInjector) {
    instance.fragmentAndroidInjector = fragmentAndroidInjector;
  }
}
