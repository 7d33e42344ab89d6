/*
 * Declares a subcomponent that injects GoodiesActivity, registered as a child through this
 * module's subcomponents attribute.
 */
package com.weldaZa.dagger;

import com.weldaZa.goodies.GoodiesActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_GoodiesActivity.GoodiesActivitySubcomponent.class)
public abstract class ActivityBuilderModule_GoodiesActivity {
    private ActivityBuilderModule_GoodiesActivity() {}

    /**
     * GoodiesFragmentBuilderModel contributes three fragment injectors, all nested under this
     * activity's subcomponent, where they can use the activity's bindings.
     */
    @Subcomponent(modules = GoodiesFragmentBuilderModel.class)
    public interface GoodiesActivitySubcomponent extends AndroidInjector<GoodiesActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GoodiesActivity> {}
    }
}
