package com.weldaZa.dagger;

import com.weldaZa.widget.MonyxWidgetBigSize;
import com.weldaZa.widget.MonyxWidgetHorizontal;
import com.weldaZa.widget.MonyxWidgetVertical;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Contributes an injector for the three home-screen widget receivers. Dagger generated the
 * MonyxWidgetModule_* subcomponent classes from these methods.
 */
@Module
public abstract class MonyxWidgetModule {
    @ContributesAndroidInjector
    abstract MonyxWidgetHorizontal monyxWidgetHorizontalNew();

    @ContributesAndroidInjector
    abstract MonyxWidgetVertical monyxWidgetVerticalNew();

    @ContributesAndroidInjector
    abstract MonyxWidgetBigSize monyxWidgetBigSize();
}
