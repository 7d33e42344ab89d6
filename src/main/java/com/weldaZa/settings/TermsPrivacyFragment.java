/*
 * Shows either the terms and conditions or the privacy policy from bundled HTML assets in a web
 * view, with a title and a close button. newInstance stores the choice in the arguments, and
 * onCreate reads it into mTerms. onCreateView then binds the views and loads the page, so the
 * choice is in place before the view exists. A progress bar is shown until the page finishes
 * loading, and closing pops the back stack. The view model type is only declared here:
 * bindToViewModel and removeObservers do nothing.
 */
package com.weldaZa.settings;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weldaZa.R;
import com.weldaZa.base.BaseFragment;
import com.weldaZa.utils.CustomOnClickListener;
import com.weldaZa.utils.ObservableWebView;

public class TermsPrivacyFragment extends BaseFragment<SettingsViewModel> implements CustomOnClickListener {
    private static final String TAG = "TermsFragment";

    @BindView(R.id.sv_terms)
    ScrollView mSvTerms;
    @BindView(R.id.btn_close)
    Button mBtnClose;
    @BindView(R.id.wv_terms_policy)
    ObservableWebView mWvTermsPolicy;
    @BindView(R.id.tv_request_permission)
    TextView mTvRequestPermission;
    @BindView(R.id.terms_progress_bar)
    ProgressBar mTermsProgressBar;

    private Unbinder unbinder;
    private int mTerms;


    /**
     * terms must be 1000 or 1001 for createWebView to load a page; any other value leaves the
     * title unset and the web view empty.
     */
    public static TermsPrivacyFragment newInstance(int terms) {
        TermsPrivacyFragment fragment = new TermsPrivacyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("terms_or_privacy", terms);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Class<SettingsViewModel> getViewModel() {
        return SettingsViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments mTerms stays 0, which matches no case in createWebView.
        if (args != null) {
            mTerms = args.getInt("terms_or_privacy");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_terms_privacy, container, false);
        // Binding has to come before createWebView, which uses the bound fields.
        unbinder = ButterKnife.bind(this, view);
        mBtnClose.setOnClickListener(this);
        createWebView();
        return view;
    }

    private void createWebView() {
        // 1000 shows the terms and conditions, 1001 the privacy policy
        switch (mTerms) {
            case 1000:
                mTvRequestPermission.setText(getString(R.string.terms_and_conditions_new));
                mWvTermsPolicy.loadUrl("file:///android_asset/termsAndConditions.html");
                break;

            case 1001:
                mTvRequestPermission.setText(getText(R.string.privacy_policy));
                mWvTermsPolicy.loadUrl("file:///android_asset/PrivacyPolicy.html");
                break;
        }
        // Made visible for every mTerms value, including ones that load no page.
        mTermsProgressBar.setVisibility(View.VISIBLE);
        mWvTermsPolicy.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The check covers a page finishing after onDestroyView has unbound the views and
                // set this field to null.
                if (mTermsProgressBar != null)
                    mTermsProgressBar.setVisibility(View.INVISIBLE);
            }
        });


        mWvTermsPolicy.setBackgroundColor(getResources().getColor(R.color.white));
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
            case R.id.btn_close:
                // getFragmentManager can return null once the fragment is detached, so the pop is
                // skipped then.
                if (getFragmentManager() != null) {
                    getFragmentManager().popBackStack();
                }
                break;
        }
    }

    @Override
    public void removeObservers() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; calling unbind a second time throws.
        unbinder.unbind();
    }
}
