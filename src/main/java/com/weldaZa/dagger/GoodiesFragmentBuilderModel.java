package com.weldaZa.dagger;

import com.weldaZa.goodies.GoodiesFragment;
import com.weldaZa.goodies.GoodiesItemFragment;
import com.weldaZa.goodies.TermsPrivacyGoodiesFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Contributes an injector for the fragments of GoodiesActivity. Dagger generated the
 * GoodiesFragmentBuilderModel_* subcomponent classes from these methods.
 */
@Module
public abstract class GoodiesFragmentBuilderModel {
    @ContributesAndroidInjector
    abstract GoodiesFragment contributeGoodiesFragment();

    @ContributesAndroidInjector
    abstract GoodiesItemFragment contributeGoodiesItemFragment();

    @ContributesAndroidInjector
    abstract TermsPrivacyGoodiesFragment contributeTermsPrivacyFragment();
}
