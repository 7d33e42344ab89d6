/*
 * Dagger members injector that gives MonyxLocationManager its UserRepository. injectMembers asks
 * the provider for a repository on every call and assigns it straight to the package-private
 * field, which is why this class sits in the same package.
 */
package com.weldaZa.utils;

import com.weldaZa.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonyxLocationManager_MembersInjector implements MembersInjector<MonyxLocationManager> {
    private final Provider<UserRepository> mMonyxLoginManagerProvider;

    public MonyxLocationManager_MembersInjector(final Provider<UserRepository> monyxLoginManagerProvider) {
        super();
        mMonyxLoginManagerProvider = monyxLoginManagerProvider;
    }

    public static MembersInjector<MonyxLocationManager> create(final Provider<UserRepository> monyxLoginManagerProvider) {
        return new MonyxLocationManager_MembersInjector(monyxLoginManagerProvider);
    }

    @Override
    public final void injectMembers(final MonyxLocationManager instance) {
        injectMMonyxLoginManager(instance, mMonyxLoginManagerProvider.get());
    }

    /**
     * Static form, used when a repository is already at hand.
     */
    public static void injectMMonyxLoginManager(final MonyxLocationManager instance, final UserRepository userRepository) {
        instance.userRepository = userRepository;
    }
}
