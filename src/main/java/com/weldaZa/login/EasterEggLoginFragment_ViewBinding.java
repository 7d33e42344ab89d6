/*
 * Connects EasterEggLoginFragment's view fields to the inflated layout and disconnects them again.
 * The constructor finds each view by id under source, checks its type and assigns it directly to
 * the fragment's package-visible field. unbind() releases the target and nulls each of those
 * fields so the destroyed view hierarchy is no longer referenced.
 */
package com.weldaZa.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldaZa.R;

public class EasterEggLoginFragment_ViewBinding implements Unbinder {
  private EasterEggLoginFragment target;

  @UiThread
  public EasterEggLoginFragment_ViewBinding(EasterEggLoginFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing under source or the view has another
    // type, quoting the field description in its message; every id here must therefore exist in
    // the layout the fragment inflates.
    target.mRbMonyx = Utils.findRequiredViewAsType(source, R.id.rb_monyx, "field 'mRbMonyx'", RadioButton.class);
    target.mRbMonyxQa1 = Utils.findRequiredViewAsType(source, R.id.rb_monyx_oa1, "field 'mRbMonyxQa1'", RadioButton.class);
    target.mRbMonyxQa2 = Utils.findRequiredViewAsType(source, R.id.rb_monyx_oa2, "field 'mRbMonyxQa2'", RadioButton.class);
    target.mRbMonyxQa3 = Utils.findRequiredViewAsType(source, R.id.rb_monyx_oa3, "field 'mRbMonyxQa3'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mEtEasterEggPassword = Utils.findRequiredViewAsType(source, R.id.easter_egg_password, "field 'mEtEasterEggPassword'", EditText.class);
    target.mBtnEasterEgg = Utils.findRequiredViewAsType(source, R.id.easter_egg_btn, "field 'mBtnEasterEgg'", Button.class);
    target.mBtnMakeChoose = Utils.findRequiredViewAsType(source, R.id.btn_choice, "field 'mBtnMakeChoose'", Button.class);
    target.mEasterEggInvisibleLayout = Utils.findRequiredViewAsType(source, R.id.easter_egg_invisible_layout, "field 'mEasterEggInvisibleLayout'", ConstraintLayout.class);
    target.mRbMonyxIl = Utils.findRequiredViewAsType(source, R.id.rb_monyx_il, "field 'mRbMonyxIl'", RadioButton.class);
    target.mRbMonyxDe = Utils.findRequiredViewAsType(source, R.id.rb_monyx_de, "field 'mRbMonyxDe'", RadioButton.class);
    target.mRbMonyxQa4 = Utils.findRequiredViewAsType(source, R.id.rb_monyx_oa4, "field 'mRbMonyxQa4'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EasterEggLoginFragment target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.mRbMonyx = null;
    target.mRbMonyxQa1 = null;
    target.mRbMonyxQa2 = null;
    target.mRbMonyxQa3 = null;
    target.mRadioGroup = null;
    target.mEtEasterEggPassword = null;
    target.mBtnEasterEgg = null;
    target.mBtnMakeChoose = null;
    target.mEasterEggInvisibleLayout = null;
    target.mRbMonyxIl = null;
    target.mRbMonyxDe = null;
    target.mRbMonyxQa4 = null;
  }
}
