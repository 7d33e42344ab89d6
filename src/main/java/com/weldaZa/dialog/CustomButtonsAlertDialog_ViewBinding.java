/*
 * Binds CustomButtonsAlertDialog's views and three icon drawables when ButterKnife.bind is called
 * on it; unbind releases them. The constructor looks up six views by id under the root view.
 * Button1 is bound to btn_alert_notnow and Button2 to btn_alert_ok, and each gets a debouncing
 * listener that calls the dialog's onClick. unbind nulls the view fields, detaches both listeners
 * and may run only once.
 */
package com.weldaZa.dialog;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldaZa.R;

public class CustomButtonsAlertDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a later unbind sees this and throws.
   */
  private CustomButtonsAlertDialog target;

  /**
   * Named after the layout ids, not the dialog's Button1 and Button2 fields; kept for listener
   * removal in unbind.
   */
  private View notNowView;
  private View okView;

  @UiThread
  public CustomButtonsAlertDialog_ViewBinding(CustomButtonsAlertDialog target) {
    // The decor view is searched, so the dialog's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomButtonsAlertDialog_ViewBinding(final CustomButtonsAlertDialog target, View source) {
    this.target = target;

    View view;
    target.mClDialog =
        Utils.findRequiredViewAsType(source, R.id.cl_dialog, "field 'mClDialog'", ConstraintLayout.class);
    // Bound as a plain ImageView, unlike the GifImageView in the other alert bindings.
    target.mIvAlertImage = Utils.findRequiredViewAsType(source, R.id.alert_image, "field 'mIvAlertImage'", ImageView.class);
    target.mTvAlertTitle = Utils.findRequiredViewAsType(source, R.id.tv_alert_title, "field 'mTvAlertTitle'", TextView.class);
    target.mTvAlertDescription = Utils.findRequiredViewAsType(source, R.id.tv_alert_description, "field 'mTvAlertDescription'", TextView.class);
    // Throws IllegalStateException if btn_alert_notnow is missing; castView throws likewise if it
    // is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_alert_notnow, "field 'mBtnAlertButton1' and method 'onClick'");
    target.mBtnAlertButton1 = Utils.castView(view, R.id.btn_alert_notnow, "field 'mBtnAlertButton1'", Button.class);
    notNowView = view;
    // The debounce drops a click that arrives while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_alert_ok, "field 'mBtnAlertButton2' and method 'onClick'");
    target.mBtnAlertButton2 = Utils.castView(view, R.id.btn_alert_ok, "field 'mBtnAlertButton2'", Button.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    Context context = source.getContext();
    // Loads the success, error and attention icons that initDialogViews chooses between.
    target.mSuccessIcon = ContextCompat.getDrawable(context, R.drawable.success_icon);
    target.mErrorIcon = ContextCompat.getDrawable(context, R.drawable.error_icon);
    target.mAttentionIcon = ContextCompat.getDrawable(context, R.drawable.attention_icon);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomButtonsAlertDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Views are nulled but the drawable fields are kept.
    target.mClDialog = null;
    target.mIvAlertImage = null;
    target.mTvAlertTitle = null;
    target.mTvAlertDescription = null;
    target.mBtnAlertButton1 = null;
    target.mBtnAlertButton2 = null;

    // Detaching the listeners removes their hold on the dialog.
    notNowView.setOnClickListener(null);
    notNowView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
