/*
 * Binds a credit card info fragment's view fields to views in an inflated layout, then clears them
 * again. The constructor looks up each view by id in the given root view and casts it to the
 * field's type. unbind() releases the fragment and nulls the same seven fields, so the views can
 * be freed once the fragment's view is gone.
 */
package com.weldaZa.creditcardinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldaZa.R;
import com.weldaZa.view.PaginationRecyclerView;

public class CreditCardInfoFragment_ViewBinding implements Unbinder {
  private CreditCardInfoFragment target;

  @UiThread
  public CreditCardInfoFragment_ViewBinding(CreditCardInfoFragment target, View source) {
    this.target = target;

    // Butter Knife's lookup fails with an exception naming the field when the id is missing from
    // the layout, so every one of these ids must exist in the inflated layout.
    target.mBtnBackButton = Utils.findRequiredViewAsType(source, R.id.btn_back_button, "field 'mBtnBackButton'", ImageButton.class);
    target.mTvPaymentMethodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_payment_methods_title, "field 'mTvPaymentMethodsTitle'", TextView.class);
    target.mBtnDeleteButton = Utils.findRequiredViewAsType(source, R.id.btn_delete_button, "field 'mBtnDeleteButton'", ImageButton.class);
    target.mIvCardLogo = Utils.findRequiredViewAsType(source, R.id.iv_card_logo, "field 'mIvCardLogo'", ImageView.class);
    target.mCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'mCardNumber'", TextView.class);
    target.mRvCreditCardInfo = Utils.findRequiredViewAsType(source, R.id.rv_credit_card_info, "field 'mRvCreditCardInfo'", PaginationRecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditCardInfoFragment target = this.target;
    // A second unbind() call is rejected here rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so it is already null by the time any
    // later unbind() checks it.
    this.target = null;

    target.mBtnBackButton = null;
    target.mTvPaymentMethodsTitle = null;
    target.mBtnDeleteButton = null;
    target.mIvCardLogo = null;
    target.mCardNumber = null;
    target.mRvCreditCardInfo = null;
    target.mProgressBar = null;
  }
}
