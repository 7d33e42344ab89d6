package com.weldaZa.dagger;

import com.weldaZa.creditcard.CreditCardFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Contributes an injector for the fragment of CreditCardActivity. Dagger generated the
 * CreditCardFragmentBuilderModel_* subcomponent classes from these methods.
 */
@Module
public abstract class CreditCardFragmentBuilderModel {
    @ContributesAndroidInjector
    abstract CreditCardFragment contributeCreditCardFragment();
}
