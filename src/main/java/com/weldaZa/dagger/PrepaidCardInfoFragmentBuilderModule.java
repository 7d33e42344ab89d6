package com.weldaZa.dagger;

import com.weldaZa.prepaidcardinfo.AddBalanceFragment;
import com.weldaZa.prepaidcardinfo.PrepaidBalanceFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Contributes an injector for the fragments of PrepaidCardInfoActivity. Dagger generated the
 * PrepaidCardInfoFragmentBuilderModule_* subcomponent classes from these methods.
 */
@Module
public abstract class PrepaidCardInfoFragmentBuilderModule {
    @ContributesAndroidInjector
    abstract PrepaidBalanceFragment contributePrepaidBalanceFragment();

    @ContributesAndroidInjector
    abstract AddBalanceFragment contributeAddBalanceFragment();
}
