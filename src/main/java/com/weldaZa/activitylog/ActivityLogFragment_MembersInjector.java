/*
 * Dagger members injector for ActivityLogFragment. Each injectMembers call takes a
 * ViewModelProvider.Factory from the provider and passes it to the base fragment's injector
 * method, which sets the factory the fragment later uses to obtain its ActivityLogViewModel.
 */
package com.weldaZa.activitylog;

import android.arch.lifecycle.ViewModelProvider;

import com.weldaZa.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityLogFragment_MembersInjector
    implements MembersInjector<ActivityLogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ActivityLogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ActivityLogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ActivityLogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ActivityLogFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
