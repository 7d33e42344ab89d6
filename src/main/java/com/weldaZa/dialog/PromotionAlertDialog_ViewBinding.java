/*
 * Connects PromotionAlertDialog's annotated fields and click handler to the views in its window.
 * The constructor looks up the image, close button and continue button by id and assigns them to
 * the dialog's fields. It also routes both buttons' clicks to onViewClicked through debouncing
 * listeners. unbind reverses this and may run only once.
 */
package com.weldaZa.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldaZa.R;

public class PromotionAlertDialog_ViewBinding implements Unbinder {
  private PromotionAlertDialog target;

  private View mCloseButtonView;

  private View mContinueButtonView;

  @UiThread
  public PromotionAlertDialog_ViewBinding(PromotionAlertDialog target) {
    // The one-argument form searches the dialog's decor view, so the content view must already be
    // set. Otherwise the required-view lookups fail with an exception.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionAlertDialog_ViewBinding(final PromotionAlertDialog target, View source) {
    this.target = target;

    View view;
    target.mIvGiftPromotion = Utils.findRequiredViewAsType(source, R.id.iv_gift_promotion, "field 'mIvGiftPromotion'", ImageView.class);
    // The view is also kept in mCloseButtonView so that unbind can detach its listener after the
    // dialog's field has been cleared.
    view = Utils.findRequiredView(source, R.id.ib_close_button, "field 'mIbCloseButton' and method 'onViewClicked'");
    target.mIbCloseButton = Utils.castView(view, R.id.ib_close_button, "field 'mIbCloseButton'", ImageButton.class);
    mCloseButtonView = view;
    // The debouncing listener filters rapid repeated clicks, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'mBtnContinue' and method 'onViewClicked'");
    target.mBtnContinue = Utils.castView(view, R.id.btn_continue, "field 'mBtnContinue'", Button.class);
    mContinueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionAlertDialog target = this.target;
    // target is cleared right after this check, so a second unbind call throws here instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGiftPromotion = null;
    target.mIbCloseButton = null;
    target.mBtnContinue = null;

    mCloseButtonView.setOnClickListener(null);
    mCloseButtonView = null;
    mContinueButtonView.setOnClickListener(null);
    mContinueButtonView = null;
  }
}
