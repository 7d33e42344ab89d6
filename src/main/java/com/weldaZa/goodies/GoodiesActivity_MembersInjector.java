/*
 * Dagger members injector for GoodiesActivity. Its only job is to fill the fragment injector field
 * declared on BaseActivity. It delegates the assignment to BaseActivity's injector helper and
 * reads the provider on each injectMembers call.
 */
package com.weldaZa.goodies;

import android.support.v4.app.Fragment;

import com.weldaZa.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GoodiesActivity_MembersInjector implements MembersInjector<GoodiesActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

    public GoodiesActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider) {
        this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    }

    public static MembersInjector<GoodiesActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider) {
        return new GoodiesActivity_MembersInjector(fragmentAndroidInjectorProvider);
    }

    @Override
    public void injectMembers(GoodiesActivity instance) {
        BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    }
}
