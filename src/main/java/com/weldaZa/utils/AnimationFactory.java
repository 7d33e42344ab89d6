package com.weldaZa.utils;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ViewFlipper;

/**
 * Flips a card (a ViewFlipper with its two faces) to its other face.
 */
public class AnimationFactory {

    private static final long HALF_FLIP_DURATION = 150;

    /**
     * The turn about the card's vertical axis; the one the main menu uses.
     */
    public enum FlipDirection {
        LEFT_RIGHT
    }

    /**
     * The shown face narrows to a line at its middle, then the next face widens from there (a
     * turn about the vertical axis), and the flipper shows its next child.
     */
    public static void flipTransition(ViewFlipper viewFlipper, FlipDirection direction) {
        Animation out = new ScaleAnimation(1f, 0f, 1f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        out.setDuration(HALF_FLIP_DURATION);
        out.setInterpolator(new AccelerateInterpolator());

        Animation in = new ScaleAnimation(0f, 1f, 1f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        in.setDuration(HALF_FLIP_DURATION);
        in.setStartOffset(HALF_FLIP_DURATION);
        in.setInterpolator(new DecelerateInterpolator());

        viewFlipper.setOutAnimation(out);
        viewFlipper.setInAnimation(in);
        viewFlipper.showNext();
    }
}
