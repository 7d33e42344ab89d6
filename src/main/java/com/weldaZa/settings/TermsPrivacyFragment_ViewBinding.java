/*
 * Connects TermsPrivacyFragment's view fields to the views of an inflated layout and releases them
 * again. The constructor looks up each field by id and requires the view to exist with the
 * expected type. unbind clears those fields and the stored target, so it can succeed only once.
 */
package com.weldaZa.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldaZa.R;
import com.weldaZa.utils.ObservableWebView;

public class TermsPrivacyFragment_ViewBinding implements Unbinder {
  private TermsPrivacyFragment target;

  @UiThread
  public TermsPrivacyFragment_ViewBinding(TermsPrivacyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when a view is missing or has another type, naming the field in
    // its message.
    target.mWvTermsPolicy = Utils.findRequiredViewAsType(source, R.id.wv_terms_policy, "field 'mWvTermsPolicy'", ObservableWebView.class);
    target.mSvTerms = Utils.findRequiredViewAsType(source, R.id.sv_terms, "field 'mSvTerms'", ScrollView.class);
    target.mBtnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'mBtnClose'", Button.class);
    target.mTvRequestPermission = Utils.findRequiredViewAsType(source, R.id.tv_request_permission, "field 'mTvRequestPermission'", TextView.class);
    target.mTermsProgressBar = Utils.findRequiredViewAsType(source, R.id.terms_progress_bar, "field 'mTermsProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsPrivacyFragment target = this.target;
    // The target is cleared after the first unbind, so a repeated call fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its views, and it is why the fragment's
    // page-finished callback checks for null.
    target.mWvTermsPolicy = null;
    target.mSvTerms = null;
    target.mBtnClose = null;
    target.mTvRequestPermission = null;
    target.mTermsProgressBar = null;
  }
}
