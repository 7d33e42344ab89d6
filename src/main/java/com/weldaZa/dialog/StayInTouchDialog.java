/*
 * Asks the user to opt into staying in touch through a checkbox and reports the choice to a
 * StayInTouchDialogCallback. The caller must call initDialogViews before the dialog is shown,
 * because onCreate only sizes and centres the window. Checkbox clicks toggle whether the approve
 * button is enabled. The cancel and approve buttons forward to the callback without dismissing the
 * dialog.
 */
package com.weldaZa.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldaZa.R;

public class StayInTouchDialog extends Dialog {

    private static final String TAG = StayInTouchDialog.class.getSimpleName();

    @BindView(R.id.alert_image)
    ImageView mIvAlertImage;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.btn_approve)
    Button mBtnApprove;
    @BindView(R.id.cb_stay_in_touch)
    CheckBox mCbStayInTouch;

    private final int mWindowHeight;
    private final int mWindowWidth;

    /**
     * May be null. Each click path checks it first, so with no callback the cancel and approve
     * clicks do nothing.
     */
    private StayInTouchDialogCallback mDialogOkCallback;

    public StayInTouchDialog(@NonNull Activity activity, int windowWidth, int windowHeight,
                             StayInTouchDialogCallback dialogOkCallback) {
        super(activity);
        mWindowHeight = windowHeight;
        mWindowWidth = windowWidth;
        mDialogOkCallback = dialogOkCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().setLayout(mWindowWidth, mWindowHeight);
            getWindow().setGravity(Gravity.CENTER);
        }
    }

    /**
     * Must run before show. requestWindowFeature only works before content is set, and onCreate
     * sets no layout of its own.
     */
    public void initDialogViews() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_alert_dialog_stay_in_touch);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_approve, R.id.cb_stay_in_touch})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                if (mDialogOkCallback != null)
                    mDialogOkCallback.onCanceled();
                break;
            case R.id.btn_approve:
                if (mDialogOkCallback != null)
                    mDialogOkCallback.onApproved(mCbStayInTouch.isChecked());
                break;
            case R.id.cb_stay_in_touch:
                // Ticking the box enables approve and unticking it disables approve again. The
                // state before the first click comes from the layout.
                mBtnApprove.setEnabled(mCbStayInTouch.isChecked());
                break;
        }
    }
}
