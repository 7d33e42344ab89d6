/*
 * Fills AppController's three injector fields. The constructor or create() stores one provider per
 * field. injectMembers() then takes a value from each provider and passes it to a static setter
 * that writes the matching field directly. The static setters can also be called on their own,
 * without an instance of this class.
 */
package com.weldaZa.app;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AppController_MembersInjector implements MembersInjector<AppController> {
  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>>
      dispatchingBroadcastAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>>
      dispatchingServiceAndroidInjectorProvider;

  /**
   * Feeds AppController's dispatchingActivityInjector field, the value that activityInjector()
   * returns.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  public AppController_MembersInjector(
      Provider<DispatchingAndroidInjector<BroadcastReceiver>>
          dispatchingBroadcastAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
    this.dispatchingBroadcastAndroidInjectorProvider =
        dispatchingBroadcastAndroidInjectorProvider;
    this.dispatchingServiceAndroidInjectorProvider = dispatchingServiceAndroidInjectorProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<AppController> create(
      Provider<DispatchingAndroidInjector<BroadcastReceiver>>
          dispatchingBroadcastAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
    return new AppController_MembersInjector(
        dispatchingBroadcastAndroidInjectorProvider,
        dispatchingServiceAndroidInjectorProvider,
        dispatchingAndroidInjectorProvider);
  }

  /**
   * Each provider's get() is called once per call, in the order broadcast, service, activity.
   * Until this runs, the three fields stay null, so activityInjector(), serviceInjector() and
   * broadcastReceiverInjector() would return null.
   */
  @Override
  public final void injectMembers(AppController instance) {
    injectDispatchingBroadcastAndroidInjector(
        instance, dispatchingBroadcastAndroidInjectorProvider.get());
    injectDispatchingServiceAndroidInjector(instance, dispatchingServiceAndroidInjectorProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * Writes the field without any check, so a null argument leaves broadcastReceiverInjector()
   * returning null. These setters compile only because AppController is in the same package and
   * its fields are not private.
   */
  public static void injectDispatchingBroadcastAndroidInjector(
      AppController instance,
      DispatchingAndroidInjector<BroadcastReceiver> dispatchingBroadcastAndroidInjector) {
    instance.dispatchingBroadcastAndroidInjector = dispatchingBroadcastAndroidInjector;
  }

  public static void injectDispatchingServiceAndroidInjector(
      AppController instance,
      DispatchingAndroidInjector<Service> dispatchingServiceAndroidInjector) {
    instance.dispatchingServiceAndroidInjector = dispatchingServiceAndroidInjector;
  }

  public static void injectDispatchingAndroidInjector(
      AppController instance, DispatchingAndroidInjector<Activity> dispatchingActivityInjector) {
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }
}
