/*
 * Hosts the feedback screen by reading launch extras and placing a FeedbackFragment in the
 * feedback container. Only when IsFromMainMenu is true does it build the activity-scoped
 * FeedbackViewModel, call saveLastMachine and read last_order_id. Otherwise orderId stays null,
 * and the fragment receives a null order id.
 */
package com.weldaZa.feedback;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.weldaZa.R;
import com.weldaZa.base.BaseActivity;

import javax.inject.Inject;

public class FeedbackActivity extends BaseActivity {

    @Inject ViewModelProvider.Factory viewModelFactory;
    private String orderId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        boolean isFromMainMenu = getIntent().getBooleanExtra("IsFromMainMenu", false);
        if (isFromMainMenu) {
            FeedbackViewModel mViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(FeedbackViewModel.class);
            mViewModel.saveLastMachine();
            orderId = getIntent().getStringExtra("last_order_id");
        }

        // A recreated activity gets its fragment back from the fragment manager, so adding it only
        // on first creation avoids a second copy in the container.
        if (savedInstanceState == null) {
            addFragment(FeedbackFragment.newInstance(orderId),
                R.id.feedback_container, FragmentAnimation.NONE);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }
}
