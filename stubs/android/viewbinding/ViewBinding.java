package android.viewbinding;

import android.view.View;

/**
 * Stand-in for the one interface of com.android.databinding:viewbinding, which no reachable
 * registry serves: android.databinding.ViewDataBinding of com.android.databinding:library 9.x
 * implements it.
 */
public interface ViewBinding {
    View getRoot();
}
