/*
 * Dagger members injector for ActivityLogActivity. It keeps a provider of the fragment dispatching
 * injector, and each injectMembers call takes a value from that provider and passes it to the base
 * activity's injector method, which fills the field the activity inherits.
 */
package com.weldaZa.activitylog;

import android.support.v4.app.Fragment;

import com.weldaZa.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ActivityLogActivity_MembersInjector
    implements MembersInjector<ActivityLogActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  public ActivityLogActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
  }

  public static MembersInjector<ActivityLogActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider) {
    return new ActivityLogActivity_MembersInjector(fragmentAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(ActivityLogActivity instance) {
    // The provider is asked again on every call, so whether activities share one injector depends
    // on how the provider is bound.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
  }
}
