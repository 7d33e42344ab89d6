/*
 * Hosts the main menu screens in one container and picks the first screen at launch. onCreate gets
 * MainMenuViewModel from the injected factory and reads two intent extras. It may send a widget
 * launch back to the splash screen, then adds either the main menu or a what's-new screen
 * depending on a stored flag, and starts the view model. Other screens reach this activity through
 * onNext with an int key, which selects the fragment to add or replace. Back presses are ignored
 * while the view model reports a payment in progress.
 */
package com.weldaZa.mainmenu;

import android.app.ActivityManager;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.weldaZa.R;
import com.weldaZa.base.BaseActivity;
import com.weldaZa.base.NavigationListener;
import com.weldaZa.dialog.OrderRecieptFragment;
import com.weldaZa.splashscreen.SplashActivity;
import com.weldaZa.utils.UpdateWidget;

import java.util.List;

import javax.inject.Inject;

public class MainMenuActivity extends BaseActivity implements NavigationListener {

    private static final String TAG = "MainMenuActivity1";
    private MainMenuViewModel mViewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainmenu);
        // viewModelFactory must already be injected when this runs; ViewModelProviders keeps the
        // same view model across configuration changes of this activity.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(MainMenuViewModel.class);
        boolean openFromTutorial = false;
        boolean openFromWidget = false;
        // Both flags stay false when the intent has no extras; a missing route_from_widget key
        // also reads as false.
        if (getIntent().getExtras() != null) {
            openFromWidget = getIntent().getExtras().getBoolean("route_from_widget");
            openFromTutorial = getIntent().getExtras().getBoolean("from_tutorial",false);
        }
        // A widget launch with no clear-data key and no logged-in user refreshes the widgets,
        // opens SplashActivity and finishes the activities of this task.
        if(openFromWidget && !mViewModel.isCreatedClearDataKey() && !mViewModel.isLoggedIn()){
            UpdateWidget.updateWidgets(this);
            startActivity(new Intent(this, SplashActivity.class));
            finishAffinity();
        }
        // Fragments are added only on a fresh start; after recreation the fragment manager
        // restores the existing ones, so adding them again would stack duplicates.
        if (savedInstanceState == null) {
            if (mViewModel.getDontShowWhatsNew()) {
                addFragment(MainMenuFragment.newInstance(openFromTutorial), R.id.mainmenu_container, FragmentAnimation.NONE);
            } else {
                addFragment(MainMenuWhatsNewFragment.newInstance(), R.id.mainmenu_container, FragmentAnimation.NONE);
            }
        }
        mViewModel.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // While a payment is in progress, back presses are swallowed.
        if (!mViewModel.isPayInProcess()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // The leave is recorded only when another package's activity is on top, so moving between
        // this app's own activities does not count.
        if (isApplicationSentToBackground(this)) {
            mViewModel.saveOnUserLeaveHint(true);
        }
    }

    public boolean isApplicationSentToBackground(final Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for at most one task, the front one; an empty list makes the method return false.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onNext(final int screen) {
        switch (screen) {
            case R.layout.fragment_mainmenu:
                replaceFragment(MainMenuFragment.newInstance(), R.id.mainmenu_container, FragmentAnimation.RIGHT_TO_LEFT);
                break;
            // 123123 and R.layout.fragment_eol both add EolFragment, with false and true
            // respectively; any value not listed matches no case and does nothing.
            case 123123:
                addFragment(EolFragment.newInstance(false), R.id.mainmenu_container, FragmentAnimation.NONE);
                break;
            case R.layout.reciept_dialog:
                addFragment(OrderRecieptFragment.newInstance(), R.id.mainmenu_container, FragmentAnimation.NONE);
                break;
            case R.layout.fragment_eol:
                addFragment(EolFragment.newInstance(true), R.id.mainmenu_container, FragmentAnimation.NONE);
                break;
        }
    }

}
