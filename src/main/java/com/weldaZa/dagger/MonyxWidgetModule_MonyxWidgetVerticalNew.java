/*
 * Gives MonyxWidgetVertical instances an injector nested under whichever component installs this
 * module.
 */
package com.weldaZa.dagger;

import com.weldaZa.widget.MonyxWidgetVertical;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares MonyxWidgetVertical's subcomponent as a child of the installing component.
 */
@Module(subcomponents = MonyxWidgetModule_MonyxWidgetVerticalNew.MonyxWidgetVerticalSubcomponent.class)
public abstract class MonyxWidgetModule_MonyxWidgetVerticalNew {
    /**
     * Private, so the holder is neither instantiated nor subclassed.
     */
    private MonyxWidgetModule_MonyxWidgetVerticalNew() {}

    /**
     * No modules are listed, so the widget's dependencies come from parent bindings.
     */
    @Subcomponent
    public interface MonyxWidgetVerticalSubcomponent extends AndroidInjector<MonyxWidgetVertical> {
        /**
         * create(widget) seeds and then builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MonyxWidgetVertical> {}
    }
}
