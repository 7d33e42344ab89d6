/*
 * Binds one payment-method row's views into an AddBalanceMethodsAdapter.CardHolder. The holder's
 * constructor reaches this class through ButterKnife.bind and then attaches its click listener to
 * the container found here. unbind nulls the four fields and throws if it is run a second time.
 */
package com.weldaZa.prepaidcardinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldaZa.R;

public class AddBalanceMethodsAdapter$CardHolder_ViewBinding implements Unbinder {
  private AddBalanceMethodsAdapter.CardHolder target;

  @UiThread
  public AddBalanceMethodsAdapter$CardHolder_ViewBinding(AddBalanceMethodsAdapter.CardHolder target,
      View source) {
    this.target = target;

    target.mIvCheckbox = Utils.findRequiredViewAsType(source, R.id.iv_checkbox, "field 'mIvCheckbox'", ImageView.class);
    target.mIvTypeIcon = Utils.findRequiredViewAsType(source, R.id.iv_type_icon, "field 'mIvTypeIcon'", ImageView.class);
    target.mTvLargeDetailsInput = Utils.findRequiredViewAsType(source, R.id.tv_large_details_input, "field 'mTvLargeDetailsInput'", TextView.class);
    // The holder registers its click listener on this container right after binding, so this field
    // must be set before that call returns.
    target.mCardMainContainer = Utils.findRequiredViewAsType(source, R.id.card_main_container, "field 'mCardMainContainer'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBalanceMethodsAdapter.CardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCheckbox = null;
    target.mIvTypeIcon = null;
    target.mTvLargeDetailsInput = null;
    target.mCardMainContainer = null;
  }
}
