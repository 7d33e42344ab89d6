/*
 * Connects the page fragment's five annotated fields to views in its inflated layout, and later
 * disconnects them. The constructor resolves each id with findRequiredViewAsType, which fails on a
 * missing or wrongly typed view. The layout must therefore contain all five ids, including both
 * guidelines. unbind clears the stored target first, so a second call throws. It then nulls every
 * field, so the fragment does not keep the destroyed view hierarchy alive.
 */
package com.weldaZa.tutorial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldaZa.R;

public class ScreenSlidePageFragment_ViewBinding implements Unbinder {
  private ScreenSlidePageFragment target;

  @UiThread
  public ScreenSlidePageFragment_ViewBinding(ScreenSlidePageFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the failure message when the lookup fails.
    target.mTutorialImage = Utils.findRequiredViewAsType(source, R.id.tutorial_image, "field 'mTutorialImage'", ImageView.class);
    target.mGuideline1 = Utils.findRequiredViewAsType(source, R.id.guideline1, "field 'mGuideline1'", Guideline.class);
    target.mGuideline2 = Utils.findRequiredViewAsType(source, R.id.guideline2, "field 'mGuideline2'", Guideline.class);
    target.mLineTextViewFirst = Utils.findRequiredViewAsType(source, R.id.line_text_view_first, "field 'mLineTextViewFirst'", TextView.class);
    target.mLineTextViewSecond = Utils.findRequiredViewAsType(source, R.id.line_text_view_second, "field 'mLineTextViewSecond'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenSlidePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTutorialImage = null;
    target.mGuideline1 = null;
    target.mGuideline2 = null;
    target.mLineTextViewFirst = null;
    target.mLineTextViewSecond = null;
  }
}
