/*
 * Binds CustomAlertDialog's views and drawables when ButterKnife.bind is called on that dialog;
 * unbind undoes it. It works the same way as the Visa binding but has no branding view. Six views
 * are found by id under the root and stored in the dialog's fields. The Not now and OK buttons
 * send clicks to the dialog's onClick through debouncing listeners, and the error and attention
 * icons are loaded from the root's context.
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

import pl.droidsonroids.gif.GifImageView;

public class CustomAlertDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings were already released.
   */
  private CustomAlertDialog target;

  /**
   * Held so listeners can be removed in unbind regardless of the dialog's own button fields.
   */
  private View notNowView;
  private View okView;

  @UiThread
  public CustomAlertDialog_ViewBinding(CustomAlertDialog target) {
    // Uses the decor view as root, which needs a window whose content has already been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomAlertDialog_ViewBinding(final CustomAlertDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is absent or the view has a different
    // type.
    target.mClDialog =
        Utils.findRequiredViewAsType(source, R.id.cl_dialog, "field 'mClDialog'", ConstraintLayout.class);
    target.mIvAlertImage = Utils.findRequiredViewAsType(source, R.id.alert_image, "field 'mIvAlertImage'", GifImageView.class);
    target.mTvAlertTitle = Utils.findRequiredViewAsType(source, R.id.tv_alert_title, "field 'mTvAlertTitle'", TextView.class);
    target.mTvAlertDescription = Utils.findRequiredViewAsType(source, R.id.tv_alert_description, "field 'mTvAlertDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_alert_notnow, "field 'mBtnAlertNotNow' and method 'onClick'");
    target.mBtnAlertNotNow = Utils.castView(view, R.id.btn_alert_notnow, "field 'mBtnAlertNotNow'", Button.class);
    notNowView = view;
    // Debouncing ignores a click that comes before the previous one has been processed.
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

    Context context = source.getContext();
    target.mErrorIcon = ContextCompat.getDrawable(context, R.drawable.error_icon);
    target.mAttentionIcon = ContextCompat.getDrawable(context, R.drawable.attention_icon);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomAlertDialog target = this.target;
    // Throws on a second call, so unbind must run exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The icon drawables are left in place; only views are released.
    target.mClDialog = null;
    target.mIvAlertImage = null;
    target.mTvAlertTitle = null;
    target.mTvAlertDescription = null;
    target.mBtnAlertNotNow = null;
    target.mBtnAlertOk = null;

    // Clearing the listeners breaks their link back to the dialog.
    notNowView.setOnClickListener(null);
    notNowView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
