/*
 * Sets MachinesFragment's one injected dependency, the view-model factory, through
 * BaseFragment_MembersInjector, since the field is inherited from BaseFragment. injectMembers asks
 * the provider once per call.
 */
package com.weldaZa.machines;

import android.arch.lifecycle.ViewModelProvider;

import com.weldaZa.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MachinesFragment_MembersInjector implements MembersInjector<MachinesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MachinesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MachinesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MachinesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public final void injectMembers(MachinesFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
