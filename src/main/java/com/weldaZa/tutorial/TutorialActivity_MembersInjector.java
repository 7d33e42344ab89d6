/*
 * Fills TutorialActivity's injected fields: the fragment injector held through BaseActivity, and
 * the activity's own view model factory. injectMembers takes each dependency from its provider. It
 * hands the fragment injector to BaseActivity_MembersInjector and writes the factory directly into
 * the activity's field. The static injectViewModelFactory lets other code set that field without
 * going through a provider.
 */
package com.weldaZa.tutorial;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.weldaZa.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TutorialActivity_MembersInjector implements MembersInjector<TutorialActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TutorialActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {  
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TutorialActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {  
      return new TutorialActivity_MembersInjector(fragmentAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public final void injectMembers(TutorialActivity instance) {  
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    // The direct assignment in injectViewModelFactory only works because the activity's field is
    // not private; making it private would break this injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TutorialActivity instance, ViewModelProvider.Factory viewModelFactory) {  
    instance.viewModelFactory = viewModelFactory;
  }
}
