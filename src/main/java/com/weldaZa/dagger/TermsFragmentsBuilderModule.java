package com.weldaZa.dagger;

import com.weldaZa.terms.TermsFragment;
import com.weldaZa.terms.TermsPermissionsFragment;
import com.weldaZa.terms.TermsRefusedFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Contributes an injector for the fragments of TermsActivity. Dagger generated the
 * TermsFragmentsBuilderModule_* subcomponent classes from these methods.
 */
@Module
public abstract class TermsFragmentsBuilderModule {
    @ContributesAndroidInjector
    abstract TermsRefusedFragment contributeTermsRefusedFragment();

    @ContributesAndroidInjector
    abstract TermsFragment contributeTermsFragment();

    @ContributesAndroidInjector
    abstract TermsPermissionsFragment contributeTermsPermissionsFragment();
}
