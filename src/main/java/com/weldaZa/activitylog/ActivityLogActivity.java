package com.weldaZa.activitylog;

import android.os.Bundle;

import com.weldaZa.R;
import com.weldaZa.base.BaseActivity;

/**
 * Hosts ActivityLogFragment, the list of all the user's transactions.
 */
public class ActivityLogActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_log);
        // On recreation the fragment manager restores the existing fragment.
        if (savedInstanceState == null) {
            addFragment(ActivityLogFragment.newInstance(), R.id.activity_log_container, FragmentAnimation.NONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }
}
