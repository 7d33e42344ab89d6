/*
 * Connects TermsPrivacyGoodiesFragment to its layout. The constructor finds the web view, scroll
 * view, close button, title text and progress bar by id and assigns each one to a field of the
 * fragment. unbind clears those fields again. Calling unbind a second time throws, because the
 * first call drops the stored target.
 */
package com.weldaZa.goodies;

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

public class TermsPrivacyGoodiesFragment_ViewBinding implements Unbinder {

  private TermsPrivacyGoodiesFragment target;

  @UiThread
  public TermsPrivacyGoodiesFragment_ViewBinding(TermsPrivacyGoodiesFragment target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the quoted field name in
    // the message.
    target.mWvTermsPolicy = Utils.findRequiredViewAsType(source, R.id.wv_terms_policy,
        "field 'mWvTermsPolicy'", ObservableWebView.class);
    target.mSvTerms = Utils.findRequiredViewAsType(source, R.id.sv_terms, "field 'mSvTerms'",
        ScrollView.class);
    target.mBtnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'mBtnClose'",
        Button.class);
    target.mTvRequestPermission = Utils.findRequiredViewAsType(source,
        R.id.tv_request_permission, "field 'mTvRequestPermission'", TextView.class);
    target.mTermsProgressBar = Utils.findRequiredViewAsType(source, R.id.terms_progress_bar,
        "field 'mTermsProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsPrivacyGoodiesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before the fields are cleared is what makes a second unbind throw at the
    // check above.
    this.target = null;

    target.mWvTermsPolicy = null;
    target.mSvTerms = null;
    target.mBtnClose = null;
    target.mTvRequestPermission = null;
    target.mTermsProgressBar = null;
  }
}
