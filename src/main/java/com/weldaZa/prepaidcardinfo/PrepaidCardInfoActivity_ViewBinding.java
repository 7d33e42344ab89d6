/*
 * Finds each bound view of PrepaidCardInfoActivity by id and assigns it to its field, and unbind
 * later clears them all. The one-argument constructor searches the window's decor view, so it must
 * run after setContentView, as onCreate does before it uses any view.
 */
package com.weldaZa.prepaidcardinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldaZa.R;

public class PrepaidCardInfoActivity_ViewBinding implements Unbinder {
  private PrepaidCardInfoActivity target;

  @UiThread
  public PrepaidCardInfoActivity_ViewBinding(PrepaidCardInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrepaidCardInfoActivity_ViewBinding(PrepaidCardInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted field name appears only in that error message.
    target.mBtnBackButton = Utils.findRequiredViewAsType(source, R.id.btn_back_button, "field 'mBtnBackButton'", ImageButton.class);
    target.mActionButton = Utils.findRequiredViewAsType(source, R.id.action_button, "field 'mActionButton'", ImageButton.class);
    target.mBtnAddBack = Utils.findRequiredViewAsType(source, R.id.btn_add_back, "field 'mBtnAddBack'", ImageButton.class);
    target.mTvBtnExplainInput = Utils.findRequiredViewAsType(source, R.id.tv_btn_explain_input, "field 'mTvBtnExplainInput'", TextView.class);
    target.mTvAmountSumInput = Utils.findRequiredViewAsType(source, R.id.tv_amount_sum_input, "field 'mTvAmountSumInput'", TextView.class);
    target.mTvAddAmountInput = Utils.findRequiredViewAsType(source, R.id.tv_add_amount_input, "field 'mTvAddAmountInput'", TextView.class);
    target.mPrepaidCardMainLayout = Utils.findRequiredViewAsType(source, R.id.prepaid_card_main_layout, "field 'mPrepaidCardMainLayout'", ConstraintLayout.class);
    target.mTvPaymentMethodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_payment_methods_title, "field 'mTvPaymentMethodsTitle'", TextView.class);
    target.mPrepaidCardInfoContainer = Utils.findRequiredViewAsType(source, R.id.prepaid_card_info_container, "field 'mPrepaidCardInfoContainer'", FrameLayout.class);
    // Plain findRequiredView with no cast, since this field is a View.
    target.mViewBalanceLayout = Utils.findRequiredView(source, R.id.view_balance_layout, "field 'mViewBalanceLayout'");
    target.mTvBalanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_balance_title, "field 'mTvBalanceTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepaidCardInfoActivity target = this.target;
    // A second unbind throws rather than passing silently; target is nulled first, which marks the
    // binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field so the activity no longer holds the views after unbinding.
    target.mBtnBackButton = null;
    target.mActionButton = null;
    target.mBtnAddBack = null;
    target.mTvBtnExplainInput = null;
    target.mTvAmountSumInput = null;
    target.mTvAddAmountInput = null;
    target.mPrepaidCardMainLayout = null;
    target.mTvPaymentMethodsTitle = null;
    target.mPrepaidCardInfoContainer = null;
    target.mViewBalanceLayout = null;
    target.mTvBalanceTitle = null;
  }
}
