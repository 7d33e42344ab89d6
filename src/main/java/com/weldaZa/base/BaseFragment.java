/*
 * Base for support fragments that injects a ViewModel factory, takes from it a ViewModel shared
 * with the host activity, and offers helpers that launch activities with optional transition
 * animations and payment extras. Subclasses name the ViewModel class and release their observers
 * in removeObservers, which onDestroyView calls each time the view is torn down.
 */
package com.weldaZa.base;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public abstract class BaseFragment<VM extends ViewModel> extends Fragment {

    public VM mViewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private static final String TAG = "BaseFragment";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidSupportInjection.inject(this);

        super.onCreate(savedInstanceState);

        // Scoped to the activity, so fragments of one activity that ask for the same class get one
        // instance. viewModelFactory is set only by the inject call above.
        mViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(getViewModel());
        Log.d(TAG, "onCreate: viewModelFactory.hashCode: " + viewModelFactory.hashCode());


    }


    public abstract Class<VM> getViewModel();


    public abstract void removeObservers();

    protected final void startActivityWithTransition(Class<?> activity, @Nullable Integer enterAnim, @Nullable Integer exitAnim) {
        Intent intent = new Intent(requireActivity(), activity);
        startActivity(intent);

        // Both animations must be given; if either is null, the default transition plays. The
        // override comes right after startActivity so that it applies to this launch.
        if (enterAnim != null && exitAnim != null) {
            requireActivity().overridePendingTransition(enterAnim, exitAnim);
        }

    }


    /**
     * Passes the two values as extras under the keys payment_method and type_card.
     */
    protected final void startActivityWithPaymentExtras(Class<?> activity, Integer enterAnim, Integer exitAnim, String paymentMethod, int typeCard) {
        Intent intent = new Intent (getActivity(), activity);
        intent.putExtra("payment_method", paymentMethod);
        intent.putExtra("type_card", typeCard);
        startActivity(intent);

        if (enterAnim != null && exitAnim != null) {
            requireActivity().overridePendingTransition(enterAnim, exitAnim);
        }
    }

    protected final void startActivityForResultWithPaymentExtras(Class<?> activity, Integer enterAnim, Integer exitAnim, String paymentMethod, int typeCard, int requestCode) {
        Intent intent = new Intent (getActivity(), activity);
        intent.putExtra("payment_method", paymentMethod);
        intent.putExtra("type_card", typeCard);
        // The result comes back to this fragment's onActivityResult with requestCode.
        startActivityForResult(intent, requestCode);

        if (enterAnim != null && exitAnim != null) {
            requireActivity().overridePendingTransition(enterAnim, exitAnim);
        }
    }




    protected final void startActivityForResultWithTransition(Class<?> activity, Integer enterAnim, Integer exitAnim, int requestCode) {
        Intent intent = new Intent(getActivity(), activity);
        startActivityForResult(intent, requestCode);

        if (enterAnim != null && exitAnim != null) {
            requireActivity().overridePendingTransition(enterAnim, exitAnim);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the view is gone, so observers tied to the old view are removed before a new
        // view can be created.
        removeObservers();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
