package com.weldaZa.amount;

import android.os.Bundle;

import com.weldaZa.R;
import com.weldaZa.base.BaseActivity;

/**
 * Hosts AmountFragment, where the user sets the purchase limit; the fragment returns it to the
 * main menu under "purchase_limit".
 */
public class AmountActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amount);
        // On recreation the fragment manager restores the existing fragment.
        if (savedInstanceState == null) {
            addFragment(AmountFragment.newInstance(), R.id.amount_container, FragmentAnimation.NONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_out_down, R.anim.slide_in_down);
    }
}
