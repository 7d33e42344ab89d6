/*
 * Dagger members injector for FeedbackActivity. It holds two providers, and injectMembers first
 * fills the fragment injector declared by BaseActivity, then the activity's own viewModelFactory
 * field. Each provider's get is called again on every injection, so the provider decides whether
 * instances are shared between activities.
 */
package com.weldaZa.feedback;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.weldaZa.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {

    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public FeedbackActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Only wraps the two providers; neither is queried until injectMembers runs.
     */
    public static MembersInjector<FeedbackActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new FeedbackActivity_MembersInjector(fragmentAndroidInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public final void injectMembers(FeedbackActivity instance) {
        BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Assigns the field directly, so viewModelFactory in FeedbackActivity must stay visible within
     * this package for this to compile.
     */
    public static void injectViewModelFactory(FeedbackActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
