/*
 * Binds the nine views of a CreditCardHolder from its row view and releases them again. The
 * constructor looks up each view by id and expected type and assigns it to the holder's field, so
 * a missing view or a wrong type fails while the holder is being built. unbind clears its own
 * reference to the holder first and then nulls every field. A second call throws
 * IllegalStateException because the reference is already gone.
 */
package com.weldaZa.paymentmethods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldaZa.R;

public class PaymentMethodsAdapter$CreditCardHolder_ViewBinding implements Unbinder {
  private PaymentMethodsAdapter.CreditCardHolder target;

  @UiThread
  public PaymentMethodsAdapter$CreditCardHolder_ViewBinding(PaymentMethodsAdapter.CreditCardHolder target,
      View source) {
    this.target = target;
    // Each lookup passes a field description that appears in the error message when the view is
    // absent.
    target.mIvTypeIcon = Utils.findRequiredViewAsType(source, R.id.iv_type_icon, "field 'mIvTypeIcon'", ImageView.class);
    target.mTvIssuerNameInput = Utils.findRequiredViewAsType(source, R.id.tv_issuer_name_input, "field 'mTvIssuerNameInput'", TextView.class);
    target.mTvPrepaidNumberInput = Utils.findRequiredViewAsType(source, R.id.tv_prepaid_number_input, "field 'mTvPrepaidNumberInput'", TextView.class);
    target.mTvLargeDetailsInput = Utils.findRequiredViewAsType(source, R.id.tv_large_details_input, "field 'mTvLargeDetailsInput'", TextView.class);
    target.mIvBonus = Utils.findRequiredViewAsType(source, R.id.iv_bonus, "field 'mIvBonus'", ImageView.class);
    // The drag handle view id fills the field named mIvCheckBox.
    target.mIvCheckBox = Utils.findRequiredViewAsType(source, R.id.iv_drag_handle, "field 'mIvCheckBox'", ImageView.class);
    target.mIvDropUp = Utils.findRequiredViewAsType(source, R.id.iv_drop_up, "field 'mIvDropUp'", ImageView.class);
    target.mIvDropDown = Utils.findRequiredViewAsType(source, R.id.iv_drop_down, "field 'mIvDropDown'", ImageView.class);
    target.mCardMainContainer = Utils.findRequiredViewAsType(source, R.id.card_main_container, "field 'mCardMainContainer'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentMethodsAdapter.CreditCardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mIvTypeIcon = null;
    target.mTvIssuerNameInput = null;
    target.mTvPrepaidNumberInput = null;
    target.mTvLargeDetailsInput = null;
    target.mIvBonus = null;
    target.mIvCheckBox = null;
    target.mIvDropUp = null;
    target.mIvDropDown = null;
    target.mCardMainContainer = null;
  }
}
