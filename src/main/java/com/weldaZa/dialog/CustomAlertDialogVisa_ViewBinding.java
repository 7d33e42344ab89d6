/*
 * Binds CustomAlertDialogVisa's views and drawables when ButterKnife.bind is called on the dialog;
 * unbind reverses it. The constructor finds each view by id under the given root and stores it in
 * the dialog's field. It also wires both buttons to the dialog's onClick through debouncing
 * listeners and loads the two icon drawables. unbind nulls the view fields and detaches the
 * listeners, and only one call is allowed.
 */
package com.weldaZa.dialog;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldaZa.R;
import com.pelvinex.SensoryBrandingView;

import pl.droidsonroids.gif.GifImageView;

public class CustomAlertDialogVisa_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as released.
   */
  private CustomAlertDialogVisa target;

  /**
   * Kept so that unbind can still remove the click listeners after the dialog's button fields are
   * nulled.
   */
  private View notNowView;
  private View okView;

  @UiThread
  public CustomAlertDialogVisa_ViewBinding(CustomAlertDialogVisa target) {
    // Searches the window's decor view, so the content must already be set, as initDialogViews
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomAlertDialogVisa_ViewBinding(final CustomAlertDialogVisa target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws IllegalStateException naming the quoted field.
    target.mClDialog =
        Utils.findRequiredViewAsType(source, R.id.cl_dialog, "field 'mClDialog'", ConstraintLayout.class);
    target.mIvAlertImage = Utils.findRequiredViewAsType(source, R.id.alert_image, "field 'mIvAlertImage'", GifImageView.class);
    target.mTvAlertTitle = Utils.findRequiredViewAsType(source, R.id.tv_alert_title, "field 'mTvAlertTitle'", TextView.class);
    target.mTvAlertDescription = Utils.findRequiredViewAsType(source, R.id.tv_alert_description, "field 'mTvAlertDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_alert_notnow, "field 'mBtnAlertNotNow' and method 'onClick'");
    target.mBtnAlertNotNow = Utils.castView(view, R.id.btn_alert_notnow, "field 'mBtnAlertNotNow'", Button.class);
    notNowView = view;
    // Debouncing drops a second click that arrives before the first is handled, so a double tap
    // cannot call the callback and dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_alert_ok, "field 'mBtnAlertOk' and method 'onClick'");
    target.mBtnAlertOk = Utils.castView(view, R.id.btn_alert_ok, "field 'mBtnAlertOk'", Button.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSensoryBrandingView = Utils.findRequiredViewAsType(source, R.id.sensory_branding_view, "field 'mSensoryBrandingView'", SensoryBrandingView.class);

    // Both icons are loaded through ContextCompat from the root view's context.
    Context context = source.getContext();
    target.mErrorIcon = ContextCompat.getDrawable(context, R.drawable.error_icon);
    target.mAttentionIcon = ContextCompat.getDrawable(context, R.drawable.attention_icon);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomAlertDialogVisa target = this.target;
    // A second unbind fails here instead of touching the dialog again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled; the drawable fields keep their values.
    target.mClDialog = null;
    target.mIvAlertImage = null;
    target.mTvAlertTitle = null;
    target.mTvAlertDescription = null;
    target.mBtnAlertNotNow = null;
    target.mBtnAlertOk = null;
    target.mSensoryBrandingView = null;

    // Removing the listeners drops their references to the dialog.
    notNowView.setOnClickListener(null);
    notNowView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
