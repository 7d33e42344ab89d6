/*
 * Shows the screen a user sees after refusing the terms. onCreateView inflates
 * fragment_terms_refuse and binds its one button with ButterKnife. A tap on that button asks the
 * hosting activity to navigate to the fragment_terms layout; onAttach stored that activity as a
 * NavigationListener. The button field is valid only between the bind in onCreateView and the
 * unbind in onDestroyView. getViewModel tells BaseFragment which view model class to use.
 */
package com.weldaZa.terms;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weldaZa.R;
import com.weldaZa.base.BaseFragment;
import com.weldaZa.base.NavigationListener;
import com.weldaZa.utils.CustomOnClickListener;

public class TermsRefusedFragment extends BaseFragment<TermsViewModel> implements CustomOnClickListener {

    private static final String TAG = "TermsRefusedFragment";
    @BindView(R.id.btn_refuse)
    Button mBtnRefuseIveReconsidered;
    private NavigationListener mListener;

    private Unbinder unbinder;


    @Override
    public Class<TermsViewModel> getViewModel() {
        return TermsViewModel.class;
    }

    public TermsRefusedFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the hosting activity does not implement
        // NavigationListener, and onViewClick needs this listener.
        mListener = (NavigationListener) context;
    }

    public static TermsRefusedFragment newInstance() {
        return new TermsRefusedFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_terms_refuse, container, false);
        // The Unbinder is kept so onDestroyView can clear the button. Binding must come before
        // setOnClickListener, or the button field would still be null.
        unbinder = ButterKnife.bind(this, view);
        mBtnRefuseIveReconsidered.setOnClickListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindToViewModel();
    }

    private void bindToViewModel() {

    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_refuse:
                // Passes the fragment_terms layout id to the listener as the destination.
                mListener.onNext(R.layout.fragment_terms);
                break;
            default:
                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound button so the destroyed view is no longer referenced. A second unbind on
        // the same binding throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void removeObservers() {

    }
}
