/*
 * Dagger members injector for the receipt fragment. Each injectMembers call takes a value from the
 * factory provider and passes it to the BaseFragment injector, which sets the view-model factory
 * on the instance. create is a static shortcut for the constructor.
 */
package com.weldaZa.dialog;

import android.arch.lifecycle.ViewModelProvider;

import com.weldaZa.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderRecieptFragment_MembersInjector
        implements MembersInjector<OrderRecieptFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public OrderRecieptFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<OrderRecieptFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new OrderRecieptFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(OrderRecieptFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
