/*
 * Gives MonyxWidgetHorizontal instances an injector nested under whichever component installs this
 * module.
 */
package com.weldaZa.dagger;

import com.weldaZa.widget.MonyxWidgetHorizontal;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares MonyxWidgetHorizontal's subcomponent as a child of the installing component.
 */
@Module(subcomponents = MonyxWidgetModule_MonyxWidgetHorizontalNew.MonyxWidgetHorizontalSubcomponent.class)
public abstract class MonyxWidgetModule_MonyxWidgetHorizontalNew {
    private MonyxWidgetModule_MonyxWidgetHorizontalNew() {}

    @Subcomponent
    public interface MonyxWidgetHorizontalSubcomponent extends AndroidInjector<MonyxWidgetHorizontal> {
        /**
         * create(widget) seeds the instance and builds a new subcomponent each time.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MonyxWidgetHorizontal> {}
    }
}
