/*
 * Linear layout manager whose vertical scrolling can be switched off: canScrollVertically is true
 * only while the flag set through setScrollVertical is true and the base manager also allows it.
 */
package com.weldaZa.paymentmethods;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class CustomLayoutManager extends LinearLayoutManager {
    private boolean isScrollVertical = true;

    public CustomLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollVertical && super.canScrollVertically();
    }

    public void setScrollVertical(boolean scrollVertical) {
        isScrollVertical = scrollVertical;
    }
}
