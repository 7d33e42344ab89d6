/*
 * Binds TermsFragment's five annotated view fields by id from the inflated root, and unbind sets
 * them back to null. findRequiredViewAsType fails, naming the field in its message, when a
 * required view id is not in the hierarchy or the view has a different type. The binding keeps a
 * reference to the fragment until unbind clears it.
 */
package com.weldaZa.terms;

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

public class TermsFragment_ViewBinding implements Unbinder {
  private TermsFragment target;

  @UiThread
  public TermsFragment_ViewBinding(TermsFragment target, View source) {
    this.target = target;

    target.mWvTermsPolicy = Utils.findRequiredViewAsType(source, R.id.wv_terms_policy, "field 'mWvTermsPolicy'", ObservableWebView.class);
    target.mSvTerms = Utils.findRequiredViewAsType(source, R.id.sv_terms, "field 'mSvTerms'", ScrollView.class);
    target.mBtnAgree = Utils.findRequiredViewAsType(source, R.id.btn_agree, "field 'mBtnAgree'", Button.class);
    target.mTvRequestPermission = Utils.findRequiredViewAsType(source, R.id.tv_request_permission, "field 'mTvRequestPermission'", TextView.class);
    target.mTermsProgressBar = Utils.findRequiredViewAsType(source, R.id.terms_progress_bar, "field 'mTermsProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsFragment target = this.target;
    // A second unbind throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer refers to the fragment once unbind
    // returns.
    this.target = null;

    target.mWvTermsPolicy = null;
    target.mSvTerms = null;
    target.mBtnAgree = null;
    target.mTvRequestPermission = null;
    target.mTermsProgressBar = null;
  }
}
