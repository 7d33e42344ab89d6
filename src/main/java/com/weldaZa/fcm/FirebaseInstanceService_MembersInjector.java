/*
 * Sets FirebaseInstanceService's injectable mSharedPref field from a provider. injectMembers draws
 * one value per call. The static injectMSharedPref lets the factory assign the field without
 * creating an injector instance.
 */
package com.weldaZa.fcm;

import com.weldaZa.local.SharedPrefImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseInstanceService_MembersInjector implements MembersInjector<FirebaseInstanceService> {
  private final Provider<SharedPrefImpl> mSharedPrefProvider;

  public FirebaseInstanceService_MembersInjector(Provider<SharedPrefImpl> mSharedPrefProvider) {
    this.mSharedPrefProvider = mSharedPrefProvider;
  }

  public static MembersInjector<FirebaseInstanceService> create(Provider<SharedPrefImpl> mSharedPrefProvider) {
    return new FirebaseInstanceService_MembersInjector(mSharedPrefProvider);
  }

  @Override
  public final void injectMembers(FirebaseInstanceService instance) {
    injectMSharedPref(instance, mSharedPrefProvider.get());
  }

  /**
   * Writes the public field directly, overwriting any value the constructor stored.
   */
  public static void injectMSharedPref(FirebaseInstanceService instance, SharedPrefImpl mSharedPref) {
    instance.mSharedPref = mSharedPref;
  }
}
