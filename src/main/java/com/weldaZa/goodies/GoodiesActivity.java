/*
 * Hosts the goodies screens in one container. The list fragment is added on first creation, and
 * onNext replaces it with detail screens on the back stack, so back returns to the previous
 * screen.
 */
package com.weldaZa.goodies;

import android.os.Bundle;

import com.weldaZa.R;
import com.weldaZa.base.BaseActivity;
import com.weldaZa.base.NavigationListener;

public class GoodiesActivity extends BaseActivity implements NavigationListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodies);
        // Only on a fresh start, since after recreation the fragment manager restores the existing
        // fragment and adding again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(GoodiesFragment.getInstance(), R.id.goodies_container, FragmentAnimation.NONE);
        }
    }

    @Override
    public void onNext(int screenId) {

        switch (screenId) {
            case R.layout.fragment_goodies_item:
                replaceFragmentWithBackStack(GoodiesItemFragment.getInstance(), R.id.goodies_container, FragmentAnimation.RIGHT_TO_LEFT);
                break;

            // Opens the terms screen and passes the same 1000 on to it; any other screen id is
            // ignored.
            case 1000:
                replaceFragmentWithBackStack(TermsPrivacyGoodiesFragment.newInstance(1000),
                        R.id.goodies_container, FragmentAnimation.RIGHT_TO_LEFT);
                break;
        }
    }
}
