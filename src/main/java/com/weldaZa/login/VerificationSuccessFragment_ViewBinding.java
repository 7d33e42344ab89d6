/*
 * Binds the check-logo GifImageView and the start Button of a VerificationSuccessFragment from its
 * inflated view. unbind nulls them again; the fragment calls it from onDestroyView. A second
 * unbind throws, because the first clears the stored target.
 */
package com.weldaZa.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldaZa.R;

import pl.droidsonroids.gif.GifImageView;

public class VerificationSuccessFragment_ViewBinding implements Unbinder {
  private VerificationSuccessFragment target;

  @UiThread
  public VerificationSuccessFragment_ViewBinding(VerificationSuccessFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view has another type.
    target.mCheckLogo = Utils.findRequiredViewAsType(source, R.id.check_logo, "field 'mCheckLogo'", GifImageView.class);
    target.mBtnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'mBtnStart'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationSuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckLogo = null;
    target.mBtnStart = null;
  }
}
