/*
 * Hosts the machine-selection screen. On creation it builds a MachinesViewModel through the
 * injected factory. When the view model reports no token, it refreshes widgets, starts
 * SplashActivity and closes the task's activities. On a first creation it adds a MachinesFragment
 * to the container; a restored instance leaves the fragment manager to bring the fragment back.
 */
package com.weldaZa.machines;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;

import com.weldaZa.R;
import com.weldaZa.base.BaseActivity;
import com.weldaZa.splashscreen.SplashActivity;
import com.weldaZa.utils.UpdateWidget;

import javax.inject.Inject;

public class MachinesActivity extends BaseActivity {
    /**
     * Filled by MachinesActivity_MembersInjector, and must be non-null when onCreate asks
     * ViewModelProviders for the view model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine);
        MachinesViewModel machinesViewModel = ViewModelProviders.of(this, viewModelFactory).get(MachinesViewModel.class);


        // A null token and an empty token both take the splash path.
        if (machinesViewModel.getToken() == null || machinesViewModel.getToken().isEmpty()) {
            UpdateWidget.updateWidgets(this);
            startActivity(new Intent(this, SplashActivity.class));
            this.finishAffinity();
        }
        // Only on a fresh start: after a configuration change the fragment manager restores the
        // existing fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(MachinesFragment.newInstance(), R.id.machine_container, BaseActivity.FragmentAnimation.NONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_out_down, R.anim.slide_in_down);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
