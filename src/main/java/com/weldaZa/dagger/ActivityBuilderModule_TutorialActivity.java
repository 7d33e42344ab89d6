/*
 * Declares a subcomponent that injects TutorialActivity and registers it through this module.
 */
package com.weldaZa.dagger;

import com.weldaZa.tutorial.TutorialActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_TutorialActivity.TutorialActivitySubcomponent.class)
public abstract class ActivityBuilderModule_TutorialActivity {
    private ActivityBuilderModule_TutorialActivity() {}

    /**
     * With no modules, this subcomponent injects from its parent's bindings plus the seeded
     * activity, and holds no fragment injectors.
     */
    @Subcomponent
    public interface TutorialActivitySubcomponent extends AndroidInjector<TutorialActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TutorialActivity> {}
    }
}
