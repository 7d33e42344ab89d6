package com.weldaZa.dagger;

import com.weldaZa.creditcardinfo.CreditCardInfoFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Contributes an injector for the fragment of CreditCardInfoActivity. Dagger generated the
 * CreditCardInfoFragmentBuilderModule_* subcomponent classes from these methods.
 */
@Module
public abstract class CreditCardInfoFragmentBuilderModule {
    @ContributesAndroidInjector
    abstract CreditCardInfoFragment contributeCreditCardInfoFragment();
}
