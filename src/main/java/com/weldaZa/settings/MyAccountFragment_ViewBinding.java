/*
 * Looks up the nine views of the my-account layout by id and stores them in the matching fields of
 * a MyAccountFragment. unbind later sets those fields back to null. ButterKnife.bind in the
 * fragment's onCreateView constructs this class, and the fragment's onDestroyView calls unbind.
 */
package com.weldaZa.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldaZa.R;

public class MyAccountFragment_ViewBinding implements Unbinder {
  private MyAccountFragment target;

  @UiThread
  public MyAccountFragment_ViewBinding(MyAccountFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws here with the field named in the message.
    // The layout and the fields must therefore match.
    target.mTvFirstName = Utils.findRequiredViewAsType(source, R.id.tv_first_name_desc, "field 'mTvFirstName'", TextView.class);
    target.mTvLastName = Utils.findRequiredViewAsType(source, R.id.tv_last_name_desc, "field 'mTvLastName'", TextView.class);
    target.mTvPhoneInfo = Utils.findRequiredViewAsType(source, R.id.tv_phone_info, "field 'mTvPhoneInfo'", TextView.class);
    target.mTvCurrencyInfo = Utils.findRequiredViewAsType(source, R.id.tv_currency_info, "field 'mTvCurrencyInfo'", TextView.class);
    target.mTvCountryInfo = Utils.findRequiredViewAsType(source, R.id.tv_country_info, "field 'mTvCountryInfo'", TextView.class);
    target.mTvEmailInfo = Utils.findRequiredViewAsType(source, R.id.tv_email_info, "field 'mTvEmailInfo'", TextView.class);
    target.mIbBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    target.mIbEdit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'mIbEdit'", ImageButton.class);
    target.mSwMarketing = Utils.findRequiredViewAsType(source, R.id.sw_marketing, "field 'mSwMarketing'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountFragment target = this.target;
    // Guards against a double unbind: the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFirstName = null;
    target.mTvLastName = null;
    target.mTvPhoneInfo = null;
    target.mTvCurrencyInfo = null;
    target.mTvCountryInfo = null;
    target.mTvEmailInfo = null;
    target.mIbBack = null;
    target.mIbEdit = null;
    target.mSwMarketing = null;
  }
}
