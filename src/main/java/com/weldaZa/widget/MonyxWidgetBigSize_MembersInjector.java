/*
 * Dagger members injector for MonyxWidgetBigSize: injectMembers takes one value from each provider
 * and assigns it to the matching field of the receiver.
 */
package com.weldaZa.widget;

import com.weldaZa.local.SharedPrefImpl;
import com.weldaZa.local.SharedPrefWidgetImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonyxWidgetBigSize_MembersInjector implements MembersInjector<MonyxWidgetBigSize> {
  private final Provider<SharedPrefImpl> mSharedPrefProvider;

  private final Provider<SharedPrefWidgetImpl> mSharedPrefWidgetProvider;

  public MonyxWidgetBigSize_MembersInjector(Provider<SharedPrefImpl> mSharedPrefProvider,
      Provider<SharedPrefWidgetImpl> mSharedPrefWidgetProvider) {
    this.mSharedPrefProvider = mSharedPrefProvider;
    this.mSharedPrefWidgetProvider = mSharedPrefWidgetProvider;
  }

  public static MembersInjector<MonyxWidgetBigSize> create(
      Provider<SharedPrefImpl> mSharedPrefProvider,
      Provider<SharedPrefWidgetImpl> mSharedPrefWidgetProvider) {
    return new MonyxWidgetBigSize_MembersInjector(mSharedPrefProvider, mSharedPrefWidgetProvider);
  }

  @Override
  public final void injectMembers(MonyxWidgetBigSize instance) {
    injectMSharedPref(instance, mSharedPrefProvider.get());
    injectMSharedPrefWidget(instance, mSharedPrefWidgetProvider.get());
  }

  /**
   * These static setters write the package-private fields directly, which needs this class in the
   * same package as the receiver.
   */
  public static void injectMSharedPref(MonyxWidgetBigSize instance, SharedPrefImpl sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectMSharedPrefWidget(
      MonyxWidgetBigSize instance, SharedPrefWidgetImpl sharedPrefWidget) {
    instance.sharedPrefWidget = sharedPrefWidget;
  }
}
