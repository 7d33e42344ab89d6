/*
 * Shows the terms text in a web view and handles the agree step. onCreateView binds views, loads a
 * bundled HTML asset and shows the progress bar until the page finishes loading. bindToViewModel
 * then follows three LiveData values from TermsViewModel: a URL to load, the permission title
 * text, and a signal to move on to the permissions screen. The agree button opens a dialog;
 * agreeing goes to the view model, and refusing asks the host to show the refuse screen.
 */
package com.weldaZa.terms;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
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
import com.weldaZa.base.NavigationListener;
import com.weldaZa.utils.CustomOnClickListener;
import com.weldaZa.utils.ObservableWebView;

public class TermsFragment extends BaseFragment<TermsViewModel> implements CustomOnClickListener {

    private final static String TAG = "TermsFragment";
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it, which sets
     * the bound view fields back to null.
     */
    private Unbinder unbinder;
    private NavigationListener mListener;
    @BindView(R.id.wv_terms_policy)
    ObservableWebView mWvTermsPolicy;
    @BindView(R.id.sv_terms)
    ScrollView mSvTerms;
    @BindView(R.id.btn_agree)
    Button mBtnAgree;
    @BindView(R.id.tv_request_permission)
    TextView mTvRequestPermission;
    @BindView(R.id.terms_progress_bar)
    ProgressBar mTermsProgressBar;

    @Override
    public Class<TermsViewModel> getViewModel() {
        return TermsViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement NavigationListener,
        // because later navigation goes through this cast.
        mListener = (NavigationListener) context;
    }

    public static TermsFragment newInstance() {
        return new TermsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View root = inflater.inflate(R.layout.fragment_terms, container, false);
        unbinder = ButterKnife.bind(this, root);

        mBtnAgree.setOnClickListener(this);

        // Loads from the app's assets folder. The progress bar shown next is hidden by the
        // client's onPageFinished.
        mWvTermsPolicy.loadUrl("file:///android_asset/termsAndConditions.html");
        mTermsProgressBar.setVisibility(View.VISIBLE);
        mWvTermsPolicy.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The null check matters because unbind sets this field to null in onDestroyView,
                // and a page can finish loading after that.
                if (mTermsProgressBar != null)
                    mTermsProgressBar.setVisibility(View.INVISIBLE);
            }
        });

        mWvTermsPolicy.setBackgroundColor(getResources().getColor(R.color.white) );

        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observation starts here, after onCreateView, because the observers write to bound views.
        bindToViewModel();
    }

    @Override
    public void removeObservers() {

    }

    private void bindToViewModel() {
        // Each URL from the view model is loaded and replaces the WebViewClient with a fresh one
        // that hides the progress bar when the page finishes.
        mViewModel.getLoadTermsData().observe(this, loadTermsData -> {
            mWvTermsPolicy.loadUrl(loadTermsData);
            mTermsProgressBar.setVisibility(View.VISIBLE);
            mWvTermsPolicy.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    if (mTermsProgressBar != null)
                    mTermsProgressBar.setVisibility(View.INVISIBLE);
                }
            });
        });
        mViewModel.getTitleData().observe(this, requestPermissionData -> mTvRequestPermission.setText(requestPermissionData));
        // The emitted value is not used; any emission asks the host to show the permissions
        // screen.
        mViewModel.getChangeToNextScreenData().observe(this, intentData -> mListener.onNext(R.layout.fragment_terms_permissions));
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_agree:
                // The title and message are string resource ids supplied by the view model and
                // resolved here with getString.
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogStyle);
                builder.setTitle(getString(mViewModel.getTitle()));
                builder.setMessage(getString(mViewModel.getDescription()));
                // Agreeing does not navigate directly; it calls dialogAcceptPressed, and the
                // screen changes only if the view model then emits changeToNextScreenData.
                builder.setPositiveButton(getString(R.string.i_agree),
                        (dialog, which) -> mViewModel.dialogAcceptPressed()
                );
                builder.setNegativeButton(getString(R.string.i_refuse),
                        (dialog, which) -> mListener.onNext(R.layout.fragment_terms_refuse)
                );

                AlertDialog dialog = builder.create();
                dialog.show();

                // getWindow can return null, and the width is set after show(). Example: a display
                // 1080 px wide gives (int) (1080 * 0.9) = 972 px.
                if (dialog.getWindow() != null) {
                    DisplayMetrics display = new DisplayMetrics();
                    requireActivity().getWindowManager().getDefaultDisplay().getMetrics(display);
                    dialog.getWindow().setLayout((int) (display.widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
                }

                Typeface typefaceDialog = Typeface.defaultFromStyle(Typeface.BOLD);
                // AlertDialog creates its buttons only once the dialog is shown, which is why this
                // styling comes after show().
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.gray_terms_text));
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.blue_dialog_text_terms));
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTypeface(typefaceDialog);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
