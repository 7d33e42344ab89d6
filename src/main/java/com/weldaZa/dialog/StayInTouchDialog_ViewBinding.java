/*
 * Wires StayInTouchDialog's fields and click method to the views in its window. The constructor
 * resolves the alert image, the cancel and approve buttons and the checkbox by id, and assigns
 * them to the dialog. Clicks on the three clickable views are routed to onClick through debouncing
 * listeners. unbind nulls those fields, removes the listeners, and can run only once.
 */
package com.weldaZa.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldaZa.R;

public class StayInTouchDialog_ViewBinding implements Unbinder {
  private StayInTouchDialog target;

  private View mCancelButtonView;

  private View mApproveButtonView;

  private View mStayInTouchView;

  @UiThread
  public StayInTouchDialog_ViewBinding(StayInTouchDialog target) {
    // Searches the decor view, so initDialogViews must have set the content view first. Otherwise
    // a required-view lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StayInTouchDialog_ViewBinding(final StayInTouchDialog target, View source) {
    this.target = target;

    View view;
    target.mIvAlertImage = Utils.findRequiredViewAsType(source, R.id.alert_image, "field 'mIvAlertImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    mCancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_approve, "field 'mBtnApprove' and method 'onClick'");
    target.mBtnApprove = Utils.castView(view, R.id.btn_approve, "field 'mBtnApprove'", Button.class);
    mApproveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox gets a click listener, which fires after the box has toggled. onClick therefore
    // sees the new checked state and can mirror it onto the approve button.
    view = Utils.findRequiredView(source, R.id.cb_stay_in_touch, "field 'mCbStayInTouch' and method 'onClick'");
    target.mCbStayInTouch = Utils.castView(view, R.id.cb_stay_in_touch, "field 'mCbStayInTouch'", CheckBox.class);
    mStayInTouchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StayInTouchDialog target = this.target;
    // target is cleared before anything else, so a repeated unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAlertImage = null;
    target.mBtnCancel = null;
    target.mBtnApprove = null;
    target.mCbStayInTouch = null;

    // Each stored view has its listener removed so the click handlers, which hold the dialog, no
    // longer reach it.
    mCancelButtonView.setOnClickListener(null);
    mCancelButtonView = null;
    mApproveButtonView.setOnClickListener(null);
    mApproveButtonView = null;
    mStayInTouchView.setOnClickListener(null);
    mStayInTouchView = null;
  }
}
