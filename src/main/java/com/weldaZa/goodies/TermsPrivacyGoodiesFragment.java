/*
 * Shows a terms page in a web view, with a progress bar shown while it loads and a close button
 * that pops the fragment back stack. newInstance stores an int under "terms_or_privacy" in the
 * arguments, and onCreate reads it back. onCreateView uses that value to decide what to load once
 * ButterKnife has bound the views. The ButterKnife binding is released in onDestroyView.
 */
package com.weldaZa.goodies;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import com.weldaZa.utils.CustomOnClickListener;
import com.weldaZa.utils.ObservableWebView;

public class TermsPrivacyGoodiesFragment extends Fragment implements CustomOnClickListener {
    private static final String TAG = TermsPrivacyGoodiesFragment.class.getSimpleName();

    @BindView(R.id.wv_terms_policy)
    ObservableWebView mWvTermsPolicy;
    @BindView(R.id.sv_terms)
    ScrollView mSvTerms;
    @BindView(R.id.btn_close)
    Button mBtnClose;
    @BindView(R.id.tv_request_permission)
    TextView mTvRequestPermission;
    @BindView(R.id.terms_progress_bar)
    ProgressBar mTermsProgressBar;
    private Unbinder unbinder;

    /**
     * Holds the value from the arguments. It stays 0 when no arguments were set, and 0 loads no
     * page.
     */
    private int mTerms;

    public TermsPrivacyGoodiesFragment() {
    }

    public static TermsPrivacyGoodiesFragment newInstance(int termsOrPrivacy) {
        TermsPrivacyGoodiesFragment termsPrivacyGoodiesFragment = new TermsPrivacyGoodiesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("terms_or_privacy", termsOrPrivacy);
        termsPrivacyGoodiesFragment.setArguments(bundle);
        return termsPrivacyGoodiesFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTerms = getArguments().getInt("terms_or_privacy");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_terms_privacy, container, false);
        unbinder = ButterKnife.bind(this, view);
        mBtnClose.setOnClickListener(this);
        createWebView();
        return view;
    }

    private void createWebView() {
        // Only 1000 selects the bundled terms page and its title; for any other value nothing is
        // loaded into the web view.
        if (mTerms == 1000) {
            mTvRequestPermission.setText(getString(R.string.terms_and_conditions_new));
            mWvTermsPolicy.loadUrl("file:///android_asset/termsAndConditions.html");
        }
        mTermsProgressBar.setVisibility(View.VISIBLE);
        mWvTermsPolicy.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // The page can finish loading after onDestroyView has unbound the views, and by
                // then this field is null.
                if (mTermsProgressBar != null) {
                    mTermsProgressBar.setVisibility(View.INVISIBLE);
                }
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
                // getFragmentManager returns null once the fragment is detached, and then the
                // close tap is ignored.
                if (getFragmentManager() != null) {
                    getFragmentManager().popBackStack();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onDestroyView is called only after onCreateView returned a view, so unbinder has been
        // set by this point.
        unbinder.unbind();
    }
}
