/*
 * Looks up each view of a VerificationFragment's layout by id and stores it in the matching
 * fragment field, then sets those fields back to null in unbind. The constructor must run on the
 * UI thread after the layout is inflated. unbind works only once per binding: it drops its
 * reference to the fragment, so a second call throws IllegalStateException.
 */
package com.weldaZa.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldaZa.R;

public class VerificationFragment_ViewBinding implements Unbinder {
  private VerificationFragment target;

  @UiThread
  public VerificationFragment_ViewBinding(VerificationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from
    // source or the view is not of the given class. Removing or retyping any of these seven views
    // in the layout therefore fails here.
    target.mIbBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    target.mEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'mEtVerificationCode'", EditText.class);
    target.mTvResendCode = Utils.findRequiredViewAsType(source, R.id.tv_resend_code, "field 'mTvResendCode'", TextView.class);
    target.mTvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'mTvPhoneNumber'", TextView.class);
    target.mBtnActivate = Utils.findRequiredViewAsType(source, R.id.btn_activate, "field 'mBtnActivate'", Button.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mIvClearX = Utils.findRequiredViewAsType(source, R.id.iv_clear_x, "field 'mIvClearX'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbBack = null;
    target.mEtVerificationCode = null;
    target.mTvResendCode = null;
    target.mTvPhoneNumber = null;
    target.mBtnActivate = null;
    target.mProgressBar = null;
    target.mIvClearX = null;
  }
}
