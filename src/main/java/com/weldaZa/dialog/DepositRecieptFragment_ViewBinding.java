/*
 * Fills the fragment's @BindView fields from a root view, and later clears them again. The
 * constructor looks up each id under source and casts the result to the field's type. unbind nulls
 * every field and drops the fragment reference. The constructor must run on the UI thread. unbind
 * may be called only once per binding, and after it the fragment's view fields are null.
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
import butterknife.internal.Utils;

import com.weldaZa.R;

public class DepositRecieptFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes it the marker for whether the bindings have already been
   * cleared.
   */
  private DepositRecieptFragment target;

  /**
   * source must be a view whose hierarchy contains every id below. findRequiredView and
   * findRequiredViewAsType throw IllegalStateException when an id is missing or the view has the
   * wrong type. The quoted field description is used only in that error message.
   */
  @UiThread
  public DepositRecieptFragment_ViewBinding(DepositRecieptFragment target, View source) {
    this.target = target;

    // Lookups run in field declaration order, so a failure partway through leaves the earlier
    // fields assigned and the later ones untouched.
    target.mIvNotCampaignIcon = Utils.findRequiredViewAsType(source, R.id.iv_not_campaign_icon, "field 'mIvNotCampaignIcon'", ImageView.class);
    target.mFirstTextTitle = Utils.findRequiredViewAsType(source, R.id.first_text_title, "field 'mFirstTextTitle'", TextView.class);
    target.mNotCampaignSecondTextTitle = Utils.findRequiredViewAsType(source, R.id.not_campaign_second_text_title, "field 'mNotCampaignSecondTextTitle'", TextView.class);
    // Dividers are looked up without a cast because their fields are plain View, so any view type
    // under that id fits.
    target.mFirstDivider = Utils.findRequiredView(source, R.id.first_divider, "field 'mFirstDivider'");
    target.mTvAmountInput = Utils.findRequiredViewAsType(source, R.id.tv_amount_input, "field 'mTvAmountInput'", TextView.class);
    target.mIvCreditCard = Utils.findRequiredViewAsType(source, R.id.iv_credit_card, "field 'mIvCreditCard'", ImageView.class);
    target.mIvReceiptArrow = Utils.findRequiredViewAsType(source, R.id.iv_receipt_arrow, "field 'mIvReceiptArrow'", ImageView.class);
    target.mIvPrepaidCard = Utils.findRequiredViewAsType(source, R.id.iv_prepaid_card, "field 'mIvPrepaidCard'", ImageView.class);
    target.mSecondDivider = Utils.findRequiredView(source, R.id.second_divider, "field 'mSecondDivider'");
    target.mDateTitle = Utils.findRequiredViewAsType(source, R.id.date_title, "field 'mDateTitle'", TextView.class);
    target.mDateInput = Utils.findRequiredViewAsType(source, R.id.date_input, "field 'mDateInput'", TextView.class);
    target.mTimeTitle = Utils.findRequiredViewAsType(source, R.id.time_title, "field 'mTimeTitle'", TextView.class);
    target.mTimeInput = Utils.findRequiredViewAsType(source, R.id.time_input, "field 'mTimeInput'", TextView.class);
    target.mThirdDivider = Utils.findRequiredView(source, R.id.third_divider, "field 'mThirdDivider'");
    target.mPurchaseNumberTitle = Utils.findRequiredViewAsType(source, R.id.purchase_number_title, "field 'mPurchaseNumberTitle'", TextView.class);
    target.mTransactionIdInput = Utils.findRequiredViewAsType(source, R.id.transaction_id_input, "field 'mTransactionIdInput'", TextView.class);
    target.mFourthDivider = Utils.findRequiredView(source, R.id.fourth_divider, "field 'mFourthDivider'");
    target.mTvPreviousBalanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_previous_balance_title, "field 'mTvPreviousBalanceTitle'", TextView.class);
    target.mTvPreviousBalanceInput = Utils.findRequiredViewAsType(source, R.id.tv_previous_balance_input, "field 'mTvPreviousBalanceInput'", TextView.class);
    target.mTvDepositAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_deposit_amount_title, "field 'mTvDepositAmountTitle'", TextView.class);
    target.mTvDepositAmountInput = Utils.findRequiredViewAsType(source, R.id.tv_deposit_amount_input, "field 'mTvDepositAmountInput'", TextView.class);
    target.mIvBonus = Utils.findRequiredViewAsType(source, R.id.iv_bonus, "field 'mIvBonus'", ImageView.class);
    target.mFifthDivider = Utils.findRequiredView(source, R.id.fifth_divider, "field 'mFifthDivider'");
    target.mTvFinalBalanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_final_balance_title, "field 'mTvFinalBalanceTitle'", TextView.class);
    target.mTvFinalBalanceInput = Utils.findRequiredViewAsType(source, R.id.tv_final_balance_input, "field 'mTvFinalBalanceInput'", TextView.class);
    target.mBottomDivider = Utils.findRequiredView(source, R.id.bottom_divider, "field 'mBottomDivider'");
    target.mIvFeedbackIcon = Utils.findRequiredViewAsType(source, R.id.iv_feedback_icon, "field 'mIvFeedbackIcon'", ImageView.class);
    target.mTvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'mTvFeedback'", TextView.class);
    // The view under btn_close must be a Button or subclass, otherwise the cast check throws.
    target.mBtnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'mBtnClose'", Button.class);
    // Must be a ConstraintLayout or subclass for the same cast check to pass.
    target.mClBottomOfReceipt = Utils.findRequiredViewAsType(source, R.id.cl_bottom_of_receipt, "field 'mClBottomOfReceipt'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference into a local before nulling the field, so the fields below can still be
    // cleared through it.
    DepositRecieptFragment target = this.target;
    // A second unbind call finds target null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before nulling the views means even a throw below leaves this binding
    // marked as cleared.
    this.target = null;

    // Nulling every reference stops the fragment from holding views after its hierarchy is torn
    // down. Code touching these fields after unbind gets a NullPointerException.
    target.mIvNotCampaignIcon = null;
    target.mFirstTextTitle = null;
    target.mNotCampaignSecondTextTitle = null;
    target.mFirstDivider = null;
    target.mTvAmountInput = null;
    target.mIvCreditCard = null;
    target.mIvReceiptArrow = null;
    target.mIvPrepaidCard = null;
    target.mSecondDivider = null;
    target.mDateTitle = null;
    target.mDateInput = null;
    target.mTimeTitle = null;
    target.mTimeInput = null;
    target.mThirdDivider = null;
    target.mPurchaseNumberTitle = null;
    target.mTransactionIdInput = null;
    target.mFourthDivider = null;
    target.mTvPreviousBalanceTitle = null;
    target.mTvPreviousBalanceInput = null;
    target.mTvDepositAmountTitle = null;
    target.mTvDepositAmountInput = null;
    target.mIvBonus = null;
    target.mFifthDivider = null;
    target.mTvFinalBalanceTitle = null;
    target.mTvFinalBalanceInput = null;
    target.mBottomDivider = null;
    target.mIvFeedbackIcon = null;
    target.mTvFeedback = null;
    target.mBtnClose = null;
    target.mClBottomOfReceipt = null;
  }
}
