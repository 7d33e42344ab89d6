/*
 * Shows a promotion popup with a GIF image, a continue button and a close button, sized to the
 * width and height the caller passes in. onCreate sets up the window, binds the views, and then
 * registers the dialog as an animation listener on the image's GifDrawable. Either button closes
 * the dialog.
 */
package com.weldaZa.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldaZa.R;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;

public class PromotionAlertDialog extends Dialog implements AnimationListener{

    private static final String TAG = PromotionAlertDialog.class.getSimpleName();

    @BindView(R.id.iv_gift_promotion)
    ImageView mIvGiftPromotion;
    @BindView(R.id.btn_continue)
    Button mBtnContinue;
    @BindView(R.id.ib_close_button)
    ImageButton mIbCloseButton;

    private final int mWindowHeight;
    private final int mWindowWidth;
    private GifDrawable mGifDrawable;

    /**
     * The width and height are only stored here. They are applied to the window in onCreate, so
     * they take effect when the dialog is first created or shown.
     */
    public PromotionAlertDialog(@NonNull Context context, int windowWidth, int windowHeight) {
        super(context);
        mWindowHeight = windowHeight;
        mWindowWidth = windowWidth;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.promotion_dialog);

        if(getWindow() != null)
            getWindow().setLayout(mWindowWidth, mWindowHeight);

        // Binding runs after setContentView so the ids resolve against the inflated layout.
        ButterKnife.bind(this);
        try {
            // If the image's drawable is not a GifDrawable, the cast throws and the exception is
            // caught. The dialog still opens, but no listener is registered.
            mGifDrawable  = (GifDrawable)mIvGiftPromotion.getDrawable();
            mGifDrawable.addAnimationListener(this);
        }catch (Exception e){
        }
    }

    @Override
    public void onAnimationCompleted(int loopNumber) {

    }

    /**
     * Both ids lead to dismiss, so the close and continue buttons behave the same.
     */
    @OnClick({R.id.ib_close_button, R.id.btn_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_close_button:
                dismiss();
                break;
            case R.id.btn_continue:
                dismiss();
                break;
        }
    }
}
