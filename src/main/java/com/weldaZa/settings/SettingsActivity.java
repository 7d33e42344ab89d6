/*
 * Hosts the settings screens in one container, starting with SettingsFragment and swapping in
 * other fragments when a child calls onNext with a destination key. Most keys are layout ids,
 * while two plain numbers each open TermsPrivacyFragment. A back press first closes a fragment
 * tagged EASTER_EGG if one exists. Otherwise it falls back to normal back navigation with a slide
 * transition.
 */
package com.weldaZa.settings;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.weldaZa.R;
import com.weldaZa.base.BaseActivity;
import com.weldaZa.base.NavigationListener;
import com.weldaZa.utils.KeyboardUtils;

public class SettingsActivity extends BaseActivity implements NavigationListener {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_settings);
    // On recreation the fragment manager restores the existing fragment. Adding only on first
    // creation avoids stacking a duplicate.
    if (savedInstanceState == null) {
      addFragment(SettingsFragment.newInstance(), R.id.settings_container, FragmentAnimation.NONE);
    }
  }

  @Override
  public void onNext(int destinationTag) {
    // Each match replaces the container's fragment and records the step on the back stack, so back
    // returns to the previous screen. An unknown key does nothing.
    switch (destinationTag) {

      case R.layout.fragment_my_account:
        replaceFragmentWithBackStack(MyAccountFragment.newInstance(), R.id.settings_container, FragmentAnimation.RIGHT_TO_LEFT);
        break;
      case R.layout.fragment_edit_account:
        replaceFragmentWithBackStack(EditAccountFragment.newInstance(), R.id.settings_container, FragmentAnimation.RIGHT_TO_LEFT);
        break;
      case R.layout.fragment_about_us:
        replaceFragmentWithBackStack(AboutUsFragment.newInstance(), R.id.settings_container, FragmentAnimation.RIGHT_TO_LEFT);
        break;
      // The matched number is passed on unchanged as the fragment's argument.
      case 1000:
        replaceFragmentWithBackStack(TermsPrivacyFragment.newInstance(1000), R.id.settings_container, FragmentAnimation.RIGHT_TO_LEFT);
        break;
      case 1001:
        replaceFragmentWithBackStack(TermsPrivacyFragment.newInstance(1001), R.id.settings_container, FragmentAnimation.RIGHT_TO_LEFT);
        break;
      case R.layout.fragment_password:
        replaceFragmentWithBackStack(SettingsPasswordFragment.newInstance(), R.id.settings_container, FragmentAnimation.RIGHT_TO_LEFT);
        break;
    }
  }

  @Override
  public void onBackPressed() {
    Fragment eggFragment = getSupportFragmentManager().findFragmentByTag("EASTER_EGG");
    // Removing the tagged fragment consumes the press without popping the back stack, and the
    // keyboard is hidden afterwards.
    if (eggFragment != null) {
      getSupportFragmentManager().beginTransaction().remove(eggFragment).commit();
      KeyboardUtils.hideKeyboardFromView(this);
    } else {
      super.onBackPressed();
      overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }
  }
}
