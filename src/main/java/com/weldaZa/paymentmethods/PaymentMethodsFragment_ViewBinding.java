/*
 * Binds PaymentMethodsFragment's seven view fields to the views with matching ids in the inflated
 * layout. unbind later clears them.
 */
package com.weldaZa.paymentmethods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldaZa.R;

public class PaymentMethodsFragment_ViewBinding implements Unbinder {
  private PaymentMethodsFragment target;

  @UiThread
  public PaymentMethodsFragment_ViewBinding(PaymentMethodsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if a view with the id is
    // missing or is of another type. A layout without any of these ids fails at bind time.
    target.mRvPaymentMethods = Utils.findRequiredViewAsType(source, R.id.payment_methods_list, "field 'mRvPaymentMethods'", SwipeAndDragRecyclerView.class);
    target.mBackButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'mBackButton'", ImageButton.class);
    target.mBtnActivityLog = Utils.findRequiredViewAsType(source, R.id.activity_log_bttn, "field 'mBtnActivityLog'", ImageButton.class);
    target.mAddPrepaidButton = Utils.findRequiredViewAsType(source, R.id.add_prepaid_button, "field 'mAddPrepaidButton'", ImageButton.class);
    target.mAddCardButton = Utils.findRequiredViewAsType(source, R.id.add_card_button, "field 'mAddCardButton'", ImageButton.class);
    target.mAddPaypalButton = Utils.findRequiredViewAsType(source, R.id.add_paypal_button, "field 'mAddPaypalButton'", ImageButton.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentMethodsFragment target = this.target;
    // Only one unbind is allowed; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the fragment reference first means this object no longer holds the fragment, even
    // while the fields below are being nulled.
    this.target = null;

    target.mRvPaymentMethods = null;
    target.mBackButton = null;
    target.mBtnActivityLog = null;
    target.mAddPrepaidButton = null;
    target.mAddCardButton = null;
    target.mAddPaypalButton = null;
    target.mSwipeRefreshLayout = null;
  }
}
