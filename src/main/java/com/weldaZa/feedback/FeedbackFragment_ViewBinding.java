/*
 * Binds FeedbackFragment's annotated view fields: the constructor looks each view up by id in the
 * inflated layout and assigns it, and unbind sets every one back to null. ButterKnife.bind in
 * onCreateView creates this object and onDestroyView calls unbind, so the fields are usable only
 * between those two points.
 */
package com.weldaZa.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldaZa.R;

public class FeedbackFragment_ViewBinding implements Unbinder {
  private FeedbackFragment target;

  @UiThread
  public FeedbackFragment_ViewBinding(FeedbackFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or its view has another
    // type, and the message names the field, so a mismatched layout fails here at bind time.
    target.mBackButton = Utils.findRequiredViewAsType(source, R.id.iv_back_button, "field 'mBackButton'", ImageView.class);
    target.mSpinnerSubject = Utils.findRequiredViewAsType(source, R.id.spinner_subject, "field 'mSpinnerSubject'", Spinner.class);
    target.mEdtOtherText = Utils.findRequiredViewAsType(source, R.id.edt_other_text, "field 'mEdtOtherText'", EditText.class);
    target.mTvNumberChars = Utils.findRequiredViewAsType(source, R.id.tv_number_chars, "field 'mTvNumberChars'", TextView.class);
    target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'mBtnSend'", Button.class);
    // The field is a plain View, so only the view's presence is checked, not its type.
    target.mVSpinnerBottomLine = Utils.findRequiredView(source, R.id.v_spinner_bottom_line, "field 'mVSpinnerBottomLine'");
    target.mTilFullName = Utils.findRequiredViewAsType(source, R.id.til_full_name, "field 'mTilFullName'", TextInputLayout.class);
    target.mTilEmail = Utils.findRequiredViewAsType(source, R.id.til_email, "field 'mTilEmail'", TextInputLayout.class);
    target.mTilMonyxId = Utils.findRequiredViewAsType(source, R.id.til_monyx_id, "field 'mTilMonyxId'", TextInputLayout.class);
    target.mEtFullName = Utils.findRequiredViewAsType(source, R.id.edt_full_name, "field 'mEtFullName'", TextInputEditText.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'mEtEmail'", TextInputEditText.class);
    target.mEtMonyuxId = Utils.findRequiredViewAsType(source, R.id.edt_monyux_id, "field 'mEtMonyuxId'", TextInputEditText.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.fr4_scroll_view, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a second unbind finds null and throws instead of
    // clearing again.
    FeedbackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the fragment holding no views once its view is destroyed, so
    // fragment code that touches a view after this gets null.
    target.mBackButton = null;
    target.mSpinnerSubject = null;
    target.mEdtOtherText = null;
    target.mTvNumberChars = null;
    target.mBtnSend = null;
    target.mVSpinnerBottomLine = null;
    target.mTilFullName = null;
    target.mTilEmail = null;
    target.mTilMonyxId = null;
    target.mEtFullName = null;
    target.mEtEmail = null;
    target.mEtMonyuxId = null;
    target.mProgressBar = null;
    target.mScrollView = null;
  }
}
