/*
 * Builds FirebaseInstanceService objects for the dependency graph. get passes a SharedPrefImpl to
 * the constructor and then sets the same field again through the members injector, drawing from
 * the provider twice. create and newFirebaseInstanceService are static helpers for building the
 * factory and the service.
 */
package com.weldaZa.fcm;

import com.weldaZa.local.SharedPrefImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseInstanceService_Factory implements Factory<FirebaseInstanceService> {
  private final Provider<SharedPrefImpl> mSharedPrefAndSharedPrefProvider;

  public FirebaseInstanceService_Factory(Provider<SharedPrefImpl> mSharedPrefAndSharedPrefProvider) {
    this.mSharedPrefAndSharedPrefProvider = mSharedPrefAndSharedPrefProvider;
  }

  @Override
  public final FirebaseInstanceService get() {
    FirebaseInstanceService instance =
        newFirebaseInstanceService(mSharedPrefAndSharedPrefProvider.get());
    // Whether both provider calls yield the same object depends on the provider's scope. Either
    // way, the field ends up holding the second one.
    FirebaseInstanceService_MembersInjector.injectMSharedPref(instance, mSharedPrefAndSharedPrefProvider.get());
    return instance;
  }

  public static FirebaseInstanceService_Factory create(Provider<SharedPrefImpl> mSharedPrefAndSharedPrefProvider) {
    return new FirebaseInstanceService_Factory(mSharedPrefAndSharedPrefProvider);
  }

  public static FirebaseInstanceService newFirebaseInstanceService(SharedPrefImpl sharedPref) {
    return new FirebaseInstanceService(sharedPref);
  }
}
