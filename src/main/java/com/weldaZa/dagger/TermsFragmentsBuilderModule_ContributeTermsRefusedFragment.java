/*
 * Links a subcomponent for TermsRefusedFragment to whatever component installs this module, so
 * that fragment can receive its dependencies through an AndroidInjector.
 */
package com.weldaZa.dagger;

import com.weldaZa.terms.TermsRefusedFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = TermsFragmentsBuilderModule_ContributeTermsRefusedFragment.TermsRefusedFragmentSubcomponent.class)
public abstract class TermsFragmentsBuilderModule_ContributeTermsRefusedFragment {

    /**
     * Private and never called, because Dagger reads only the module's annotation.
     */
    private TermsFragmentsBuilderModule_ContributeTermsRefusedFragment() {
    }    @Subcomponent
    public interface TermsRefusedFragmentSubcomponent extends AndroidInjector<TermsRefusedFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TermsRefusedFragment> {
        }
    }

}
