/*
 * Dagger factory that builds a PrepaidViewModel from two providers, one for the payment-methods
 * repository and one for the user repository. create only stores the providers; no view model
 * exists until get is called, and each get call builds a new one.
 */
package com.weldaZa.prepaid;

import com.weldaZa.repository.PaymentMethodsRepository;
import com.weldaZa.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrepaidViewModel_Factory implements Factory<PrepaidViewModel> {
    private final Provider<PaymentMethodsRepository> prepaidRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public PrepaidViewModel_Factory(Provider<PaymentMethodsRepository> prepaidRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
        this.prepaidRepositoryProvider = prepaidRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public final PrepaidViewModel get() {
        // Each call asks both providers again, so scoping of the repositories is decided by those
        // providers, not here.
        return new PrepaidViewModel(prepaidRepositoryProvider.get(), userRepositoryProvider.get());
    }

    public static PrepaidViewModel_Factory create(Provider<PaymentMethodsRepository> prepaidRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
        return new PrepaidViewModel_Factory(prepaidRepositoryProvider, userRepositoryProvider);
    }
}
