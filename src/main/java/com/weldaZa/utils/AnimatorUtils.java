package com.weldaZa.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

/**
 * Turns the main menu's payment wheel.
 */
public class AnimatorUtils {

    private static final long ROTATION_DURATION = 500;

    public interface AnimationCallback {

        /**
         * Called when the wheel has stopped, with the state given to startRotationAnimation.
         */
        void onAnimationEnd(NavigatorStates navigatorState);
    }

    /**
     * Turns the view from fromDegrees to toDegrees the short way round and leaves it there; when
     * it stops, a given callback gets navigatorState.
     */
    public static void startRotationAnimation(ImageView view, int fromDegrees, int toDegrees,
                                              AnimationCallback callback, NavigatorStates navigatorState) {
        float from = fromDegrees;
        if (toDegrees - from > 180) {
            from += 360;
        } else if (toDegrees - from < -180) {
            from -= 360;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION, from, toDegrees);
        animator.setDuration(ROTATION_DURATION);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        if (callback != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    callback.onAnimationEnd(navigatorState);
                }
            });
        }
        animator.start();
    }
}
