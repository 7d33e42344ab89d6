/*
 * Gives MonyxWidgetBigSize instances an injector nested under whichever component installs this
 * module.
 */
package com.weldaZa.dagger;

import com.weldaZa.widget.MonyxWidgetBigSize;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares MonyxWidgetBigSize's subcomponent as a child of the installing component.
 */
@Module(subcomponents = MonyxWidgetModule_MonyxWidgetBigSize.MonyxWidgetBigSizeSubcomponent.class)
public abstract class MonyxWidgetModule_MonyxWidgetBigSize {
    private MonyxWidgetModule_MonyxWidgetBigSize() {}

    @Subcomponent
    public interface MonyxWidgetBigSizeSubcomponent extends AndroidInjector<MonyxWidgetBigSize> {
        /**
         * create(widget) seeds and then builds, giving one subcomponent per call.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MonyxWidgetBigSize> {}
    }
}
