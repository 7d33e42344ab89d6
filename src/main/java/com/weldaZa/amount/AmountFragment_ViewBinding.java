/*
 * Assigns AmountFragment's eight view fields from the views with matching ids in a root view, and
 * clears them on unbind. AmountFragment creates one through ButterKnife.bind in onCreateView and
 * unbinds in onDestroyView, so the fields are non-null only between those calls.
 */
package com.weldaZa.amount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldaZa.R;
import com.weldaZa.utils.DrawableAlignedToRightButton;

public class AmountFragment_ViewBinding implements Unbinder {
  private AmountFragment target;

  @UiThread
  public AmountFragment_ViewBinding(AmountFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has another
    // type. A layout change that drops one of these ids fails here, at bind time.
    target.mIvHeaderImage = Utils.findRequiredViewAsType(source, R.id.iv_header_image, "field 'mIvHeaderImage'", ImageView.class);
    target.mTvAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_amount_title, "field 'mTvAmountTitle'", TextView.class);
    target.mIvBackgroundAmount = Utils.findRequiredViewAsType(source, R.id.iv_background_amount, "field 'mIvBackgroundAmount'", ImageView.class);
    target.mTvAmountTextInput = Utils.findRequiredViewAsType(source, R.id.tv_amount_text_input, "field 'mTvAmountTextInput'", TextView.class);
    target.mEtHiddenInput = Utils.findRequiredViewAsType(source, R.id.et_hidden_input, "field 'mEtHiddenInput'", EditText.class);
    target.mBackButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'mBackButton'", ImageButton.class);
    target.mBtnAmount = Utils.findRequiredViewAsType(source, R.id.btn_amount, "field 'mBtnAmount'", DrawableAlignedToRightButton.class);
    target.mTvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'mTvCurrency'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AmountFragment target = this.target;
    // Unbinding works only once: the target is cleared first, so a second call throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHeaderImage = null;
    target.mTvAmountTitle = null;
    target.mIvBackgroundAmount = null;
    target.mTvAmountTextInput = null;
    target.mEtHiddenInput = null;
    target.mBackButton = null;
    target.mBtnAmount = null;
    target.mTvCurrency = null;
  }
}
