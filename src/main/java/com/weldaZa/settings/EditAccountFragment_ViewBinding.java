/*
 * Connects the views of an inflated edit-account layout to the fields of an EditAccountFragment,
 * and later clears them. The constructor looks up each view by id inside the given root and
 * assigns it to the matching field. unbind nulls the same fields, so the fragment stops holding
 * views once they are gone. The two calls pair up: one construction, then at most one unbind.
 */
package com.weldaZa.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldaZa.R;

public class EditAccountFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the bindings as already cleared.
   */
  private EditAccountFragment target;

  @UiThread
  public EditAccountFragment_ViewBinding(EditAccountFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view is not of the
    // stated class. The layout must therefore contain all nine views with these types.
    target.mIvBackButton = Utils.findRequiredViewAsType(source, R.id.iv_back_button, "field 'mIvBackButton'", ImageView.class);
    target.mEdtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'mEdtEmail'", TextInputEditText.class);
    target.mBtnApprove = Utils.findRequiredViewAsType(source, R.id.btn_approve, "field 'mBtnApprove'", Button.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mEdtFirstName = Utils.findRequiredViewAsType(source, R.id.edt_first_name, "field 'mEdtFirstName'", TextInputEditText.class);
    target.mEdtLastName = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'mEdtLastName'", TextInputEditText.class);
    target.mTilFullName = Utils.findRequiredViewAsType(source, R.id.til_full_name, "field 'mTilFullName'", TextInputLayout.class);
    target.mTilLastName = Utils.findRequiredViewAsType(source, R.id.til_last_name, "field 'mTilLastName'", TextInputLayout.class);
    target.mTilEmail = Utils.findRequiredViewAsType(source, R.id.til_email, "field 'mTilEmail'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAccountFragment target = this.target;
    // A second unbind finds target already null and throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBackButton = null;
    target.mEdtEmail = null;
    target.mBtnApprove = null;
    target.mProgressBar = null;
    target.mEdtFirstName = null;
    target.mEdtLastName = null;
    target.mTilFullName = null;
    target.mTilLastName = null;
    target.mTilEmail = null;
  }
}
