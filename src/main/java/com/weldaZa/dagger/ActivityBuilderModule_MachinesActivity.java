/*
 * Declares a subcomponent that injects MachinesActivity and registers it with any component that
 * includes this module.
 */
package com.weldaZa.dagger;

import com.weldaZa.machines.MachinesActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_MachinesActivity.MachinesActivitySubcomponent.class)
public abstract class ActivityBuilderModule_MachinesActivity {
    private ActivityBuilderModule_MachinesActivity() {}

    /**
     * Bindings from MachinesFragmentBuilderModule are installed in this subcomponent, so they can
     * use everything it binds.
     */
    @Subcomponent(modules = MachinesFragmentBuilderModule.class)
    public interface MachinesActivitySubcomponent extends AndroidInjector<MachinesActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MachinesActivity> {}
    }
}
