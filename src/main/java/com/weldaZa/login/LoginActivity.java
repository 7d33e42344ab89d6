/*
 * Hosts the login flow in a single container. It starts with LoginFragment and swaps fragments
 * whenever a child reports the next layout id through NavigationListener.onNext. The
 * activity-scoped LoginViewModel decides what the back button does once verification has
 * succeeded.
 */
package com.weldaZa.login;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.weldaZa.R;
import com.weldaZa.base.BaseActivity;
import com.weldaZa.base.NavigationListener;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements NavigationListener {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private LoginViewModel mViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The injected factory builds the view model, which is tied to this activity and survives
        // configuration changes.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel.class);
        // After recreation the fragment manager restores the previous fragment, so adding
        // LoginFragment again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(LoginFragment.newInstance(), R.id.login_container, FragmentAnimation.NONE);
        }
    }

    @Override
    public void onNext(int fragmentId) {
        switch (fragmentId) {
            case R.layout.fragment_login: {
                replaceFragmentWithBackStack(LoginFragment.newInstance(), R.id.login_container, FragmentAnimation.NONE);
                break;
            }
            case R.layout.fragment_verification: {
                replaceFragmentWithBackStack(VerificationFragment.newInstance(), R.id.login_container, FragmentAnimation.RIGHT_TO_LEFT);
                break;
            }
            case R.layout.fragment_verification_success: {
                replaceFragment(VerificationSuccessFragment.newInstance(), R.id.login_container, FragmentAnimation.RIGHT_TO_LEFT);
                break;
            }
        }
    }


    @Override
    public void onBackPressed() {
        // After successful verification, back closes the activity instead of returning into the
        // verification steps.
        if (mViewModel.isVerificationSuccess()) {
            finish();
        } else {
            super.onBackPressed();
            // Slides in from the left and out to the right, the reverse of the RIGHT_TO_LEFT
            // animation used when moving forward.
            overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        }
    }
}
