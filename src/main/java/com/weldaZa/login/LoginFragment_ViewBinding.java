/*
 * ButterKnife binding for LoginFragment: the constructor finds each annotated view by id in the
 * inflated layout, casts it to the field's type, assigns it to the fragment and wires the hidden
 * button's click to onViewClicked. unbind reverses this once, nulling those fields and the click
 * listener so the fragment no longer holds views after its view is gone.
 */
package com.weldaZa.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldaZa.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * Kept so that unbind can detach the hidden button's listener.
   */
  private View view2131296512;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or its view has another type, and names
    // the quoted field in the message.
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'mBtnBack'", ImageButton.class);
    target.mCardIcon = Utils.findRequiredViewAsType(source, R.id.card_icon, "field 'mCardIcon'", ImageView.class);
    target.mTvCreditCardTitle = Utils.findRequiredViewAsType(source, R.id.iv_credit_card_background, "field 'mTvCreditCardTitle'", TextView.class);
    target.mIvCountryFlag = Utils.findRequiredViewAsType(source, R.id.iv_country_flag, "field 'mIvCountryFlag'", ImageView.class);
    target.mTvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'mTvCountryCode'", TextView.class);
    target.mEtMobileNumber = Utils.findRequiredViewAsType(source, R.id.et_mobileNumber, "field 'mEtMobileNumber'", EditText.class);
    target.mTermsNotes = Utils.findRequiredViewAsType(source, R.id.terms_notes, "field 'mTermsNotes'", TextView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mIvClearX = Utils.findRequiredViewAsType(source, R.id.iv_clear_x, "field 'mIvClearX'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.hidden_easter_egg_btn, "method 'onViewClicked'");
    view2131296512 = view;
    // The debouncing listener drops a click that follows another before its posted re-enable runs
    // on the main thread; clicks it accepts go to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mCardIcon = null;
    target.mTvCreditCardTitle = null;
    target.mIvCountryFlag = null;
    target.mTvCountryCode = null;
    target.mEtMobileNumber = null;
    target.mTermsNotes = null;
    target.mBtnSubmit = null;
    target.mProgressBar = null;
    target.mIvClearX = null;

    // Removing the listener breaks the link from the hidden button back to the fragment through
    // the anonymous listener.
    view2131296512.setOnClickListener(null);
    view2131296512 = null;
  }
}
