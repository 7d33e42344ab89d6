/*
 * Fills a SettingsActivity's dependencies by passing the provider's fragment
 * DispatchingAndroidInjector to the base activity's injection method; nothing else is injected.
 */
package com.weldaZa.settings;

import android.support.v4.app.Fragment;

import com.weldaZa.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  public SettingsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider) {
    return new SettingsActivity_MembersInjector(fragmentAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // The provider is queried on each call, so each injection receives whatever instance it yields
    // at that moment.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
  }
}
