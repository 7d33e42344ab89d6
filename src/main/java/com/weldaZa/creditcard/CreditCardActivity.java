package com.weldaZa.creditcard;

import android.os.Bundle;

import com.weldaZa.R;
import com.weldaZa.base.BaseActivity;

/**
 * Hosts CreditCardFragment, which scans and adds a credit card and reports RESULT_OK when one was
 * added.
 */
public class CreditCardActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_card);
        // On recreation the fragment manager restores the existing fragment.
        if (savedInstanceState == null) {
            addFragment(CreditCardFragment.newInstance(), R.id.credit_card_container, FragmentAnimation.NONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_out_down, R.anim.slide_in_down);
    }
}
