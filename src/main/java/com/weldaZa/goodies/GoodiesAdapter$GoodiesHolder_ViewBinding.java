/*
 * Butter Knife binding for GoodiesHolder. The constructor finds the star recycler in the item view
 * and assigns it to the holder's field, and unbind clears that field. A binding can be unbound
 * once; a second call throws.
 */
package com.weldaZa.goodies;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldaZa.R;
import com.weldaZa.StarRecyclerView;

public class GoodiesAdapter$GoodiesHolder_ViewBinding implements Unbinder {
  private GoodiesAdapter.GoodiesHolder target;

  @UiThread
  public GoodiesAdapter$GoodiesHolder_ViewBinding(GoodiesAdapter.GoodiesHolder target,
      View source) {
    this.target = target;

    // Throws with a message naming the field if the view is missing or is not a StarRecyclerView.
    target.mGoodiesRecycler = Utils.findRequiredViewAsType(source, R.id.goodies_recycler, "field 'mGoodiesRecycler'", StarRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodiesAdapter.GoodiesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field so a repeated unbind fails the null check above.
    this.target = null;

    target.mGoodiesRecycler = null;
  }
}
