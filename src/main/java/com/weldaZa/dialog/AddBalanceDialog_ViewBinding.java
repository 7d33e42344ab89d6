/*
 * ButterKnife binding for AddBalanceDialog. It looks up the dialog's views by id under a root
 * view, assigns them to the dialog's package-private fields, and routes both button clicks to the
 * dialog's onClick through debouncing listeners. The dialog's content must already be set, because
 * every lookup is required and fails when an id is absent. unbind reverses the work and may run
 * only once.
 */
package com.weldaZa.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldaZa.R;

import pl.droidsonroids.gif.GifImageView;

public class AddBalanceDialog_ViewBinding implements Unbinder {

    private AddBalanceDialog target;

    /**
     * Kept so unbind can clear the click listeners it set.
     */
    private View mNotNowView, mOkView;

    @UiThread
    public AddBalanceDialog_ViewBinding(AddBalanceDialog target) {
        // Uses the window's decor view as the search root, so the window must exist and hold the
        // dialog's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddBalanceDialog_ViewBinding(final AddBalanceDialog target, View source) {

        this.target = target;

        target.mIvAlertImage = Utils.findRequiredViewAsType(source, R.id.alert_image, "field 'mIvAlertImage'", GifImageView.class);
        target.mTvAlertDescription = Utils.findRequiredViewAsType(source, R.id.tv_alert_description, "field 'mTvAlertDescription'", TextView.class);

        // One lookup serves both the field and the click listener, so the view is fetched as a
        // plain View and then cast to Button.
        View view = Utils.findRequiredView(source, R.id.btn_alert_notnow, "field 'mBtnAlertNotNow' "
                + "and method 'onClick'");
        target.mBtnAlertNotNow = Utils.castView(view, R.id.btn_alert_notnow, "field 'mBtnAlertNotNow'", Button.class);
        mNotNowView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled, so a double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_alert_ok, "field 'mBtnAlertOk' and method 'onClick'");
        target.mBtnAlertOk = Utils.castView(view, R.id.btn_alert_ok, "field 'mBtnAlertOk'", Button.class);
        mOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        // The checkbox is bound only as a field. Its state is read in onClick, so it gets no
        // listener.
        target.mCbDontShowAgain = Utils.findRequiredViewAsType(source, R.id.cb_dont_show_again, "field 'mCbDontShowAgain'", CheckBox.class);
    }

    @CallSuper
    @Override
    public void unbind() {

        AddBalanceDialog target = this.target;

        // A second unbind throws here because target was cleared by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later unbind fail fast.
        this.target = null;

        target.mIvAlertImage = null;
        target.mTvAlertDescription = null;
        target.mBtnAlertNotNow = null;
        target.mBtnAlertOk = null;
        target.mCbDontShowAgain = null;

        // Detaches the anonymous listeners, which hold the dialog, so the views no longer
        // reference it.
        mNotNowView.setOnClickListener(null);
        mNotNowView = null;
        mOkView.setOnClickListener(null);
        mOkView = null;
    }
}
