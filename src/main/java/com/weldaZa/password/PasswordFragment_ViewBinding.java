/*
 * ButterKnife binding for PasswordFragment. The constructor finds the three views by id in the
 * inflated layout and assigns them to the fragment's fields, and unbind nulls those fields again.
 */
package com.weldaZa.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldaZa.R;

public class PasswordFragment_ViewBinding implements Unbinder {
  private PasswordFragment target;

  @UiThread
  public PasswordFragment_ViewBinding(PasswordFragment target, View source) {
    this.target = target;

    // Throws if an id is missing or the view has another type, so the layout must contain all
    // three views with these types.
    target.mIvBackButton = Utils.findRequiredViewAsType(source, R.id.iv_back_button, "field 'mIvBackButton'", ImageView.class);
    target.mEtPasscode = Utils.findRequiredViewAsType(source, R.id.et_passcode, "field 'mEtPasscode'", EditText.class);
    target.mBtnDone = Utils.findRequiredViewAsType(source, R.id.btn_done, "field 'mBtnDone'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBackButton = null;
    target.mEtPasscode = null;
    target.mBtnDone = null;
  }
}
