package com.weldaZa.dagger;

import com.weldaZa.amount.AmountFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Contributes an injector for the fragment of AmountActivity. Dagger generated the
 * AmountFragmentBuilderModel_* subcomponent classes from these methods.
 */
@Module
public abstract class AmountFragmentBuilderModel {
    @ContributesAndroidInjector
    abstract AmountFragment contributeAmountFragment();
}
