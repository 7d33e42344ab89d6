/*
 * ButterKnife binding for the prepaid-card dialog. It finds the agree button, stores it in the
 * dialog's field and forwards its debounced clicks, with the clicked view, to onViewClicked.
 * unbind clears the field and the listener, and throws IllegalStateException if called a second
 * time.
 */
package com.weldaZa.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldaZa.R;

public class PrepaidCardAlertDialog_ViewBinding implements Unbinder {
  private PrepaidCardAlertDialog target;

  private View btnAgreeView;

  @UiThread
  public PrepaidCardAlertDialog_ViewBinding(PrepaidCardAlertDialog target) {
    // The one-argument form binds against the dialog window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrepaidCardAlertDialog_ViewBinding(final PrepaidCardAlertDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'mIbCloseButton' and method 'onViewClicked'");
    target.mIbCloseButton = Utils.castView(view, R.id.btn_agree, "field 'mIbCloseButton'", Button.class);
    btnAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onViewClicked checks its id before dismissing.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepaidCardAlertDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mIbCloseButton = null;

    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
  }
}
