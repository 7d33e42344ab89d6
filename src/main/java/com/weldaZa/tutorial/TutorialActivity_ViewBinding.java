/*
 * Binds TutorialActivity's pager, tab layout and button to their views, and clears them on unbind.
 * The one-argument constructor searches the window's decor view, so it must run after
 * setContentView has installed the layout. Each lookup fails at once on a missing or wrongly typed
 * view. unbind nulls the target first, so a repeated call throws IllegalStateException, and then
 * nulls the three fields.
 */
package com.weldaZa.tutorial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldaZa.R;

public class TutorialActivity_ViewBinding implements Unbinder {
  private TutorialActivity target;

  @UiThread
  public TutorialActivity_ViewBinding(TutorialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TutorialActivity_ViewBinding(TutorialActivity target, View source) {
    this.target = target;

    target.mTutorialViewpager = Utils.findRequiredViewAsType(source, R.id.tutorial_viewpager, "field 'mTutorialViewpager'", ViewPager.class);
    target.mTutorialTabLayout = Utils.findRequiredViewAsType(source, R.id.tutorial_tab_layout, "field 'mTutorialTabLayout'", TabLayout.class);
    // The skip field holds btn_next, the button whose label switches between skip and start.
    target.mButtonSkip = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mButtonSkip'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTutorialViewpager = null;
    target.mTutorialTabLayout = null;
    target.mButtonSkip = null;
  }
}
