package com.weldaZa.paymentmethods;

import android.os.Bundle;

import com.weldaZa.R;
import com.weldaZa.base.BaseActivity;

/**
 * Hosts PaymentMethodsFragment, the wallet list of saved payment methods.
 */
public class PaymentMethodsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_methods);
        // On recreation the fragment manager restores the existing fragment.
        if (savedInstanceState == null) {
            addFragment(PaymentMethodsFragment.getInstance(), R.id.payment_methods_container, FragmentAnimation.NONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }
}
