/*
 * Click listener that stores the time of each accepted click in the view's tag and passes the
 * click on to onViewClick.
 */
package com.weldaZa.utils;

import android.os.SystemClock;
import android.view.View;

public interface CustomOnClickListener extends View.OnClickListener {

    // Ignores repeated clicks on the same view within 500 ms
    @Override
    public default void onClick(View view) {
        // A missing or non-Long tag is overwritten. Rejected clicks leave the tag unchanged, so
        // the window counts from the last accepted click: clicks at 1000, 1300 and 1500 ms run,
        // skip and run.
        if (view.getTag() == null
                || !(view.getTag() instanceof Long)
                || SystemClock.elapsedRealtime() - Long.parseLong(String.valueOf(view.getTag())) >= 500) {
            view.setTag(SystemClock.elapsedRealtime());
            onViewClick(view);
        }
    }

    void onViewClick(View view);
}
