package com.weldaZa.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;

/**
 * Drawables of a machine operator's skin, looked up by resource name.
 */
public class DrawableUtil {

    /**
     * The drawable named name, else the one named defaultName, else null.
     */
    public static Drawable getDrawable(Context context, String name, String defaultName) {
        int id = drawableId(context, name);
        if (id == 0) {
            id = drawableId(context, defaultName);
        }
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }

    /**
     * Shows active while the view is pressed and normal otherwise; a null drawable is left out.
     */
    public static Drawable selectorBackgroundDrawable(Drawable normal, Drawable active) {
        StateListDrawable selector = new StateListDrawable();
        if (active != null) {
            selector.addState(new int[]{android.R.attr.state_pressed}, active);
        }
        if (normal != null) {
            selector.addState(new int[]{}, normal);
        }
        return selector;
    }

    private static int drawableId(Context context, String name) {
        return name == null ? 0 : context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
