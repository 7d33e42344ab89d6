/*
 * Copies dependencies into a PrepaidCardInfoActivity. injectMembers first sets the base-class
 * fragment injector through BaseActivity_MembersInjector and then the view-model factory, taking a
 * fresh value from each provider on every call. This has to happen before the activity's onCreate
 * asks ViewModelProviders for its view model.
 */
package com.weldaZa.prepaidcardinfo;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.weldaZa.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PrepaidCardInfoActivity_MembersInjector
    implements MembersInjector<PrepaidCardInfoActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PrepaidCardInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PrepaidCardInfoActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PrepaidCardInfoActivity_MembersInjector(
        fragmentAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PrepaidCardInfoActivity instance) {
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(
        instance, fragmentAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the activity field directly, which works only because viewModelFactory is not private;
   * the value is stored as given, null included.
   */
  public static void injectViewModelFactory(
      PrepaidCardInfoActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
