package com.weldaZa.settings;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldaZa.R;
import com.weldaZa.base.BaseFragment;
import com.weldaZa.base.NavigationListener;
import com.weldaZa.utils.CustomOnClickListener;

/**
 * About screen of the settings: a fixed text about the app, the terms and the privacy policy
 * (tags 1000 and 1001 of SettingsActivity), and the hidden host switcher behind six quick taps.
 */
public class AboutUsFragment extends BaseFragment<SettingsViewModel> implements CustomOnClickListener {

    private NavigationListener mListener;
    /** Tap state of the hidden view, counted as on the login screen. */
    private int mCounter = 0;
    private long mLastClickTime = 0;

    public static AboutUsFragment newInstance() {
        return new AboutUsFragment();
    }

    @Override
    public Class<SettingsViewModel> getViewModel() {
        return SettingsViewModel.class;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mListener = (NavigationListener) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_us, container, false);
        view.findViewById(R.id.ib_back).setOnClickListener(this);
        view.findViewById(R.id.tv_terms).setOnClickListener(this);
        view.findViewById(R.id.tv_privacy).setOnClickListener(this);
        // Plain listener: the taps come faster than CustomOnClickListener lets through.
        view.findViewById(R.id.hidden_easter_egg_btn).setOnClickListener(v -> onHiddenClicked());
        return view;
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                requireActivity().onBackPressed();
                break;
            case R.id.tv_terms:
                mListener.onNext(1000);
                break;
            case R.id.tv_privacy:
                mListener.onNext(1001);
                break;
        }
    }

    // Six taps, each within 500 ms of the previous one, open the host switcher, which
    // SettingsActivity.onBackPressed closes by its tag.
    private void onHiddenClicked() {
        mCounter++;
        if (SystemClock.elapsedRealtime() - mLastClickTime > 500) {
            mCounter = 0;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (mCounter == 5) {
            requireActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.settings_container, EasterEggFragment.newInstance(), "EASTER_EGG")
                    .commit();
        }
    }

    @Override
    public void removeObservers() {
    }
}
