package com.weldaZa.receipt;

import android.content.Intent;
import android.os.Bundle;

import com.weldaZa.R;
import com.weldaZa.base.BaseActivity;

/**
 * Shows the receipt of one history entry. The callers pass "type_card" 3 with an order id in
 * "payment_method" (a purchase, fetched from the server), or 4 with the whole ActivityLogResult as
 * JSON (a deposit, shown as it is).
 */
public class ReceiptActivity extends BaseActivity {

    private static final int TYPE_ORDER = 3;
    private static final int TYPE_DEPOSIT = 4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt);
        // On recreation the fragment manager restores the existing fragment.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            String value = intent.getStringExtra("payment_method");
            switch (intent.getIntExtra("type_card", -1)) {
                case TYPE_ORDER:
                    addFragment(ReceiptOrderFragment.newInstance(value), R.id.receipt_container, FragmentAnimation.NONE);
                    break;
                case TYPE_DEPOSIT:
                    addFragment(ReceiptDepositFragment.newInstance(value), R.id.receipt_container, FragmentAnimation.NONE);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }
}
