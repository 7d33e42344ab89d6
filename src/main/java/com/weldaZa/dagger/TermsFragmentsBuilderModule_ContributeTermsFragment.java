/*
 * Declares a Dagger subcomponent whose injector fills the injected members of a TermsFragment. The
 * module's subcomponents attribute attaches it to any component that installs the module, and the
 * nested Builder is seeded with the fragment before it builds the injector.
 */
package com.weldaZa.dagger;

import com.weldaZa.terms.TermsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = TermsFragmentsBuilderModule_ContributeTermsFragment.TermsFragmentSubcomponent.class)
public abstract class TermsFragmentsBuilderModule_ContributeTermsFragment {

    /**
     * The private constructor means this module class is never instantiated; it exists only to
     * carry the subcomponent link.
     */
    private TermsFragmentsBuilderModule_ContributeTermsFragment() {
    }    @Subcomponent
    public interface TermsFragmentSubcomponent extends AndroidInjector<TermsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TermsFragment> {
        }
    }

}
