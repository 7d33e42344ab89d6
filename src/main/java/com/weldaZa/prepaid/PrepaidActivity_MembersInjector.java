/*
 * Supplies a PrepaidActivity with the fragment injector that its base class holds, taking it from
 * a provider handed in at construction; the static factory just calls the constructor.
 */
package com.weldaZa.prepaid;

import android.support.v4.app.Fragment;

import com.weldaZa.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PrepaidActivity_MembersInjector implements MembersInjector<PrepaidActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  public PrepaidActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
  }

  public static MembersInjector<PrepaidActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider) {
    return new PrepaidActivity_MembersInjector(fragmentAndroidInjectorProvider);
  }

  @Override
  public final void injectMembers(PrepaidActivity instance) {
    // Asks the provider on each call and lets the base activity's injector do the field
    // assignment.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(
        instance, fragmentAndroidInjectorProvider.get());
  }
}
