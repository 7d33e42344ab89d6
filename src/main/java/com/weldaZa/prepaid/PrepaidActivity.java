/*
 * Hosts the prepaid card flow: it reads the flow type and card id from its launch extras and
 * places a PrepaidFragment in the container on first creation. It swaps in the virtual card screen
 * when a fragment asks to move on, and back presses run the default handling and then a slide-down
 * transition.
 */
package com.weldaZa.prepaid;

import android.os.Bundle;

import com.weldaZa.R;
import com.weldaZa.base.BaseActivity;
import com.weldaZa.base.NavigationListener;

public class PrepaidActivity extends BaseActivity implements NavigationListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepaid);

        String prepaidType;
        long prepaidCardId = PrepaidFragment.PREPAID_NO_CARD_ID;

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            prepaidType = bundle.getString(PrepaidFragment.PREPAID_TYPE, PrepaidFragment.PREPAID_TYPE_ADD);
            prepaidCardId = bundle.getLong(PrepaidFragment.PREPAID_CARD_ID, PrepaidFragment.PREPAID_NO_CARD_ID);
        } else {
            prepaidType = PrepaidFragment.PREPAID_TYPE_ADD;
        }

        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, so adding again would stack a duplicate.
        if (savedInstanceState == null) {

            addFragment(PrepaidFragment.newInstance(prepaidType, prepaidCardId),
                    R.id.prepaid_container, BaseActivity.FragmentAnimation.NONE);
        }

    }

    @Override
    public void onNext(int id) {
        switch (id) {
            case R.layout.fragment_prepaid_add_virtual_card:
                replaceFragmentWithBackStack(PrepaidVirtualCardFragment.newInstance(),
                        R.id.prepaid_container, BaseActivity.FragmentAnimation.RIGHT_TO_LEFT);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_out_down, R.anim.slide_in_down);
    }
}
