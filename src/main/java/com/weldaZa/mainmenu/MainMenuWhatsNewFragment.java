/*
 * Shows a "what's new" screen inflated from fragment_whats_new, with a close button and a "don't
 * show again" checkbox. onAttach keeps the host as the NavigationListener, and onCreateView binds
 * the views and registers the fragment as the click listener. On close, onViewClick calls the view
 * model's saveDontShowWhatsNew if the box is ticked, then asks the host to move to the main menu
 * layout. onDestroyView releases the bindings taken in onCreateView.
 */
package com.weldaZa.mainmenu;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weldaZa.R;
import com.weldaZa.base.BaseFragment;
import com.weldaZa.base.NavigationListener;
import com.weldaZa.utils.CustomOnClickListener;

public class MainMenuWhatsNewFragment extends BaseFragment<MainMenuViewModel> implements CustomOnClickListener {

    private static final String TAG = "MainMenuWhatsNewFragmen";

    private NavigationListener mListener;

    @BindView(R.id.btn_close)
    Button mBtnClose;

    @BindView(R.id.cb_dont_show_again)
    CheckBox mCbDontShowAgain;

    private Unbinder mUnbind;

    @Override
    public Class<MainMenuViewModel> getViewModel() {
        return MainMenuViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host does not implement NavigationListener,
        // so every host activity must implement it.
        mListener = (NavigationListener) context;
    }

    public static MainMenuWhatsNewFragment newInstance() {
        return new MainMenuWhatsNewFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_whats_new, container, false);

        // Binding must come before the listener is set on the next line, because mBtnClose is null
        // until ButterKnife fills it; the Unbinder is kept for onDestroyView.
        mUnbind = ButterKnife.bind(this, view);
        mBtnClose.setOnClickListener(this);

        return view;
    }

    @Override
    public void onViewClick(View view) {
        // Only the close button uses this listener, so any other id does nothing.
        if(view.getId() == R.id.btn_close) {
            // The checkbox is read only at close time; when it is unchecked no save call is made.
            if(mCbDontShowAgain.isChecked())
                mViewModel.saveDontShowWhatsNew();

            mListener.onNext(R.layout.fragment_mainmenu);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields once the view is gone; a second unbind on the same binding
        // throws IllegalStateException.
        mUnbind.unbind();
    }

    @Override
    public void removeObservers() {

    }
}
