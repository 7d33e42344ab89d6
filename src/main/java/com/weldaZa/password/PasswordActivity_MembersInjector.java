/*
 * Dagger members injector for PasswordActivity. It holds a provider of the fragment-dispatching
 * injector and, on each injection, passes the provided value to the BaseActivity injection helper.
 * That helper sets it on the activity instance.
 */
package com.weldaZa.password;

import android.support.v4.app.Fragment;

import com.weldaZa.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PasswordActivity_MembersInjector implements MembersInjector<PasswordActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  public PasswordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
  }

  /**
   * Static entry point that does the same as calling the constructor with the provider.
   */
  public static MembersInjector<PasswordActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider) {
    return new PasswordActivity_MembersInjector(fragmentAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(PasswordActivity instance) {
    // get() is called on every injection, so each activity receives whatever the provider yields
    // at that moment.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
  }
}
