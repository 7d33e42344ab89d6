/*
 * General alert dialog whose icon, buttons and layout depend on a DialogType. initDialogViews must
 * run before the dialog is shown. It sets the content, binds views and drawables, fills the title
 * and description, picks the icon by type, and may hide Not now and center OK. onCreate then sizes
 * the window and, for SUCCESS only, hooks the GIF so a still image replaces it after one loop. OK
 * and Not now each notify the callback when it is set, then dismiss.
 */
package com.weldaZa.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.weldaZa.R;
import com.weldaZa.utils.DialogOkCallback;
import com.weldaZa.utils.DialogType;
import com.weldaZa.utils.DpUtils;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class CustomAlertDialog extends Dialog implements AnimationListener {

    private static final String TAG = "CustomAlertDialog";

    @BindView(R.id.tv_alert_title)
    TextView mTvAlertTitle;

    @BindView(R.id.alert_image)
    GifImageView mIvAlertImage;

    @BindView(R.id.tv_alert_description)
    TextView mTvAlertDescription;

    @BindView(R.id.btn_alert_notnow)
    Button mBtnAlertNotNow;

    @BindView(R.id.btn_alert_ok)
    Button mBtnAlertOk;

    @BindView(R.id.cl_dialog)
    ConstraintLayout mClDialog;

    /**
     * Loaded from resources when ButterKnife.bind runs in initDialogViews.
     */
    @BindDrawable(R.drawable.error_icon)
    Drawable mErrorIcon;

    @BindDrawable(R.drawable.attention_icon)
    Drawable mAttentionIcon;

    private final int mWindowWidth;
    private final int mWindowHeight;
    private DialogOkCallback mDialogOkCallback;
    /**
     * Null until initDialogViews sets it. onCreate skips all type-specific work while it is null.
     */
    private DialogType mType;
    private GifDrawable mGifDrawable;

    public CustomAlertDialog(@NonNull Activity context, int windowWidth, int windowHeight, DialogOkCallback dialogOkCallback) {
        super(context);

        mWindowHeight = windowHeight;
        mWindowWidth = windowWidth;
        mDialogOkCallback = dialogOkCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getWindow() != null) {
            this.getWindow().setLayout(mWindowWidth, mWindowHeight);
        }
        if (mType != null) {
            if (mType == DialogType.SUCCESS) {
                // Any failure here is ignored, such as the drawable not being a GifDrawable. The
                // listener is then never added and the still image never replaces the GIF, but the
                // sizing below still runs.
                try {
                    mGifDrawable = (GifDrawable) mIvAlertImage.getDrawable();
                    mGifDrawable.addAnimationListener(this);
                } catch (Exception e) {

                }
                mIvAlertImage.getLayoutParams().height = DpUtils.dpToPx(130);
                mIvAlertImage.getLayoutParams().width = DpUtils.dpToPx(130);
                mIvAlertImage.requestLayout();
            }
        }
    }


    /**
     * type must be non-null, because the switch below dereferences it. showCancelButton has no
     * effect for ERROR.
     */
    public void initDialogViews(DialogType type, String title, String description, boolean showCancelButton) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.custom_alert_dialog_layout);
        ButterKnife.bind(this);
        mTvAlertTitle.setText(title);
        mTvAlertDescription.setText(description);
        mType = type;

        // LOAD_MONEY shows the same receipt image as SUCCESS, but onCreate hooks the animation and
        // the 130dp sizing only for SUCCESS.
        switch (type) {
            case ERROR:
                mIvAlertImage.setImageDrawable(mErrorIcon);
                break;
            case SUCCESS:
                mIvAlertImage.setImageResource(R.drawable.success_icon_receipt);
                break;
            case ATTENTION:
                mIvAlertImage.setImageDrawable(mAttentionIcon);
                break;
            case PROMOTION:
                // Glide loads the promotion image asynchronously into the view, unlike the other
                // types, which set the image right away.
                mBtnAlertOk.setText(R.string.ok_dialog);
                Glide.with(getContext()).load(R.drawable.promotion_gift).into(mIvAlertImage);
                break;
            case LOAD_MONEY:
                mIvAlertImage.setImageResource(R.drawable.success_icon_receipt);
                break;
        }
        // ERROR always hides Not now. For example, ERROR with showCancelButton true still shows
        // only OK.
        if (mType == DialogType.ERROR || !showCancelButton) {
            mBtnAlertNotNow.setVisibility(View.GONE);
            // Starts from the layout's current constraints so that only OK's horizontal anchors
            // change.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(mClDialog);
            // Tying OK's start, left and right to the parent's edges with no margin centers it
            // across the dialog once Not now is gone.
            constraintSet.connect(mBtnAlertOk.getId(), ConstraintSet.START, mClDialog.getId(), ConstraintSet.START, 0);
            constraintSet.connect(mBtnAlertOk.getId(), ConstraintSet.LEFT, mClDialog.getId(), ConstraintSet.LEFT, 0);
            constraintSet.connect(mBtnAlertOk.getId(), ConstraintSet.RIGHT, mClDialog.getId(), ConstraintSet.RIGHT, 0);
            constraintSet.applyTo(mClDialog);
        }
    }

    @OnClick({R.id.btn_alert_ok, R.id.btn_alert_notnow})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_alert_ok:
                if (mDialogOkCallback != null) {
                    mDialogOkCallback.onOkPressed();
                }
                dismiss();
                break;
            // Unlike OK, Not now reports through onCancelPressed, and it also dismisses.
            case R.id.btn_alert_notnow:
                if (mDialogOkCallback != null) {
                    mDialogOkCallback.onCancelPressed();
                }
                dismiss();
                break;
        }

    }

    /**
     * Runs when the success GIF finishes a loop. It shows the still image and removes the listener
     * so this happens once.
     */
    @Override
    public void onAnimationCompleted(int loopNumber) {
        mIvAlertImage.setImageResource(R.drawable.success_icon_receipt_shine);
        mGifDrawable.removeAnimationListener(this);
    }
}
