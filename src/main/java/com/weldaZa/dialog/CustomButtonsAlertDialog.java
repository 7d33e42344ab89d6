/*
 * Shows an untitled alert dialog with a type icon, a title, a description and caller-labelled
 * buttons. Callers construct it with a window size and an optional callback, call initDialogViews
 * to set and bind the content, and then show it. initDialogViews picks the icon from the
 * DialogType and lays out the buttons by how many labels are given. A press reports
 * onButton1Pressed or onButton2Pressed by button id, then dismisses.
 */
package com.weldaZa.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldaZa.R;
import com.weldaZa.utils.DialogButtonsCallback;
import com.weldaZa.utils.DialogType;

public class CustomButtonsAlertDialog extends Dialog {

  @BindView(R.id.cl_dialog) ConstraintLayout mClDialog;
  @BindView(R.id.alert_image) ImageView mIvAlertImage;
  @BindView(R.id.tv_alert_title) TextView mTvAlertTitle;
  @BindView(R.id.tv_alert_description) TextView mTvAlertDescription;
  /**
   * Button1 uses the btn_alert_notnow id and Button2 the btn_alert_ok id, which is how onClick
   * maps presses.
   */
  @BindView(R.id.btn_alert_notnow) Button mBtnAlertButton1;
  @BindView(R.id.btn_alert_ok) Button mBtnAlertButton2;
  @BindDrawable(R.drawable.success_icon) Drawable mSuccessIcon;
  @BindDrawable(R.drawable.error_icon) Drawable mErrorIcon;
  @BindDrawable(R.drawable.attention_icon) Drawable mAttentionIcon;
  /**
   * When null, both buttons only dismiss the dialog.
   */
  @Nullable private DialogButtonsCallback mDialogButtonsCallback;
  private DialogType mType;
  /**
   * Passed to Window.setLayout in onCreate when the window exists.
   */
  private final int mWindowHeight;
  private final int mWindowWidth;

  public CustomButtonsAlertDialog(@NonNull Activity activity, int windowWidth, int windowHeight,
      @Nullable DialogButtonsCallback dialogButtonsCallback) {
    super(activity);
    mWindowHeight = windowHeight;
    mWindowWidth = windowWidth;
    mDialogButtonsCallback = dialogButtonsCallback;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getWindow() != null) {
      getWindow().setLayout(mWindowWidth, mWindowHeight);
    }
  }

  /**
   * Must run before show(); Android throws if requestWindowFeature comes after setContentView.
   */
  public void initDialogViews(DialogType dialogType, String title, String description, @Nullable String button1Text, @Nullable String button2Text) {
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.custom_alert_dialog_layout);
    ButterKnife.bind(this);

    mTvAlertTitle.setText(title);
    mTvAlertDescription.setText(description);
    mType = dialogType;

    // A null dialogType throws NullPointerException in this switch; values other than the three
    // listed keep the layout's default image.
    switch (dialogType) {
      case SUCCESS:
        mIvAlertImage.setImageDrawable(mSuccessIcon);
        break;
      case ERROR:
        mIvAlertImage.setImageDrawable(mErrorIcon);
        break;
      case ATTENTION:
        mIvAlertImage.setImageDrawable(mAttentionIcon);
        break;
    }

    // With no labels, Button1's start and left are tied to the parent's end and right, and its
    // right to the parent's right; both buttons keep their layout text.
    if (button1Text == null && button2Text == null) {

      ConstraintSet set = new ConstraintSet();
      set.clone(mClDialog);
      set.connect(mBtnAlertButton1.getId(), ConstraintSet.START, mClDialog.getId(),
              ConstraintSet.END, 0);
      set.connect(mBtnAlertButton1.getId(), ConstraintSet.LEFT, mClDialog.getId(), ConstraintSet.RIGHT,
              0);
      set.connect(mBtnAlertButton1.getId(), ConstraintSet.RIGHT, mClDialog.getId(),
              ConstraintSet.RIGHT, 0);
      set.applyTo(mClDialog);
    }
    else if (button1Text != null && button2Text != null) {
      mBtnAlertButton1.setText(button1Text);
      mBtnAlertButton2.setText(button2Text);
    }
    else {
      ConstraintSet set = new ConstraintSet();
      set.clone(mClDialog);
      set.connect(mBtnAlertButton2.getId(), ConstraintSet.START, mClDialog.getId(), ConstraintSet.START,
              0);
      set.connect(mBtnAlertButton2.getId(), ConstraintSet.LEFT, mClDialog.getId(), ConstraintSet.LEFT, 0);
      set.connect(mBtnAlertButton2.getId(), ConstraintSet.RIGHT, mClDialog.getId(),
              ConstraintSet.RIGHT, 0);
      set.applyTo(mClDialog);

      if (button1Text != null) {
        mBtnAlertButton2.setText(button1Text);
      }
      else {
        mBtnAlertButton2.setText(button2Text);
      }
    }
  }

  /**
   * The callback is notified before dismiss; both branches end the dialog.
   */
  @OnClick({ R.id.btn_alert_notnow, R.id.btn_alert_ok })
  void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_alert_notnow:
        if (mDialogButtonsCallback != null) mDialogButtonsCallback.onButton1Pressed();
        dismiss();
        break;
      case R.id.btn_alert_ok:
        if (mDialogButtonsCallback != null) mDialogButtonsCallback.onButton2Pressed();
        dismiss();
        break;
    }
  }
}
