/*
 * Connects MachinesFragment's view fields to the views under a root view. The constructor looks up
 * each id and assigns the typed view to the matching field. unbind clears the target reference and
 * then every field, and a binding can be unbound only once.
 */
package com.weldaZa.machines;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldaZa.R;

public class MachinesFragment_ViewBinding implements Unbinder {
  private MachinesFragment target;

  @UiThread
  public MachinesFragment_ViewBinding(MachinesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the layout or the view has another
    // type, and names the field in its message.
    target.mIbBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    target.mIvQrReader = Utils.findRequiredViewAsType(source, R.id.iv_qr_reader, "field 'mIvQrReader'", ImageButton.class);
    target.mEtMachineNumber = Utils.findRequiredViewAsType(source, R.id.et_machine_number, "field 'mEtMachineNumber'", EditText.class);
    target.mBtnApprove = Utils.findRequiredViewAsType(source, R.id.btn_approve, "field 'mBtnApprove'", Button.class);
    target.mRvMachines = Utils.findRequiredViewAsType(source, R.id.rv_machines, "field 'mRvMachines'", RecyclerView.class);
    target.mIvClearX = Utils.findRequiredViewAsType(source, R.id.iv_clear_x, "field 'mIvClearX'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MachinesFragment target = this.target;
    // A second unbind finds the target already null and throws, so each binding must be unbound at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, which also marks this binding as used
    // for the check above.
    this.target = null;

    target.mIbBack = null;
    target.mIvQrReader = null;
    target.mEtMachineNumber = null;
    target.mBtnApprove = null;
    target.mRvMachines = null;
    target.mIvClearX = null;
    target.mProgressBar = null;
  }
}
