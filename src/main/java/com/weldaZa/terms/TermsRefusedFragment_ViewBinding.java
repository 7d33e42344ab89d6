/*
 * Stores the refuse button from the inflated view in the fragment's field, and unbind nulls that
 * field again. findRequiredViewAsType fails if the id is missing or has another view type. The
 * target reference also acts as a bound flag, so a second unbind throws.
 */
package com.weldaZa.terms;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldaZa.R;

public class TermsRefusedFragment_ViewBinding implements Unbinder {
  private TermsRefusedFragment target;

  @UiThread
  public TermsRefusedFragment_ViewBinding(TermsRefusedFragment target, View source) {
    this.target = target;

    target.mBtnRefuseIveReconsidered = Utils.findRequiredViewAsType(source, R.id.btn_refuse, "field 'mBtnRefuseIveReconsidered'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsRefusedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnRefuseIveReconsidered = null;
  }
}
