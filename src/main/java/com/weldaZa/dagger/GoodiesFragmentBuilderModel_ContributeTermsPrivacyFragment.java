/*
 * Declares a subcomponent that injects TermsPrivacyGoodiesFragment and makes it a child of
 * whichever component includes this module.
 */
package com.weldaZa.dagger;

import com.weldaZa.goodies.TermsPrivacyGoodiesFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = GoodiesFragmentBuilderModel_ContributeTermsPrivacyFragment.TermsPrivacyGoodiesFragmentSubcomponent.class)
public abstract class GoodiesFragmentBuilderModel_ContributeTermsPrivacyFragment {
    private GoodiesFragmentBuilderModel_ContributeTermsPrivacyFragment() {}

    /**
     * With no modules, the subcomponent draws only on inherited bindings and the seeded
     * TermsPrivacyGoodiesFragment.
     */
    @Subcomponent
    public interface TermsPrivacyGoodiesFragmentSubcomponent extends AndroidInjector<TermsPrivacyGoodiesFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TermsPrivacyGoodiesFragment> {}
    }
}
