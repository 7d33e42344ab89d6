package com.weldaZa.settings;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldaZa.R;
import com.weldaZa.base.BaseFragment;
import com.weldaZa.utils.CustomOnClickListener;

/**
 * About screen of the settings: a fixed text about the app, and a way back.
 */
public class AboutUsFragment extends BaseFragment<SettingsViewModel> implements CustomOnClickListener {

    public static AboutUsFragment newInstance() {
        return new AboutUsFragment();
    }

    @Override
    public Class<SettingsViewModel> getViewModel() {
        return SettingsViewModel.class;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_us, container, false);
        view.findViewById(R.id.ib_back).setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.ib_back) {
            requireActivity().onBackPressed();
        }
    }

    @Override
    public void removeObservers() {
    }
}
