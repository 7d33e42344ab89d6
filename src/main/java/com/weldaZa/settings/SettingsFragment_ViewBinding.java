/*
 * Connects a SettingsFragment to its inflated layout. The constructor finds each required view by
 * id, casts it and stores it in the matching fragment field, then wires the settings image click
 * to onViewClicked. unbind reverses this and can run only once, since it clears target before
 * anything else and throws if target is already null. The fragment holds this object as its
 * Unbinder from ButterKnife.bind in onCreateView until onDestroyView.
 */
package com.weldaZa.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldaZa.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  private View settingsAppView;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so every id here must exist in fragment_settings with the listed class.
    target.mIvGoodies = Utils.findRequiredViewAsType(source, R.id.iv_goodies, "field 'mIvGoodies'", ImageView.class);
    target.mGuideline7 = Utils.findRequiredViewAsType(source, R.id.guideline7, "field 'mGuideline7'", Guideline.class);
    target.mBtnGoodies = Utils.findRequiredViewAsType(source, R.id.btn_benefits, "field 'mBtnGoodies'", Button.class);
    target.mBtnAboutUs = Utils.findRequiredViewAsType(source, R.id.btn_about_us, "field 'mBtnAboutUs'", Button.class);
    target.mIbBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    target.mBtnMyAccount = Utils.findRequiredViewAsType(source, R.id.btn_my_account, "field 'mBtnMyAccount'", Button.class);
    target.mBtnActivityJournal = Utils.findRequiredViewAsType(source, R.id.btn_activity_journal, "field 'mBtnActivityJournal'", Button.class);
    target.mBtnFeedback = Utils.findRequiredViewAsType(source, R.id.btn_feedback, "field 'mBtnFeedback'", Button.class);
    target.mBtnInviteFriends = Utils.findRequiredViewAsType(source, R.id.btn_invite_friends, "field 'mBtnInviteFriends'", Button.class);
    target.mBtnRateUs = Utils.findRequiredViewAsType(source, R.id.btn_rate_us, "field 'mBtnRateUs'", Button.class);
    target.mSwitchPinCode = Utils.findRequiredViewAsType(source, R.id.switch_pin_code, "field 'mSwitchPinCode'", Switch.class);
    target.mBtnDisconnect = Utils.findRequiredViewAsType(source, R.id.btn_disconnect, "field 'mBtnDisconnect'", Button.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_settings_app, "field 'mIvSettingsApp' and method 'onViewClicked'");
    target.mIvSettingsApp = Utils.castView(view, R.id.iv_settings_app, "field 'mIvSettingsApp'", ImageView.class);
    // The image view is kept so unbind can remove the click listener set on it.
    settingsAppView = view;
    // DebouncingOnClickListener ignores a click that arrives before its re-enable has run on the
    // main thread, so only clicks that pass it reach the tap counter in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGoodies = null;
    target.mGuideline7 = null;
    target.mBtnGoodies = null;
    target.mBtnAboutUs = null;
    target.mIbBack = null;
    target.mBtnMyAccount = null;
    target.mBtnActivityJournal = null;
    target.mBtnFeedback = null;
    target.mBtnInviteFriends = null;
    target.mBtnRateUs = null;
    target.mSwitchPinCode = null;
    target.mBtnDisconnect = null;
    target.mProgressBar = null;
    target.mIvSettingsApp = null;

    // Removing the listener drops the anonymous class's reference to the fragment, which it holds
    // through the captured final target.
    settingsAppView.setOnClickListener(null);
    settingsAppView = null;
  }
}
