/*
 * Shows an untitled alert dialog with a title, a description and one or two buttons, then plays a
 * branding sequence over it. Callers construct it with a window size and an optional callback,
 * call initDialogViews to set the content and bind the views, and then show it. onCreate and
 * onStart use mSensoryBrandingView, so binding must come first. After the first layout pass,
 * onStart waits 500 ms and runs the branding animation. It then fades the branding out, turns its
 * effects off and swaps the image to a GIF, whose completed loop swaps it once more.
 */
package com.weldaZa.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldaZa.R;
import com.weldaZa.utils.DialogOkCallback;
import com.weldaZa.utils.DialogType;
import com.pelvinex.SensoryBrandingView;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Implements the GIF library's AnimationListener so onAnimationCompleted is called when the
 * receipt GIF finishes a loop.
 */
public class CustomAlertDialogVisa extends Dialog implements AnimationListener {

  private static final String TAG = CustomAlertDialogVisa.class.getSimpleName();
  @BindView(R.id.cl_dialog) ConstraintLayout mClDialog;
  @BindView(R.id.alert_image) GifImageView mIvAlertImage;
  @BindView(R.id.tv_alert_title) TextView mTvAlertTitle;
  @BindView(R.id.tv_alert_description) TextView mTvAlertDescription;
  @BindView(R.id.btn_alert_notnow) Button mBtnAlertNotNow;
  @BindView(R.id.btn_alert_ok) Button mBtnAlertOk;
  @BindView(R.id.sensory_branding_view) SensoryBrandingView mSensoryBrandingView;
  @BindDrawable(R.drawable.error_icon) Drawable mErrorIcon;
  @BindDrawable(R.drawable.attention_icon) Drawable mAttentionIcon;
  /**
   * Set only when the fade ends; onAnimationCompleted reads it to unregister this dialog as
   * listener.
   */
  GifDrawable mGifDrawable;
  /**
   * Lets the fade-end image swap run at most once per instance, even if onStart runs again and
   * queues another animation.
   */
  boolean animationFinished = false;
  /**
   * When null, both buttons only dismiss the dialog.
   */
  @Nullable private DialogOkCallback mDialogOkCallback;
  private DialogType mType;
  /**
   * Applied to the window in onCreate; any value Window.setLayout accepts works, including the
   * layout-params constants.
   */
  private final int mWindowHeight;
  private final int mWindowWidth;

  public CustomAlertDialogVisa(@NonNull Activity activity, int windowWidth, int windowHeight,
      @Nullable DialogOkCallback dialogOkCallback) {
    super(activity);
    mWindowHeight = windowHeight;
    mWindowWidth = windowWidth;
    mDialogOkCallback = dialogOkCallback;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // getWindow can return null, and the dialog then keeps its default size.
    if (getWindow() != null) {
      getWindow().setLayout(mWindowWidth, mWindowHeight);
    }
    // Turns every branding effect on before onStart schedules the animation.
    updateSensoryBranding(true);
  }

  /**
   * Android throws if requestWindowFeature follows setContentView, so these first steps keep this
   * order and the method must run before show().
   */
  public void initDialogViews(DialogType dialogType, String title, String description,
      boolean showNotNowBtn) {
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.custom_alert_dialog_layout_visa);
    ButterKnife.bind(this);

    mTvAlertTitle.setText(title);
    mTvAlertDescription.setText(description);
    mType = dialogType;

    // ERROR always hides Not now: ERROR with showNotNowBtn true gives one button, while ATTENTION
    // with true keeps both.
    if (mType == DialogType.ERROR || !showNotNowBtn) {

      mBtnAlertNotNow.setVisibility(View.GONE);

      // With Not now gone, OK is tied to both parent edges, so the constraint layout centers it
      // horizontally.
      ConstraintSet set = new ConstraintSet();
      set.clone(mClDialog);
      set.connect(mBtnAlertOk.getId(), ConstraintSet.START, mClDialog.getId(), ConstraintSet.START,
          0);
      set.connect(mBtnAlertOk.getId(), ConstraintSet.LEFT, mClDialog.getId(), ConstraintSet.LEFT, 0);
      set.connect(mBtnAlertOk.getId(), ConstraintSet.RIGHT, mClDialog.getId(),
          ConstraintSet.RIGHT, 0);
      set.applyTo(mClDialog);
    }
  }

  @OnClick({ R.id.btn_alert_notnow, R.id.btn_alert_ok })
  void onClick(View view) {
    // Each button informs the callback first and then dismisses; clicks arrive through the
    // debounced listeners the binding installs.
    switch (view.getId()) {
      case R.id.btn_alert_notnow:
        if (mDialogOkCallback != null) mDialogOkCallback.onCancelPressed();
        dismiss();
        break;
      case R.id.btn_alert_ok:
        if (mDialogOkCallback != null) mDialogOkCallback.onOkPressed();
        dismiss();
        break;
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Inside the anonymous listeners, this refers to the listener, so the dialog is captured here.
    final CustomAlertDialogVisa visa = this;
    // The listener removes itself on the first global layout pass, so one delayed run is queued
    // per start; animationFinished keeps the image swap to one time.
    mSensoryBrandingView.getViewTreeObserver()
        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override public void onGlobalLayout() {
            visa.mSensoryBrandingView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // Handler() uses the calling thread's looper, the UI thread in onStart, and the 500 ms
            // count starts after the first layout pass.
            new Handler().postDelayed(
                () -> visa.mSensoryBrandingView.animate(exception -> {
                    // A non-null exception ends the sequence: there is no fade, the branding stays
                    // on and the image is not swapped.
                    if (exception == null) {

                      // Fades from opaque to transparent over 1500 ms; fill-after holds the
                      // transparent state until onAnimationEnd sets the alpha itself.
                      AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                      alphaAnimation.setDuration(1500);
                      alphaAnimation.setFillAfter(true);

                      alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override public void onAnimationStart(Animation animation) {

                        }

                        @Override public void onAnimationEnd(Animation animation) {
                          if (!animationFinished) {
                            visa.mSensoryBrandingView.setAlpha(0.0f);
                            // Switches sound, haptics, the check mark and the constrained flags
                            // off once the branding is hidden.
                            updateSensoryBranding(false);

                            visa.mIvAlertImage.setImageResource(R.drawable.success_icon_receipt);
                            // The cast holds only when success_icon_receipt loads as an animated
                            // GIF.
                            mGifDrawable = (GifDrawable) visa.mIvAlertImage.getDrawable();
                            mGifDrawable.addAnimationListener(visa);
                            animationFinished = true;
                          }
                        }

                        @Override public void onAnimationRepeat(Animation animation) {

                        }
                      });
                      visa.mSensoryBrandingView.startAnimation(alphaAnimation);
                    }
                }), 500);
          }
        });
  }

  /**
   * Runs when the receipt GIF completes a loop, replaces it with the shine image and unregisters
   * from the old drawable so it is not called again.
   */
  @Override public void onAnimationCompleted(int loopNumber) {
    mIvAlertImage.setImageResource(R.drawable.success_icon_receipt_shine);
    mGifDrawable.removeAnimationListener(this);
  }

  /**
   * One switch for all four branding features: true from onCreate, false after the fade.
   */
  private void updateSensoryBranding(boolean enable) {
    mSensoryBrandingView.setConstrainedFlags(enable);
    mSensoryBrandingView.setSoundEnabled(enable);
    mSensoryBrandingView.setHapticFeedbackEnabled(enable);
    mSensoryBrandingView.setCheckMarkShown(enable);
  }
}
