/*
 * Connects the add-balance screen's views to an AddBalanceFragment. These are the payment-method
 * list, the amount and action buttons, the layouts, a progress bar and a hidden edit field. The
 * constructor resolves each view by id inside source and writes it straight into the fragment's
 * fields, so those fields are usable only after this runs. unbind nulls every one of them again,
 * and each binding serves a single bind/unbind cycle.
 */
package com.weldaZa.prepaidcardinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldaZa.R;
import com.weldaZa.utils.DrawableAlignedToRightButton;
import com.weldaZa.view.ConfigurationEditText;

public class AddBalanceFragment_ViewBinding implements Unbinder {
  private AddBalanceFragment target;

  @UiThread
  public AddBalanceFragment_ViewBinding(AddBalanceFragment target, View source) {
    this.target = target;

    // Every lookup is required: if the layout lacks one of these ids, the constructor throws. The
    // fields assigned before that point stay set on the fragment.
    target.mRvPaymentCardInfo = Utils.findRequiredViewAsType(source, R.id.rv_payment_card_info, "field 'mRvPaymentCardInfo'", RecyclerView.class);
    target.mBtnFirstAmount = Utils.findRequiredViewAsType(source, R.id.btn_first_amount, "field 'mBtnFirstAmount'", Button.class);
    target.mBtnSecondAmount = Utils.findRequiredViewAsType(source, R.id.btn_second_amount, "field 'mBtnSecondAmount'", Button.class);
    target.mBtnThirdAmount = Utils.findRequiredViewAsType(source, R.id.btn_third_amount, "field 'mBtnThirdAmount'", Button.class);
    target.mBonusBttnTop = Utils.findRequiredViewAsType(source, R.id.bonus_bttn_top, "field 'mBonusBttnTop'", ImageView.class);
    target.mBtnOtherAmount = Utils.findRequiredViewAsType(source, R.id.btn_other_amount, "field 'mBtnOtherAmount'", Button.class);
    // The layout must declare this id as a DrawableAlignedToRightButton. A plain Button here would
    // fail the type check when binding.
    target.mBtnApprove = Utils.findRequiredViewAsType(source, R.id.btn_approve, "field 'mBtnApprove'", DrawableAlignedToRightButton.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", ConstraintLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mAddCardButton = Utils.findRequiredViewAsType(source, R.id.add_card_button, "field 'mAddCardButton'", ImageButton.class);
    target.mAddPaypalButton = Utils.findRequiredViewAsType(source, R.id.add_paypal_button, "field 'mAddPaypalButton'", ImageButton.class);
    target.mGrayLayout = Utils.findRequiredViewAsType(source, R.id.gray_layout, "field 'mGrayLayout'", ConstraintLayout.class);
    // Looked up as ConfigurationEditText, so the layout must use that class for this id.
    target.mEdtHidden = Utils.findRequiredViewAsType(source, R.id.edt_hidden, "field 'mEdtHidden'", ConfigurationEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBalanceFragment target = this.target;
    // The target reference is cleared before the fields, so any repeat call is caught by the check
    // above and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPaymentCardInfo = null;
    target.mBtnFirstAmount = null;
    target.mBtnSecondAmount = null;
    target.mBtnThirdAmount = null;
    target.mBonusBttnTop = null;
    target.mBtnOtherAmount = null;
    target.mBtnApprove = null;
    target.mMainLayout = null;
    target.mProgressBar = null;
    target.mAddCardButton = null;
    target.mAddPaypalButton = null;
    target.mGrayLayout = null;
    target.mEdtHidden = null;
  }
}
