/*
 * Dagger members injector for MonyxWidgetVertical. It holds one provider per injected field, and
 * when injectMembers runs it takes a value from each provider and writes it into the widget's
 * package-private fields.
 */
package com.weldaZa.widget;

import com.weldaZa.local.SharedPrefImpl;
import com.weldaZa.local.SharedPrefWidgetImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonyxWidgetVertical_MembersInjector implements MembersInjector<MonyxWidgetVertical> {
  /**
   * Providers are stored, not resolved; get() is called at each injection, so the scope bound in
   * the graph decides whether instances are shared.
   */
  private final Provider<SharedPrefImpl> mSharedPrefProvider;

  private final Provider<SharedPrefWidgetImpl> mSharedPrefWidgetProvider;

  public MonyxWidgetVertical_MembersInjector(Provider<SharedPrefImpl> mSharedPrefProvider,
      Provider<SharedPrefWidgetImpl> mSharedPrefWidgetProvider) {
    this.mSharedPrefProvider = mSharedPrefProvider;
    this.mSharedPrefWidgetProvider = mSharedPrefWidgetProvider;
  }

  public static MembersInjector<MonyxWidgetVertical> create(
      Provider<SharedPrefImpl> mSharedPrefProvider,
      Provider<SharedPrefWidgetImpl> mSharedPrefWidgetProvider) {
    return new MonyxWidgetVertical_MembersInjector(mSharedPrefProvider, mSharedPrefWidgetProvider);
  }

  @Override
  public final void injectMembers(MonyxWidgetVertical instance) {
    // Fields are filled in a fixed order, sharedPref before sharedPrefWidget.
    injectMSharedPref(instance, mSharedPrefProvider.get());
    injectMSharedPrefWidget(instance, mSharedPrefWidgetProvider.get());
  }

  /**
   * Static setters assign a field without an injector instance; they reach the field directly
   * because this class shares its package.
   */
  public static void injectMSharedPref(MonyxWidgetVertical instance, SharedPrefImpl mSharedPref) {
    instance.sharedPref = mSharedPref;
  }

  public static void injectMSharedPrefWidget(MonyxWidgetVertical instance,
      SharedPrefWidgetImpl mSharedPrefWidget) {
    instance.sharedPrefWidget = mSharedPrefWidget;
  }
}
