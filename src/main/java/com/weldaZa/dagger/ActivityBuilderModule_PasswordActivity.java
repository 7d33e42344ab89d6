/*
 * Declares a subcomponent that injects PasswordActivity, registered through this module's
 * subcomponents attribute.
 */
package com.weldaZa.dagger;

import com.weldaZa.password.PasswordActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_PasswordActivity.PasswordActivitySubcomponent.class)
public abstract class ActivityBuilderModule_PasswordActivity {
    /**
     * Private constructor: the class holds only annotations and is never instantiated.
     */
    private ActivityBuilderModule_PasswordActivity() {}

    /**
     * PasswordFragmentBuilderModule's bindings are installed in this subcomponent.
     */
    @Subcomponent(modules = PasswordFragmentBuilderModule.class)
    public interface PasswordActivitySubcomponent extends AndroidInjector<PasswordActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PasswordActivity> {}
    }
}
