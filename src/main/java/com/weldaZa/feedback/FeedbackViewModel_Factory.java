/*
 * Dagger factory that builds a FeedbackViewModel from three repository providers. Each get call
 * asks every provider for a value and constructs a new view model. Whether the repositories are
 * shared therefore depends on the providers' bindings, not on this class.
 */
package com.weldaZa.feedback;

import com.weldaZa.repository.FeedbackRepository;
import com.weldaZa.repository.MachineRepository;
import com.weldaZa.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
    private final Provider<FeedbackRepository> feedbackRepositoryProvider;

    private final Provider<MachineRepository> machineRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public FeedbackViewModel_Factory(Provider<FeedbackRepository> feedbackRepositoryProvider,
            Provider<MachineRepository> machineRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider) {
        this.feedbackRepositoryProvider = feedbackRepositoryProvider;
        this.machineRepositoryProvider = machineRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public FeedbackViewModel get() {
        // Provider values are passed in constructor order: feedback, machine, user.
        return new FeedbackViewModel(feedbackRepositoryProvider.get(), machineRepositoryProvider.get(), userRepositoryProvider.get());
    }

    /**
     * Static counterpart of the constructor, returning a factory that holds the same three
     * providers.
     */
    public static FeedbackViewModel_Factory create(
            Provider<FeedbackRepository> feedbackRepositoryProvider,
            Provider<MachineRepository> machineRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new FeedbackViewModel_Factory(feedbackRepositoryProvider, machineRepositoryProvider, userRepositoryProvider);
    }
}
