/*
 * Binds the eight view fields of a PrepaidFragment to views in its inflated layout and clears them
 * again. The constructor looks up each view by id and casts it to the field's type, and unbind
 * nulls every field. PrepaidFragment keeps the returned Unbinder and calls unbind in
 * onDestroyView.
 */
package com.weldaZa.prepaid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldaZa.R;
import com.weldaZa.utils.DrawableAlignedToRightButton;

public class PrepaidFragment_ViewBinding implements Unbinder {
  private PrepaidFragment target;

  @UiThread
  public PrepaidFragment_ViewBinding(PrepaidFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type;
    // the quoted field name goes into that error message.
    target.mIbBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    target.mBtnPhysicalPrepaidCard = Utils.findRequiredViewAsType(source, R.id.btn_physical_prepaid_card, "field 'mBtnPhysicalPrepaidCard'", Button.class);
    target.mBtnVirtualPrepaidCard = Utils.findRequiredViewAsType(source, R.id.btn_virtual_prepaid_card, "field 'mBtnVirtualPrepaidCard'", Button.class);
    target.mIvQrReader = Utils.findRequiredViewAsType(source, R.id.iv_qr_reader, "field 'mIvQrReader'", ImageButton.class);
    target.mEtMachineNumber = Utils.findRequiredViewAsType(source, R.id.et_machine_number, "field 'mEtMachineNumber'", AppCompatEditText.class);
    target.mIvClearX = Utils.findRequiredViewAsType(source, R.id.iv_clear_x, "field 'mIvClearX'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mApproveReplaceButton = Utils.findRequiredViewAsType(source, R.id.btn_approve_replace_prepaid_card, "field 'mApproveReplaceButton'", DrawableAlignedToRightButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepaidFragment target = this.target;
    // Clearing target first makes unbind one-shot: a second call finds null and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references to the destroyed views, so the fragment must not use
    // them after this.
    target.mIbBack = null;
    target.mBtnPhysicalPrepaidCard = null;
    target.mBtnVirtualPrepaidCard = null;
    target.mIvQrReader = null;
    target.mEtMachineNumber = null;
    target.mIvClearX = null;
    target.mProgressBar = null;
    target.mApproveReplaceButton = null;
  }
}
