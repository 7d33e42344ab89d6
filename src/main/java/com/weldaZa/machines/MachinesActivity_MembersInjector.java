/*
 * Fills MachinesActivity's injected fields from two providers. The constructor, or create, stores
 * the providers; injectMembers then takes one value from each and assigns it, setting the
 * inherited fragment injector first and the view-model factory second.
 */
package com.weldaZa.machines;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.weldaZa.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MachinesActivity_MembersInjector implements MembersInjector<MachinesActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MachinesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MachinesActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MachinesActivity_MembersInjector(
        fragmentAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public final void injectMembers(MachinesActivity instance) {
    // The fragment injector field is inherited, so it is set through BaseActivity_MembersInjector
    // rather than here.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(
        instance, fragmentAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class has to stay in MachinesActivity's
   * package; injectMembers calls it after the inherited field is set.
   */
  public static void injectViewModelFactory(
      MachinesActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
