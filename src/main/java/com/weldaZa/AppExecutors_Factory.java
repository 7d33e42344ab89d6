/*
 * Dagger factory whose get builds a new AppExecutors on each call, while create returns one shared
 * factory instance.
 */
package com.weldaZa;

import dagger.internal.Factory;

public final class AppExecutors_Factory implements Factory<AppExecutors> {
    private static final AppExecutors_Factory INSTANCE = new AppExecutors_Factory();

    @Override
    public final AppExecutors get() {
        return new AppExecutors();
    }

    public static AppExecutors_Factory create() {
        return INSTANCE;
    }
}
