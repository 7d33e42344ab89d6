/*
 * Connects the views of one credit_card_info_item row to the fields of a CreditCardHolder and
 * later clears them. The constructor looks up each view by id in the row and stores it on the
 * holder, and unbind detaches them once.
 */
package com.weldaZa.creditcardinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldaZa.R;

public class CreditCardInfoAdapter$CreditCardHolder_ViewBinding implements Unbinder {
  private CreditCardInfoAdapter.CreditCardHolder target;

  @UiThread
  public CreditCardInfoAdapter$CreditCardHolder_ViewBinding(CreditCardInfoAdapter.CreditCardHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from the row or the
    // view has another type, so a layout mismatch surfaces when the holder is created.
    target.mCreditCardInfoMainLayout = Utils.findRequiredViewAsType(source, R.id.credit_card_info_main_layout, "field 'mCreditCardInfoMainLayout'", ConstraintLayout.class);
    target.mIvTypeIcon = Utils.findRequiredViewAsType(source, R.id.iv_type_icon, "field 'mIvTypeIcon'", ImageView.class);
    target.mTvDateInput = Utils.findRequiredViewAsType(source, R.id.tv_date_input, "field 'mTvDateInput'", TextView.class);
    target.mTvLocationInput = Utils.findRequiredViewAsType(source, R.id.tv_location_input, "field 'mTvLocationInput'", TextView.class);
    target.mTvActionNumberInput = Utils.findRequiredViewAsType(source, R.id.tv_action_number_input, "field 'mTvActionNumberInput'", TextView.class);
    target.mTvAmountInput = Utils.findRequiredViewAsType(source, R.id.tv_amount_input, "field 'mTvAmountInput'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditCardInfoAdapter.CreditCardHolder target = this.target;
    // A second unbind call throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping references to the row's views after
    // unbinding.
    target.mCreditCardInfoMainLayout = null;
    target.mIvTypeIcon = null;
    target.mTvDateInput = null;
    target.mTvLocationInput = null;
    target.mTvActionNumberInput = null;
    target.mTvAmountInput = null;
  }
}
