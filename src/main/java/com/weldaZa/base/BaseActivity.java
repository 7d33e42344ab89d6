/*
 * Base for activities that take their dependencies from Dagger, tint the status bar, and swap
 * fragments in a container with slide animations. onCreate injects first, so the fragment
 * dispatching injector is already set when super.onCreate restores fragments that ask
 * supportFragmentInjector for it. Each of the three fragment helpers opens a transaction, passes
 * it through applyAnimation to pick an animation set from FragmentAnimation, and commits. They
 * differ only in add versus replace, and in whether the step goes on the back stack.
 */
package com.weldaZa.base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.weldaZa.R;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public abstract class BaseActivity extends AppCompatActivity implements HasSupportFragmentInjector {


    /**
     * Filled by the members injector during AndroidInjection.inject; null until onCreate has run.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentAndroidInjector;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Applies one fixed colour resource to every subclass; a subclass can call
        // setStatusBarColor again after super.onCreate to use another.
        setStatusBarColor(this, R.color.status_bar_color_goodies_item);

    }

    /**
     * Adds without touching the back stack, so Back does not undo it, and fragments already in
     * containerId stay beneath the new one.
     */
    protected final void addFragment(Fragment fragment, int containerId, FragmentAnimation animation) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        applyAnimation(fragmentTransaction, animation);

        fragmentTransaction
                .add(containerId, fragment)
                .commit();

    }

    protected final void replaceFragmentWithBackStack(Fragment fragment, int containerId, FragmentAnimation animation) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        applyAnimation(fragmentTransaction, animation);

        // A null name makes the entry anonymous; Back pops it and restores the previous fragment
        // using the pop animations.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction
                .replace(containerId, fragment)
                .commit();

    }

    protected final void replaceFragment(Fragment fragment, int containerId, FragmentAnimation animation) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        applyAnimation(fragmentTransaction, animation);

        fragmentTransaction
                .replace(containerId, fragment)
                .commit();

    }

    /**
     * setCustomAnimations takes enter, exit, popEnter and popExit in that order. For LEFT_TO_RIGHT
     * the new fragment slides in from the left, the old one slides out to the right, and popping
     * plays the mirror pair. NONE and default leave the transaction's default transition.
     */
    protected static void applyAnimation(FragmentTransaction fragmentTransaction, FragmentAnimation animation) {


        switch (animation) {
            case LEFT_TO_RIGHT:
                fragmentTransaction.setCustomAnimations(
                        R.anim.slide_in_from_left, R.anim.slide_out_to_right,
                        R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                break;
            case RIGHT_TO_LEFT:
                fragmentTransaction.setCustomAnimations(
                        R.anim.slide_in_from_right, R.anim.slide_out_to_left,
                        R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                break;
            case DOWN_TO_UP:
                fragmentTransaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_down_in,
                        R.anim.slide_down_enter_frag, R.anim.slide_in_down);
            case NONE:
            default:

        }

    }



    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentAndroidInjector;
    }

    /**
     * statusColor is a colour resource id, resolved through ContextCompat. The translucent flag
     * must be cleared and system-bar drawing enabled for the colour to show. Below Lollipop only
     * the flag is cleared and no colour is applied.
     */
    public static void setStatusBarColor(Activity activity, int statusColor) {
        Window window = activity.getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            // finally change the color
            window.setStatusBarColor(ContextCompat.getColor(activity, statusColor));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public enum FragmentAnimation {
        RIGHT_TO_LEFT,
        LEFT_TO_RIGHT,
        DOWN_TO_UP,
        NONE
    }

}
