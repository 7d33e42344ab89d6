/*
 * Injects TermsActivity by passing the fragment injector to BaseActivity_MembersInjector.
 * TermsActivity declares no injected fields of its own, so that base-class member is the only one
 * set.
 */
package com.weldaZa.terms;

import android.support.v4.app.Fragment;

import com.weldaZa.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TermsActivity_MembersInjector
    implements MembersInjector<TermsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentAndroidInjectorProvider;

  public TermsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
  }

  public static MembersInjector<TermsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider) {
    return new TermsActivity_MembersInjector(fragmentAndroidInjectorProvider);
  }

  /**
   * Calls the provider's get() once on each injection.
   */
  @Override
  public void injectMembers(TermsActivity instance) {
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(
        instance, fragmentAndroidInjectorProvider.get());
  }
}
