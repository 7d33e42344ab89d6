/*
 * View model that only carries the injected user repository. The password fragment reads that
 * repository directly.
 */
package com.weldaZa.password;

import android.arch.lifecycle.ViewModel;

import com.weldaZa.repository.UserRepository;

import javax.inject.Inject;

public class PasswordViewModel extends ViewModel {

    UserRepository repository;

    @Inject
    public PasswordViewModel(UserRepository repository) {
        this.repository = repository;
    }
}
