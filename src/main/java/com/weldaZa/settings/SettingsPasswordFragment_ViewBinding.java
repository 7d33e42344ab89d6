/*
 * Fills the four view fields of a SettingsPasswordFragment from its layout and clears them again
 * in unbind. No listeners are set here; the fragment registers its own in onCreateView after
 * binding.
 */
package com.weldaZa.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldaZa.R;

public class SettingsPasswordFragment_ViewBinding implements Unbinder {
  private SettingsPasswordFragment target;

  @UiThread
  public SettingsPasswordFragment_ViewBinding(SettingsPasswordFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type.
    target.mIvBackButton = Utils.findRequiredViewAsType(source, R.id.iv_back_button, "field 'mIvBackButton'", ImageView.class);
    target.mTvChangePasswordInstructions = Utils.findRequiredViewAsType(source, R.id.tv_change_password_instructions, "field 'mTvChangePasswordInstructions'", TextView.class);
    target.mEtPasscode = Utils.findRequiredViewAsType(source, R.id.et_passcode, "field 'mEtPasscode'", EditText.class);
    target.mBtnDone = Utils.findRequiredViewAsType(source, R.id.btn_done, "field 'mBtnDone'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsPasswordFragment target = this.target;
    // target is cleared before the fields, so unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBackButton = null;
    target.mTvChangePasswordInstructions = null;
    target.mEtPasscode = null;
    target.mBtnDone = null;
  }
}
