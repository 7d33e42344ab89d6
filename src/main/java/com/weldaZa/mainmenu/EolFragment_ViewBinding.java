/*
 * Looks up the five views of EolFragment in a given view tree, writes them into its fields, and
 * clears them again when unbind is called.
 */
package com.weldaZa.mainmenu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldaZa.R;

public class EolFragment_ViewBinding implements Unbinder {
  private EolFragment target;

  @UiThread
  public EolFragment_ViewBinding(EolFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if an id is missing or the view has
    // another type, and the quoted field name appears in that message.
    target.mChDontShowAgain = Utils.findRequiredViewAsType(source, R.id.ch_dont_show_again, "field 'mChDontShowAgain'", CheckBox.class);
    target.mBtnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'mBtnClose'", Button.class);
    target.mTvDontShowAgain = Utils.findRequiredViewAsType(source, R.id.tv_dont_show_again, "field 'mTvDontShowAgain'", TextView.class);
    target.mTvSecondDescription = Utils.findRequiredViewAsType(source, R.id.tv_second_description, "field 'mTvSecondDescription'", TextView.class);
    target.mIvGoogleMarket = Utils.findRequiredViewAsType(source, R.id.iv_google_market, "field 'mIvGoogleMarket'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EolFragment target = this.target;
    // unbind works only once: target is set to null right after this check, so a second call
    // throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is cleared here, so a view added to the constructor needs a
    // matching line.
    target.mChDontShowAgain = null;
    target.mBtnClose = null;
    target.mTvDontShowAgain = null;
    target.mTvSecondDescription = null;
    target.mIvGoogleMarket = null;
  }
}
