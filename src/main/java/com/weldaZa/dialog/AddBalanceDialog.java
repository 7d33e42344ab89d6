/*
 * Alert confirming added balance. It shows a description and an animated success GIF, then
 * switches to a still "shine" image once the animation completes a loop. initDialogViews must run
 * before the dialog is shown, because it sets the content view and binds the views that onCreate
 * later reads. OK reports to the callback either plainly or with the don't-show-again key when the
 * checkbox is ticked. Not now only dismisses.
 */
package com.weldaZa.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldaZa.R;
import com.weldaZa.utils.DpUtils;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class AddBalanceDialog extends Dialog implements AnimationListener {

    private static final String TAG = "AddBalanceDialog";

    @BindView(R.id.alert_image)
    GifImageView mIvAlertImage;

    @BindView(R.id.tv_alert_description)
    TextView mTvAlertDescription;

    @BindView(R.id.btn_alert_notnow)
    Button mBtnAlertNotNow;

    @BindView(R.id.btn_alert_ok)
    Button mBtnAlertOk;

    @BindView(R.id.cb_dont_show_again)
    CheckBox mCbDontShowAgain;

    /**
     * Pixel size for the dialog window, applied in onCreate rather than here because the window
     * layout is set when the dialog is created.
     */
    private final int mWindowWidth;
    private final int mWindowHeight;
    private DialogAddBalanceCallback mDialogOkCallback;
    private String mDontShowAgainKey;
    private GifDrawable mGifDrawable;

    /**
     * The window size is applied in onCreate. dontShowAgainKey is handed back only when "don't show
     * again" is checked.
     */
    public AddBalanceDialog(@NonNull Activity context, int windowWidth, int windowHeight, DialogAddBalanceCallback dialogOkCallback, String dontShowAgainKey) {
        super(context);

        mWindowHeight = windowHeight;
        mWindowWidth = windowWidth;
        mDialogOkCallback = dialogOkCallback;
        mDontShowAgainKey = dontShowAgainKey;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getWindow() != null) {
            this.getWindow().setLayout(mWindowWidth, mWindowHeight);
        }
        // Assumes the image set in initDialogViews loads as a GifDrawable. The listener makes
        // onAnimationCompleted fire when a loop ends.
        mGifDrawable = (GifDrawable) mIvAlertImage.getDrawable();
        mGifDrawable.addAnimationListener(this);
        // Fixes the icon at 130dp, converted to pixels for the screen density.
        mIvAlertImage.getLayoutParams().height = DpUtils.dpToPx(130);
        mIvAlertImage.getLayoutParams().width = DpUtils.dpToPx(130);
        mIvAlertImage.requestLayout();
    }


    public void initDialogViews(String description) {
        // Must come before setContentView, since Android rejects window feature requests after
        // content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.custom_alert_dialog_add_money);
        // Fills the @BindView fields and wires onClick. Until this runs those fields are null and
        // onCreate would fail.
        ButterKnife.bind(this);
        mTvAlertDescription.setText(description);
        mIvAlertImage.setImageResource(R.drawable.success_icon_receipt);
    }

    @OnClick({R.id.btn_alert_ok, R.id.btn_alert_notnow})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_alert_ok:
                if (mDialogOkCallback != null) {
                    // The checkbox is read only at the moment OK is pressed, so ticking it and
                    // then pressing Not now records nothing.
                    if (mCbDontShowAgain.isChecked()) {
                        mDialogOkCallback.onOkPressedWithCheckbox(mDontShowAgainKey);
                    } else {
                        mDialogOkCallback.onOkPressed();
                    }
                }
                // Dismisses even when no callback was given.
                dismiss();
                break;
            case R.id.btn_alert_notnow:
                dismiss();
                break;
        }
    }

    /**
     * Swaps in the still image after the GIF's loop, and removes the listener so the swap happens
     * once.
     */
    @Override
    public void onAnimationCompleted(int loopNumber) {
        mIvAlertImage.setImageResource(R.drawable.success_icon_receipt_shine);
        mGifDrawable.removeAnimationListener(this);
    }


}
