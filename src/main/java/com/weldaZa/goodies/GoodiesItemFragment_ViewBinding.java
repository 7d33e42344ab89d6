/*
 * Binds the views GoodiesItemFragment needs by looking each one up by id in the source view and
 * storing it in a field of the fragment. unbind nulls those fields again and refuses to run twice.
 */
package com.weldaZa.goodies;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldaZa.R;
import com.weldaZa.StarRecyclerView;

public class GoodiesItemFragment_ViewBinding implements Unbinder {

  private GoodiesItemFragment target;

  @UiThread
  public GoodiesItemFragment_ViewBinding(GoodiesItemFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type. No listeners
    // are attached here, because the fragment sets its own in onCreateView.
    target.mRvGoodiesItem = Utils.findRequiredViewAsType(source, R.id.rv_goodies_item,
        "field 'mRvGoodiesItem'", StarRecyclerView.class);
    target.mIvDefaultPunchcardBackground = Utils.findRequiredViewAsType(source,
        R.id.iv_default_punchcard_background, "field 'mIvDefaultPunchcardBackground'", AppCompatImageView.class);
    target.mTvTermsOfUse = Utils.findRequiredViewAsType(source, R.id.tv_terms_of_use,
        "field 'mTvTermsOfUse'", TextView.class);
    target.mBackButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'mBackButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodiesItemFragment target = this.target;
    // target is cleared before the fields, which makes any later unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGoodiesItem = null;
    target.mIvDefaultPunchcardBackground = null;
    target.mTvTermsOfUse = null;
    target.mBackButton = null;
  }
}
