/*
 * Dialog-fragment base that injects its ViewModel factory, then fetches a ViewModel of the class
 * the subclass names. The ViewModel is scoped to the host activity, so any other fragment of that
 * activity asking for that class gets the same instance. Subclasses also supply removeObservers.
 */
package com.weldaZa.base;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Log;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public abstract class BaseDialogFragment<VM extends ViewModel> extends DialogFragment {

    public VM mViewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private static final String TAG = "BaseDialogFragment";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidSupportInjection.inject(this);

        super.onCreate(savedInstanceState);

        // Must follow inject, which sets viewModelFactory; requireActivity throws if the fragment
        // is not attached.
        mViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(getViewModel());
        Log.d(TAG, "onCreate: viewModelFactory.hashCode: " + viewModelFactory.hashCode());


    }


    public abstract Class<VM> getViewModel();


    public abstract void removeObservers();

}
