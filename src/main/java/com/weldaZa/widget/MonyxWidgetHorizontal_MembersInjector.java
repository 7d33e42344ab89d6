/*
 * Supplies MonyxWidgetHorizontal's two injected fields: it holds one provider per field, and
 * injectMembers asks each provider for an instance and writes it straight into sharedPref and
 * sharedPrefWidget.
 */
package com.weldaZa.widget;

import com.weldaZa.local.SharedPrefImpl;
import com.weldaZa.local.SharedPrefWidgetImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonyxWidgetHorizontal_MembersInjector implements MembersInjector<MonyxWidgetHorizontal> {
  private final Provider<SharedPrefImpl> mSharedPrefProvider;

  private final Provider<SharedPrefWidgetImpl> mSharedPrefWidgetProvider;

  public MonyxWidgetHorizontal_MembersInjector(Provider<SharedPrefImpl> mSharedPrefProvider,
      Provider<SharedPrefWidgetImpl> mSharedPrefWidgetProvider) {
    this.mSharedPrefProvider = mSharedPrefProvider;
    this.mSharedPrefWidgetProvider = mSharedPrefWidgetProvider;
  }

  /**
   * Only wraps the providers; no instance is requested until injectMembers runs.
   */
  public static MembersInjector<MonyxWidgetHorizontal> create(
      Provider<SharedPrefImpl> mSharedPrefProvider,
      Provider<SharedPrefWidgetImpl> mSharedPrefWidgetProvider) {
    return new MonyxWidgetHorizontal_MembersInjector(mSharedPrefProvider, mSharedPrefWidgetProvider);
  }

  @Override
  public void injectMembers(MonyxWidgetHorizontal instance) {
    // The providers are asked again on every call, so whether each widget gets a shared or a new
    // object depends on how the providers are scoped.
    injectMSharedPref(instance, mSharedPrefProvider.get());
    injectMSharedPrefWidget(instance, mSharedPrefWidgetProvider.get());
  }

  public static void injectMSharedPref(MonyxWidgetHorizontal instance,
      SharedPrefImpl mSharedPref) {
    // Package-private field access works because this class sits in the same package as the
    // widget.
    instance.sharedPref = mSharedPref;
  }

  public static void injectMSharedPrefWidget(MonyxWidgetHorizontal instance,
      SharedPrefWidgetImpl mSharedPrefWidget) {
    instance.sharedPrefWidget = mSharedPrefWidget;
  }
}
