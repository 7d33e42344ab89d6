/*
 * Decides which screen follows the splash and opens it after a one-second delay. onCreate builds
 * the SplashViewModel through the injected factory, has it check widget state, refreshes widgets,
 * and then picks the tutorial, terms, password or main menu screen from user-repository flags
 * tested in that order. startActivityAfterDelay remembers the chosen class in mNextActivity and
 * posts the launch on mHandler. onPause cancels that post and onResume posts it again, so the next
 * screen is not opened while the splash is in the background. The launch also finishes the splash.
 */
package com.weldaZa.splashscreen;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.weldaZa.base.BaseActivity;
import com.weldaZa.mainmenu.MainMenuActivity;
import com.weldaZa.password.PasswordActivity;
import com.weldaZa.terms.TermsActivity;
import com.weldaZa.tutorial.TutorialActivity;
import com.weldaZa.utils.UpdateWidget;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity {

    private final static String TAG = "SplashActivity";

    /**
     * Filled in by SplashActivity_MembersInjector.injectViewModelFactory; onCreate reads it to
     * build the view model, so injection has to happen before that line runs.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private SplashViewModel mSplashViewModel;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * posted launch runs there; this one handler is what onPause and onResume clear.
     */
    private Handler mHandler = new Handler();
    /**
     * Null until onCreate picks a destination; kept so onResume can post the same launch again
     * after onPause cancelled it.
     */
    private Class mNextActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ViewModelProviders keeps one SplashViewModel per activity scope, so a recreated activity
        // gets the same instance back instead of a new one.
        mSplashViewModel = ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel.class);
        mSplashViewModel.isUserHaveWidget();
        UpdateWidget.updateWidgets(this);
        // Only the first matching branch posts a launch. Example: isFirstRun() returning true and
        // isTermsRun() returning false skips the tutorial branch and posts TermsActivity, and
        // isPasswordEmpty() is never consulted.
        if(!mSplashViewModel.userRepository.isFirstRun()) {
            startActivityAfterDelay(TutorialActivity.class);
        } else if (!mSplashViewModel.userRepository.isTermsRun()) {
            startActivityAfterDelay(TermsActivity.class);
        } else if(!mSplashViewModel.userRepository.isPasswordEmpty()) {
            startActivityAfterDelay(PasswordActivity.class);
        } else {
            startActivityAfterDelay(MainMenuActivity.class);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing null removes every pending callback and message on mHandler, so a launch posted
        // earlier cannot fire while the activity is paused.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume after onCreate, mNextActivity is already set, so the post from
        // onCreate is removed and replaced, and the one-second count restarts from resume.
        if (mNextActivity != null) {
            mHandler.removeCallbacksAndMessages(null);
            startActivityAfterDelay(mNextActivity);
        }
    }

    private void startActivityAfterDelay(Class activityClass) {
        mNextActivity = activityClass;
        // The lambda uses the activityClass argument, and the delay is 1000 milliseconds.
        mHandler.postDelayed(() ->
                {
                    startActivity(new Intent(this, activityClass));
                    // Finishing removes the splash from the back stack, so pressing back on the
                    // next screen does not return here.
                    finish();
                }
        , 1000);
    }

    /**
     * Shows a long toast with the density label for the screen's densityDpi; a value not listed in
     * the switch shows nothing, and only the 480 case adds the pixel height and width.
     */
    private void getDensity() {
        int densityDpi = getResources().getDisplayMetrics().densityDpi;
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        switch (densityDpi) {
            case 120:
                Toast.makeText(SplashActivity.this, "LDPI", Toast.LENGTH_LONG).show();
                break;

            case 160:
                Toast.makeText(SplashActivity.this, "MDPI", Toast.LENGTH_LONG).show();
                break;

            case 213:
                Toast.makeText(SplashActivity.this, "TVDPI", Toast.LENGTH_LONG).show();
                break;

            case 240:
                Toast.makeText(SplashActivity.this, "HDPI", Toast.LENGTH_LONG).show();
                break;

            case 260:
                Toast.makeText(SplashActivity.this, "DENSITY_260 between HDPI and XHDPI", Toast.LENGTH_LONG).show();
                break;

            case 280:
                Toast.makeText(SplashActivity.this, "DENSITY_280 between HDPI and XHDPI", Toast.LENGTH_LONG).show();
                break;

            case 300:
                Toast.makeText(SplashActivity.this, "DENSITY_300 between HDPI and XHDPI", Toast.LENGTH_LONG).show();
                break;

            case 320:
                Toast.makeText(SplashActivity.this, "XHDPI", Toast.LENGTH_LONG).show();
                break;

            case 340:
                Toast.makeText(SplashActivity.this, "DENSITY_340 between XHDPI and XXHDPI", Toast.LENGTH_LONG).show();
                break;

            case 360:
                Toast.makeText(SplashActivity.this, "DENSITY_360 between XHDPI and XXHDPI", Toast.LENGTH_LONG).show();
                break;

            case 400:
                Toast.makeText(SplashActivity.this, "DENSITY_400 between XHDPI and XXHDPI", Toast.LENGTH_LONG).show();
                break;

            case 420:
                Toast.makeText(SplashActivity.this, "DENSITY_420 between XHDPI and XXHDPI", Toast.LENGTH_LONG).show();
                break;

            case 480:
                Toast.makeText(SplashActivity.this, "XXHDPI height: " + heightPixels +" width: " + widthPixels, Toast.LENGTH_LONG).show();
                break;

            case 560:
                Toast.makeText(SplashActivity.this, "DENSITY_560 between XXHDPI and XXXHDPI", Toast.LENGTH_LONG).show();
                break;

            case 640:
                Toast.makeText(SplashActivity.this, "XXXHDPI", Toast.LENGTH_LONG).show();
                break;
        }
    }
}
