/*
 * ButterKnife binding for EasterEggFragment. The constructor finds each annotated view in the
 * inflated layout by id and stores it in the fragment's field, and unbind later nulls those same
 * fields. One instance binds one fragment and can be unbound once.
 */
package com.weldaZa.settings;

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

public class EasterEggFragment_ViewBinding implements Unbinder {
  private EasterEggFragment target;

  @UiThread
  public EasterEggFragment_ViewBinding(EasterEggFragment target, View source) {
    // Kept so unbind can reach the fields and can tell whether it already ran.
    this.target = target;

    // findRequiredViewAsType throws if a view id is missing or has another type, naming the field
    // in the message, so a layout change shows up at bind time.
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
    target.mRbMonyxOa4 = Utils.findRequiredViewAsType(source, R.id.rb_monyx_oa4, "field 'mRbMonyxOa4'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EasterEggFragment target = this.target;
    // Clearing target first marks the binding as spent, so a second call stops at this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment's view fields are null, so code that runs after
    // onDestroyView must check them before use.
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
    target.mRbMonyxOa4 = null;
  }
}
