/*
 * A ButterKnife view binding for PrepaidBalanceFragment. The constructor looks up three views in
 * the source view and writes them into the fragment's fields. unbind nulls those fields and drops
 * the fragment reference so the views can be released. The fields are usable only after
 * construction, and a second unbind fails.
 */
package com.weldaZa.prepaidcardinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldaZa.R;
import com.weldaZa.view.PaginationRecyclerView;

/**
 * Binds the three PrepaidBalanceFragment views by id, as ButterKnife.bind finds it by name.
 * unbind() clears them again.
 */
public class PrepaidBalanceFragment_ViewBinding implements Unbinder {
  private PrepaidBalanceFragment target;

  @UiThread
  public PrepaidBalanceFragment_ViewBinding(PrepaidBalanceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view or the view has
    // another type, and the quoted field name appears in that error.
    target.mRvPrepaidCardInfo = Utils.findRequiredViewAsType(source, R.id.rv_prepaid_card_info, "field 'mRvPrepaidCardInfo'", PaginationRecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mPrepaidInfoMainLayout = Utils.findRequiredViewAsType(source, R.id.prepaid_info_main_layout, "field 'mPrepaidInfoMainLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepaidBalanceFragment target = this.target;
    // target doubles as the bound flag: once unbind has set it to null, a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPrepaidCardInfo = null;
    target.mProgressBar = null;
    target.mPrepaidInfoMainLayout = null;
  }
}
