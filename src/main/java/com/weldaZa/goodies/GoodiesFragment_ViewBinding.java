/*
 * Connects a GoodiesFragment to its inflated layout. The constructor looks up nine views by id,
 * stores each one in a field of the fragment, and gives the back button a click listener that
 * forwards to onViewClicked. unbind reverses this work: it nulls every field and detaches the
 * listener. It may run only once per instance, so the fragment must not use these fields after
 * unbinding.
 */
package com.weldaZa.goodies;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldaZa.R;

public class GoodiesFragment_ViewBinding implements Unbinder {

  /**
   * The fragment being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private GoodiesFragment target;

  /**
   * The back button is kept here so that unbind can remove its click listener later.
   */
  private View view7f090034;

  @UiThread
  public GoodiesFragment_ViewBinding(final GoodiesFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type. The quoted
    // text names the field in the error message.
    target.mEmptyViewImage = Utils.findRequiredViewAsType(source, R.id.empty_view_image,
        "field 'mEmptyViewImage'", AppCompatImageView.class);
    target.mEmptyViewLayout = Utils.findRequiredViewAsType(source, R.id.empty_view_layout,
        "field 'mEmptyViewLayout'", RelativeLayout.class);
    target.mRvGoodiesList = Utils.findRequiredViewAsType(source, R.id.rv_goodies_list,
        "field 'mRvGoodiesList'", RecyclerView.class);
    target.mSwipeLayoutContainer = Utils.findRequiredViewAsType(source,
        R.id.swipe_layout_container, "field 'mSwipeLayoutContainer'", SwipeRefreshLayout.class);
    target.mTopImage = Utils.findRequiredViewAsType(source, R.id.top_image, "field 'mTopImage'",
        ImageView.class);
    // The back button is looked up once and serves both the field and the click handler, so its
    // description names both.
    view = Utils.findRequiredView(source, R.id.back_button, "field 'mBackButton' and method 'onViewClicked'");
    target.mBackButton = Utils.castView(view, R.id.back_button, "field 'mBackButton'", ImageButton.class);
    view7f090034 = view;
    // The debouncing listener drops a click that arrives right after another, so one quick double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mGoodiesTitle = Utils.findRequiredViewAsType(source, R.id.goodies_title,
        "field 'mGoodiesTitle'", TextView.class);
    target.mMainConstraintLayout = Utils.findRequiredViewAsType(source,
        R.id.main_constraint_layout, "field 'mMainConstraintLayout'", ConstraintLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar,
        "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodiesFragment target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyViewImage = null;
    target.mEmptyViewLayout = null;
    target.mRvGoodiesList = null;
    target.mSwipeLayoutContainer = null;
    target.mTopImage = null;
    target.mBackButton = null;
    target.mGoodiesTitle = null;
    target.mMainConstraintLayout = null;
    target.mProgressBar = null;

    // Clearing the listener drops the anonymous listener's reference to the fragment, so the
    // button no longer keeps it reachable.
    view7f090034.setOnClickListener(null);
    view7f090034 = null;
  }
}
