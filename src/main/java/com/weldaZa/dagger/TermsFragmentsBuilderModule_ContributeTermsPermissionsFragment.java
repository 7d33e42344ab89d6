/*
 * Registers a Dagger subcomponent that injects TermsPermissionsFragment instances. Installing this
 * module in a component makes the subcomponent a child of that component.
 */
package com.weldaZa.dagger;

import com.weldaZa.terms.TermsPermissionsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = TermsFragmentsBuilderModule_ContributeTermsPermissionsFragment.TermsPermissionsFragmentSubcomponent.class)
public abstract class TermsFragmentsBuilderModule_ContributeTermsPermissionsFragment {

    private TermsFragmentsBuilderModule_ContributeTermsPermissionsFragment() {
    }    @Subcomponent
    public interface TermsPermissionsFragmentSubcomponent extends AndroidInjector<TermsPermissionsFragment> {
        /**
         * The builder takes the fragment being injected as its seed instance, so the injector it
         * builds can bind and fill that exact object.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TermsPermissionsFragment> {
        }
    }

}
