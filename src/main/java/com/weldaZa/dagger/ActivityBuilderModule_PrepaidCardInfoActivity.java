/*
 * Declares a subcomponent that injects PrepaidCardInfoActivity, made a child of any component that
 * includes this module.
 */
package com.weldaZa.dagger;

import com.weldaZa.prepaidcardinfo.PrepaidCardInfoActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_PrepaidCardInfoActivity.PrepaidCardInfoActivitySubcomponent.class)
public abstract class ActivityBuilderModule_PrepaidCardInfoActivity {
    private ActivityBuilderModule_PrepaidCardInfoActivity() {}

    /**
     * PrepaidCardInfoFragmentBuilderModule's bindings are installed in this subcomponent, nested
     * under the activity's graph and able to request the seeded activity.
     */
    @Subcomponent(modules = PrepaidCardInfoFragmentBuilderModule.class)
    public interface PrepaidCardInfoActivitySubcomponent extends AndroidInjector<PrepaidCardInfoActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PrepaidCardInfoActivity> {}
    }
}
