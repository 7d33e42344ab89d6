/*
 * Binds the twenty-seven views of MainMenuFragment from its inflated layout into the fragment's
 * fields and sets them all back to null on unbind. The constructor is marked for the UI thread and
 * fails fast if any id is absent or has the wrong view type, so the layout must contain every id
 * listed. unbind can run only once and must clear every field the constructor set. Any view that
 * is added or removed therefore needs a matching change in both methods.
 */
package com.weldaZa.mainmenu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldaZa.R;

public class MainMenuFragment_ViewBinding implements Unbinder {
  private MainMenuFragment target;

  @UiThread
  public MainMenuFragment_ViewBinding(MainMenuFragment target, View source) {
    this.target = target;

    // Lookups run top to bottom; the first one that fails throws and leaves the later fields
    // unset.
    target.mIvMainmenuSettings = Utils.findRequiredViewAsType(source, R.id.iv_mainmenu_settings, "field 'mIvMainmenuSettings'", ImageView.class);
    target.mIvMainmenuWallet = Utils.findRequiredViewAsType(source, R.id.iv_mainmenu_wallet, "field 'mIvMainmenuWallet'", ImageView.class);
    target.mIvGifAnimation = Utils.findRequiredViewAsType(source, R.id.iv_gif_animation, "field 'mIvGifAnimation'", ImageView.class);
    target.mTvWheelDesc = Utils.findRequiredViewAsType(source, R.id.tv_wheel_desc, "field 'mTvWheelDesc'", TextView.class);
    // Field names and ids differ here: ib_paypal fills mIbSecondPaymentMethod, and the cancel
    // button and flipper on the next two lines follow the same second-card pairing.
    target.mIbSecondPaymentMethod = Utils.findRequiredViewAsType(source, R.id.ib_paypal, "field 'mIbSecondPaymentMethod'", ImageButton.class);
    target.mIbCancelBottomCard = Utils.findRequiredViewAsType(source, R.id.ib_cancel_paypal, "field 'mIbCancelBottomCard'", ImageButton.class);
    target.mVfSecondCard = Utils.findRequiredViewAsType(source, R.id.vf_paypal, "field 'mVfSecondCard'", ViewFlipper.class);
    target.mIbMonyxCard = Utils.findRequiredViewAsType(source, R.id.ib_monyx_card, "field 'mIbMonyxCard'", ImageButton.class);
    target.mIbCancelMonyx = Utils.findRequiredViewAsType(source, R.id.ib_cancel_monyx, "field 'mIbCancelMonyx'", ImageButton.class);
    target.mVfMonyxCard = Utils.findRequiredViewAsType(source, R.id.vf_monyx_card, "field 'mVfMonyxCard'", ViewFlipper.class);
    // In the same way, the visa ids fill the first-card fields mIbFirstPaymentMethod,
    // mIbCancelTopCard and mVfFirstCard.
    target.mIbFirstPaymentMethod = Utils.findRequiredViewAsType(source, R.id.ib_visa_card, "field 'mIbFirstPaymentMethod'", ImageButton.class);
    target.mIbCancelTopCard = Utils.findRequiredViewAsType(source, R.id.ib_cancel_visa, "field 'mIbCancelTopCard'", ImageButton.class);
    target.mVfFirstCard = Utils.findRequiredViewAsType(source, R.id.vf_visa_card, "field 'mVfFirstCard'", ViewFlipper.class);
    target.mIbVoucherSelectors = Utils.findRequiredViewAsType(source, R.id.ib_voucher, "field 'mIbVoucherSelectors'", ImageButton.class);
    target.mIbCancelVoucher = Utils.findRequiredViewAsType(source, R.id.ib_cancel_voucher, "field 'mIbCancelVoucher'", ImageButton.class);
    target.mVfVoucherCard = Utils.findRequiredViewAsType(source, R.id.vf_voucher_card, "field 'mVfVoucherCard'", ViewFlipper.class);
    target.mIvWheelTitle = Utils.findRequiredViewAsType(source, R.id.iv_wheel_title, "field 'mIvWheelTitle'", ImageView.class);
    target.mIvWheelBtn = Utils.findRequiredViewAsType(source, R.id.iv_wheel_btn, "field 'mIvWheelBtn'", ImageView.class);
    // btn_amount is cast to ImageButton, so the layout must declare an ImageButton or a subclass
    // for this id.
    target.mBtnAmount = Utils.findRequiredViewAsType(source, R.id.btn_amount, "field 'mBtnAmount'", ImageButton.class);
    target.mIvAmountIcon = Utils.findRequiredViewAsType(source, R.id.amount_icon, "field 'mIvAmountIcon'", ImageView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount_text, "field 'mTvAmount'", TextView.class);
    target.mTvAmountSymbol = Utils.findRequiredViewAsType(source, R.id.amount_symbol, "field 'mTvAmountSymbol'", TextView.class);
    target.mIbMachine = Utils.findRequiredViewAsType(source, R.id.ib_machine, "field 'mIbMachine'", ImageButton.class);
    target.mIvMachineIcon = Utils.findRequiredViewAsType(source, R.id.iv_machine_icon, "field 'mIvMachineIcon'", ImageView.class);
    target.mTvMachine = Utils.findRequiredViewAsType(source, R.id.tv_machine, "field 'mTvMachine'", TextView.class);
    target.mTvBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_balance_amount, "field 'mTvBalanceAmount'", TextView.class);
    target.mIvWheelDialer = Utils.findRequiredViewAsType(source, R.id.iv_wheel_dialer, "field 'mIvWheelDialer'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMenuFragment target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fields in the same order they were bound, so the fragment keeps no reference to
    // views from a destroyed layout.
    target.mIvMainmenuSettings = null;
    target.mIvMainmenuWallet = null;
    target.mIvGifAnimation = null;
    target.mTvWheelDesc = null;
    target.mIbSecondPaymentMethod = null;
    target.mIbCancelBottomCard = null;
    target.mVfSecondCard = null;
    target.mIbMonyxCard = null;
    target.mIbCancelMonyx = null;
    target.mVfMonyxCard = null;
    target.mIbFirstPaymentMethod = null;
    target.mIbCancelTopCard = null;
    target.mVfFirstCard = null;
    target.mIbVoucherSelectors = null;
    target.mIbCancelVoucher = null;
    target.mVfVoucherCard = null;
    target.mIvWheelTitle = null;
    target.mIvWheelBtn = null;
    target.mBtnAmount = null;
    target.mIvAmountIcon = null;
    target.mTvAmount = null;
    target.mTvAmountSymbol = null;
    target.mIbMachine = null;
    target.mIvMachineIcon = null;
    target.mTvMachine = null;
    target.mTvBalanceAmount = null;
    target.mIvWheelDialer = null;
  }
}
