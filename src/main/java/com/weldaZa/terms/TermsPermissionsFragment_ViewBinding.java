/*
 * Binds the single got-it button of TermsPermissionsFragment by id and clears it again on unbind;
 * the lookup fails if the id is missing or the view is not a Button.
 */
package com.weldaZa.terms;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldaZa.R;

public class TermsPermissionsFragment_ViewBinding implements Unbinder {
  private TermsPermissionsFragment target;

  @UiThread
  public TermsPermissionsFragment_ViewBinding(TermsPermissionsFragment target, View source) {
    this.target = target;

    target.mBtnGotIt = Utils.findRequiredViewAsType(source, R.id.btn_got_it, "field 'mBtnGotIt'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsPermissionsFragment target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnGotIt = null;
  }
}
