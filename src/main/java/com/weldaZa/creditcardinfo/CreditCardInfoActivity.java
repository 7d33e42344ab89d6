/*
 * Hosts the details of one payment method, adding CreditCardInfoFragment only when the launching
 * intent carries type 1 and a payment method string.
 */
package com.weldaZa.creditcardinfo;

import android.content.Intent;
import android.os.Bundle;

import com.weldaZa.R;
import com.weldaZa.base.BaseActivity;
import com.weldaZa.base.NavigationListener;

public class CreditCardInfoActivity extends BaseActivity implements NavigationListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_card_info);
        Intent intent = getIntent();
        if (intent != null){
            // A missing "type_card" extra yields -1; any type other than 1, or a null
            // "payment_method", leaves the container empty.
            int numberOfPaymentType = intent.getIntExtra("type_card",-1);
            if (numberOfPaymentType != -1) {
                String locator = intent.getStringExtra("payment_method");
                if (locator != null && numberOfPaymentType == 1) {
                    addFragment(CreditCardInfoFragment.getInstance(locator), R.id.payment_methods_info_container,
                            FragmentAnimation.NONE);
                }
            }
        }
    }

    @Override
    public void onNext(int numberOfScreen) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling so the closing screen slides out to the right.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }
}
