/*
 * Wires the virtual-card form's views into a PrepaidVirtualCardFragment and later releases them.
 * The constructor looks up each view by id in the given root and stores it in the matching field
 * of the fragment. unbind then clears those fields so the fragment stops holding the view tree.
 * Construction comes first, and unbind may run only once for each binding.
 */
package com.weldaZa.prepaid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldaZa.R;

public class PrepaidVirtualCardFragment_ViewBinding implements Unbinder {
  private PrepaidVirtualCardFragment target;

  @UiThread
  public PrepaidVirtualCardFragment_ViewBinding(PrepaidVirtualCardFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, makes the constructor
    // throw with the quoted field name in its message.
    target.mIbBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    target.mEtFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'mEtFirstName'", EditText.class);
    target.mEtLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'mEtLastName'", EditText.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mBtnApprove = Utils.findRequiredViewAsType(source, R.id.btn_approve, "field 'mBtnApprove'", Button.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepaidVirtualCardFragment target = this.target;
    // A second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbBack = null;
    target.mEtFirstName = null;
    target.mEtLastName = null;
    target.mEtEmail = null;
    target.mEtPhone = null;
    target.mBtnApprove = null;
    target.mProgressBar = null;
  }
}
