/*
 * ButterKnife binding for the receipt fragment. The constructor finds each bound id under the
 * source view, assigns it to the matching fragment field and routes close-button clicks to
 * onViewClicked. unbind clears all those fields and detaches the click listener. A binding can be
 * unbound once; a second unbind throws IllegalStateException.
 */
package com.weldaZa.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldaZa.R;
import com.pelvinex.SensoryBrandingView;

import pl.droidsonroids.gif.GifImageView;

public class OrderRecieptFragment_ViewBinding implements Unbinder {
  private OrderRecieptFragment target;

  private View btnCloseView;

  @UiThread
  public OrderRecieptFragment_ViewBinding(final OrderRecieptFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is not in the
    // layout, so a layout missing any bound view fails here.
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'mBtnClose' and method 'onViewClicked'");
    target.mBtnClose = Utils.castView(view, R.id.btn_close, "field 'mBtnClose'", Button.class);
    // The close button is kept so unbind can remove its listener.
    btnCloseView = view;
    // The debouncing listener drops a second click that arrives before its posted re-enable runs,
    // so a quick double tap closes only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType also checks the view's class, so a view of another type under this id
    // throws.
    target.mIvFeedback = Utils.findRequiredViewAsType(source, R.id.iv_feedback_icon, "field 'mIvFeedback'", ImageView.class);
    target.mTvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'mTvFeedback'", TextView.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.item_background, "field 'mMainLayout'", ConstraintLayout.class);
    target.mClBottomReceipt = Utils.findRequiredViewAsType(source, R.id.cl_bottom_of_receipt, "field 'mClBottomReceipt'", ConstraintLayout.class);
    target.mFreeTransactionLayout = Utils.findRequiredViewAsType(source, R.id.free_transaction_layout, "field 'mFreeTransactionLayout'", ConstraintLayout.class);
    // The divider is only needed as a View, so it is taken without a cast.
    target.mViewFirstDivider = Utils.findRequiredView(source, R.id.first_divider, "field 'mViewFirstDivider'");
    target.mIvIconBackground = Utils.findRequiredViewAsType(source, R.id.icon_background, "field 'mIvIconBackground'", ImageView.class);
    target.mTvFreeTransactionText = Utils.findRequiredViewAsType(source, R.id.free_transaction_text, "field 'mTvFreeTransactionText'", TextView.class);
    target.mIvFreeTransactionIcon = Utils.findRequiredViewAsType(source, R.id.free_transaction_icon, "field 'mIvFreeTransactionIcon'", ImageView.class);
    target.mOperatorIcon = Utils.findRequiredViewAsType(source, R.id.operator_icon, "field 'mOperatorIcon'", ImageView.class);
    target.mReceiptSensoryBrandingView = Utils.findRequiredViewAsType(source, R.id.receipt_sensory_branding_view, "field 'mReceiptSensoryBrandingView'", SensoryBrandingView.class);
    target.mClVisaAnimation = Utils.findRequiredViewAsType(source, R.id.cl_visa_animation, "field 'mClVisaAnimation'", ConstraintLayout.class);
    target.mGifImageView = Utils.findRequiredViewAsType(source, R.id.iv_not_campaign_icon, "field 'mGifImageView'", GifImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderRecieptFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first, so a repeated unbind fails the check above.
    this.target = null;

    target.mBtnClose = null;
    target.mIvFeedback = null;
    target.mTvFeedback = null;
    target.mMainLayout = null;
    target.mClBottomReceipt = null;
    target.mFreeTransactionLayout = null;
    target.mViewFirstDivider = null;
    target.mIvIconBackground = null;
    target.mTvFreeTransactionText = null;
    target.mIvFreeTransactionIcon = null;
    target.mOperatorIcon = null;
    target.mReceiptSensoryBrandingView = null;
    target.mClVisaAnimation = null;
    target.mGifImageView = null;

    // Detaching the listener stops a late click from calling into a fragment whose fields are now
    // null.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
