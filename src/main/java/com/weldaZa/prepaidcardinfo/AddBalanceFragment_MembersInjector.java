/*
 * Injects the view-model factory into an AddBalanceFragment. Each injectMembers call asks the
 * stored provider for a factory and passes it to the base-fragment injector. create only wraps the
 * constructor, so one injector instance serves every fragment it is given.
 */
package com.weldaZa.prepaidcardinfo;

import android.arch.lifecycle.ViewModelProvider;

import com.weldaZa.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBalanceFragment_MembersInjector implements MembersInjector<AddBalanceFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddBalanceFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddBalanceFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddBalanceFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddBalanceFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
