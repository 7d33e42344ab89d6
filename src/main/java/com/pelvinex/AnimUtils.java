/*
 * Builds preconfigured view animations: each factory creates a scale, translate, fade or rotate
 * animation, sets fillAfter so the view keeps the final state once it ends, and applies a
 * duration.
 */
package com.pelvinex;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

class AnimUtils {

    static Animation createScaleAnimation(float fromScaleX, float fromScaleY, float pivotX, float pivotY, long duration) {
        // Scales from the given factors up to full size (1), around a pivot given as a fraction of
        // the view's own size.
        Animation animation = new ScaleAnimation(fromScaleX, 1, fromScaleY, 1, Animation.RELATIVE_TO_SELF, pivotX, Animation.RELATIVE_TO_SELF, pivotY);
        animation.setFillAfter(true);
        animation.setDuration(duration);
        return animation;
    }

    static Animation createTranslateAnimation(float toXDelta, long duration) {
        // Moves only horizontally, from the view's position to toXDelta times its own width; both
        // vertical offsets stay zero.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, toXDelta, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
        animation.setFillAfter(true);
        animation.setDuration(duration);
        return animation;
    }

    static Animation createFadeInAnimation() {
        Animation animation = new AlphaAnimation(0, 1);
        animation.setFillAfter(true);
        animation.setDuration(489);
        return animation;
    }

    static Animation createRotateAnimation(float fromDegrees, float toDegrees, long duration) {
        // A pivot of 0.5 and 0.5 relative to self rotates the view around its centre.
        Animation animation = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(duration);
        return animation;
    }
}
