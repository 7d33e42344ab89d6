/*
 * Finds the close button and the "don't show again" checkbox in the inflated view, stores them in
 * the fragment's fields, and clears them again on unbind. findRequiredViewAsType fails at bind
 * time when an id is missing or has the wrong view type.
 */
package com.weldaZa.mainmenu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldaZa.R;

public class MainMenuWhatsNewFragment_ViewBinding implements Unbinder {
    private MainMenuWhatsNewFragment target;

    @UiThread
    public MainMenuWhatsNewFragment_ViewBinding(MainMenuWhatsNewFragment target, View source) {
        this.target = target;

        // The quoted field name goes into the error message raised when the view is missing or is
        // not a Button.
        target.mBtnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'mBtnClose'", Button.class);
        target.mCbDontShowAgain = Utils.findRequiredViewAsType(source, R.id.cb_dont_show_again, "field 'mCbDontShowAgain'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainMenuWhatsNewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call reach the
        // IllegalStateException above.
        this.target = null;

        target.mBtnClose = null;
        target.mCbDontShowAgain = null;
    }
}
