/*
 * Gives OrderRecieptFragment an injector that runs as a child of the component including this
 * module.
 */
package com.weldaZa.dagger;

import com.weldaZa.dialog.OrderRecieptFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares OrderRecieptFragment's subcomponent as a child of the installing component.
 */
@Module(subcomponents = MainMenuFragmentBuilderModule_ContributeOrderRecieptFragment.OrderRecieptFragmentSubcomponent.class)
public abstract class MainMenuFragmentBuilderModule_ContributeOrderRecieptFragment {
    private MainMenuFragmentBuilderModule_ContributeOrderRecieptFragment() {}

    /**
     * Lists no modules, so the fragment's dependencies resolve through parent bindings alone.
     */
    @Subcomponent
    public interface OrderRecieptFragmentSubcomponent extends AndroidInjector<OrderRecieptFragment> {
        /**
         * create(fragment) is seedInstance followed by build, yielding one subcomponent per
         * fragment.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OrderRecieptFragment> {}
    }
}
