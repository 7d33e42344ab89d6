package com.weldaZa;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's executors: one thread for the database, so reads and writes run in the order they
 * were asked for, a small pool for network calls, and the main thread, where LiveData values and
 * views may be set.
 */
@Singleton
public class AppExecutors {
    private static final int NETWORK_THREADS = 3;

    private final Executor mDiskIO;
    private final Executor mNetworkIO;
    private final Executor mMainThread;

    @Inject
    public AppExecutors() {
        mDiskIO = Executors.newSingleThreadExecutor();
        mNetworkIO = Executors.newFixedThreadPool(NETWORK_THREADS);
        mMainThread = new MainThreadExecutor();
    }

    public Executor diskIO() {
        return mDiskIO;
    }

    public Executor networkIO() {
        return mNetworkIO;
    }

    public Executor mainThread() {
        return mMainThread;
    }

    private static class MainThreadExecutor implements Executor {
        private final Handler mMainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            mMainThreadHandler.post(command);
        }
    }
}
