/*
 * Connects CreditCardFragment's view fields to the views in its inflated layout and disconnects
 * them again. The constructor looks up each id in the source view and assigns the typed result to
 * the matching field. unbind, reached through the Unbinder that ButterKnife.bind returns to the
 * fragment, sets those fields back to null. Each instance unbinds once; a second call throws.
 */
package com.weldaZa.creditcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldaZa.R;
import com.weldaZa.utils.DrawableAlignedToRightButton;

public class CreditCardFragment_ViewBinding implements Unbinder {
  private CreditCardFragment target;

  @UiThread
  public CreditCardFragment_ViewBinding(CreditCardFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent or the view has
    // another type, so the layout must keep all eight ids.
    target.mTvCardNumberEnter = Utils.findRequiredViewAsType(source, R.id.tv_card_number_enter, "field 'mTvCardNumberEnter'", TextView.class);
    target.mTvExpiryDateEnter = Utils.findRequiredViewAsType(source, R.id.tv_expiry_date_enter, "field 'mTvExpiryDateEnter'", TextView.class);
    target.mTvCvvEnter = Utils.findRequiredViewAsType(source, R.id.tv_cvv_enter, "field 'mTvCvvEnter'", TextView.class);
    target.mEtEmailEnter = Utils.findRequiredViewAsType(source, R.id.tv_email_enter, "field 'mEtEmailEnter'", EditText.class);
    target.mCreditCardNotes = Utils.findRequiredViewAsType(source, R.id.credit_card_notes, "field 'mCreditCardNotes'", TextView.class);
    target.mBackButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'mBackButton'", ImageButton.class);
    target.mBtnScanCard = Utils.findRequiredViewAsType(source, R.id.btn_scan_card, "field 'mBtnScanCard'", ImageButton.class);
    target.mBtnApprove = Utils.findRequiredViewAsType(source, R.id.btn_approve, "field 'mBtnApprove'", DrawableAlignedToRightButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditCardFragment target = this.target;
    // Because target is cleared before the fields are nulled, a repeated unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCardNumberEnter = null;
    target.mTvExpiryDateEnter = null;
    target.mTvCvvEnter = null;
    target.mEtEmailEnter = null;
    target.mCreditCardNotes = null;
    target.mBackButton = null;
    target.mBtnScanCard = null;
    target.mBtnApprove = null;
  }
}
