/*
 * ButterKnife binding for ActivityLogFragment. The constructor finds the five annotated views in
 * the inflated layout and assigns them to the fragment's fields. unbind sets those fields back to
 * null and can run only once per binding.
 */
package com.weldaZa.activitylog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldaZa.R;
import com.weldaZa.view.PaginationRecyclerView;

public class ActivityLogFragment_ViewBinding implements Unbinder {

    private ActivityLogFragment target;

    @UiThread
    public ActivityLogFragment_ViewBinding(ActivityLogFragment target, View source) {

        this.target = target;

        // Throws if a view with this id is missing or has a different type, so the layout must
        // contain all five ids.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", PaginationRecyclerView.class);
        target.mBackButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'mBackButton'", ImageButton.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", ImageView.class);
        target.mEmptyViewText = Utils.findRequiredViewAsType(source, R.id.empty_view_text, "field 'mEmptyViewText'", TextView.class);
    }

    @Override
    @CallSuper public void unbind() {

        ActivityLogFragment target = this.target;
        // A second call to unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mBackButton = null;
        target.mProgressBar = null;
        target.mEmptyView = null;
        target.mEmptyViewText = null;
    }
}
