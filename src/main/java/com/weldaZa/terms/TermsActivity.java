/*
 * Hosts the terms flow in R.id.terms_container and swaps fragments when a fragment asks for the
 * next screen through NavigationListener. The first TermsFragment is added only on a fresh start.
 * onNext maps a layout resource id to the fragment that inflates that layout and replaces the
 * current one with a right-to-left animation.
 */
package com.weldaZa.terms;

import android.os.Bundle;

import com.weldaZa.R;
import com.weldaZa.base.BaseActivity;
import com.weldaZa.base.NavigationListener;

public class TermsActivity extends BaseActivity implements NavigationListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_terms);

        // After recreation the fragment manager restores the existing fragment, so adding one here
        // as well would stack a second TermsFragment.
        if (savedInstanceState == null) {
            addFragment(TermsFragment.newInstance(), R.id.terms_container, FragmentAnimation.NONE);
        }
    }

    @Override
    public void onNext(int layoutResId) {
        // Ids not listed are ignored. Example: TermsFragment's refuse button passes
        // R.layout.fragment_terms_refuse, which shows TermsRefusedFragment.
        switch (layoutResId) {

            case R.layout.fragment_terms:
                replaceFragment(TermsFragment.newInstance(), R.id.terms_container, FragmentAnimation.RIGHT_TO_LEFT);
                break;

            case R.layout.fragment_terms_refuse:
                replaceFragment(TermsRefusedFragment.newInstance(),  R.id.terms_container, FragmentAnimation.RIGHT_TO_LEFT);
                break;

            case R.layout.fragment_terms_permissions:
                replaceFragment(TermsPermissionsFragment.newInstance(),  R.id.terms_container, FragmentAnimation.RIGHT_TO_LEFT);
                break;
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sets the slide animation for the transition started by super.onBackPressed().
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

}
