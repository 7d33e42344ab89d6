/*
 * Gives TermsPrivacyFragment a Dagger child injector: the builder takes the fragment, and the
 * subcomponent's inject call fills its @Inject members from the parent component's bindings.
 */
package com.weldaZa.dagger;

import com.weldaZa.settings.TermsPrivacyFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares TermsPrivacyFragment's subcomponent as a child of the installing component.
 */
@Module(subcomponents = SettingsFragmentBuilderModule_ContributeTermsPrivacyFragment.TermsPrivacyFragmentSubcomponent.class)
public abstract class SettingsFragmentBuilderModule_ContributeTermsPrivacyFragment {
    private SettingsFragmentBuilderModule_ContributeTermsPrivacyFragment() {}

    /**
     * As an AndroidInjector of TermsPrivacyFragment, this subcomponent offers one inject method
     * for that fragment type.
     */
    @Subcomponent
    public interface TermsPrivacyFragmentSubcomponent extends AndroidInjector<TermsPrivacyFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TermsPrivacyFragment> {}
    }
}
