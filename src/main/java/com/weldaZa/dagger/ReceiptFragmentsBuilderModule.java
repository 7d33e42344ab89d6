package com.weldaZa.dagger;

import com.weldaZa.receipt.ReceiptDepositFragment;
import com.weldaZa.receipt.ReceiptOrderFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Contributes an injector for the fragments of ReceiptActivity. Dagger generated the
 * ReceiptFragmentsBuilderModule_* subcomponent classes from these methods.
 */
@Module
public abstract class ReceiptFragmentsBuilderModule {
    @ContributesAndroidInjector
    abstract ReceiptOrderFragment contributeReceiptOrderFragment();

    @ContributesAndroidInjector
    abstract ReceiptDepositFragment contributeReceiptDepositFragment();
}
