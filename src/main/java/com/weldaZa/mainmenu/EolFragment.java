/*
 * Shows an end-of-life screen inside the main menu, in one of two modes chosen by a boolean
 * argument. newInstance stores the flag in the arguments bundle, onCreate reads it back into
 * mIsEndSupportApp, and onCreateView uses it to decide which controls stay visible and which get
 * listeners. In the dismissable mode, the close button asks the host NavigationListener to go to
 * the main menu, and the checkbox saves a don't-show-again choice through the view model. In both
 * modes the store image opens an app-store page.
 */
package com.weldaZa.mainmenu;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weldaZa.R;
import com.weldaZa.base.BaseFragment;
import com.weldaZa.base.NavigationListener;
import com.weldaZa.utils.CustomOnClickListener;

public class EolFragment extends BaseFragment<MainMenuViewModel> implements
        CompoundButton.OnCheckedChangeListener, CustomOnClickListener {

    private static final String GOOGLE_MARKET_LINK = "market://details?id=com.example.wallet";
    private static final String TAG = "EolFragment";
    @BindView(R.id.ch_dont_show_again)
    CheckBox mChDontShowAgain;
    @BindView(R.id.btn_close)
    Button mBtnClose;
    @BindView(R.id.tv_dont_show_again)
    TextView mTvDontShowAgain;
    @BindView(R.id.tv_second_description)
    TextView mTvSecondDescription;
    @BindView(R.id.iv_google_market)
    ImageView mIvGoogleMarket;
    private NavigationListener mListener;
    private Unbinder mUnbind;
    /**
     * True when the app is no longer supported, which leaves the screen with no way to close it;
     * stays false when the fragment has no arguments.
     */
    private boolean mIsEndSupportApp;

    @Override
    public Class<MainMenuViewModel> getViewModel() {
        return MainMenuViewModel.class;
    }

    @Override
    public void removeObservers() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement NavigationListener; any other host makes this cast
        // throw ClassCastException.
        mListener = (NavigationListener) context;
    }

    public static EolFragment newInstance(boolean isEndSupport) {
        EolFragment fragment = new EolFragment();
        Bundle bundle = new Bundle();
        // This key must match the one read in onCreate; for example, newInstance(true) makes
        // onCreateView hide the close controls.
        bundle.putBoolean("end_support_for_old_app", isEndSupport);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mIsEndSupportApp = getArguments().getBoolean("end_support_for_old_app",false);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_eol, container, false);
        mUnbind = ButterKnife.bind(this, view);
        mIvGoogleMarket.setOnClickListener(this);
        // In the unsupported mode the close button, the checkbox and its label are hidden and get
        // no listeners, so the store link is the only action left.
        if(mIsEndSupportApp) {
            mBtnClose.setVisibility(View.GONE);
            mChDontShowAgain.setVisibility(View.GONE);
            mTvDontShowAgain.setVisibility(View.GONE);
            mTvSecondDescription.setText(getString(R.string.message_app_not_supported));
        } else  {
            mBtnClose.setOnClickListener(this);
            mChDontShowAgain.setOnCheckedChangeListener(this);
        }

        return view;
    }

    @Override
    public void onViewClick(View view) {
        Intent browserIntent;
        switch (view.getId()) {
            case R.id.btn_close:
                // Only reachable in the dismissable mode, because the close button gets this
                // listener only in that branch of onCreateView.
                mListener.onNext(R.layout.fragment_mainmenu);
                break;
            case R.id.iv_google_market:
                // The store URI is opened with ACTION_VIEW, so the system picks whichever app
                // handles that scheme.
                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(GOOGLE_MARKET_LINK));
                startActivity(browserIntent);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (compoundButton.getId() == R.id.ch_dont_show_again) {
            // Saves on every toggle, so unchecking the box again stores false.
            mViewModel.saveDontShowAgainEolScreen(isChecked);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references bound in onCreateView, so the fragment does not keep the
        // destroyed view tree.
        mUnbind.unbind();
    }
}
