package com.pelvinex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.animation.Animation;

/**
 * Plays the brand animation after a card payment: a mark grows from the centre, then a sound, a
 * haptic tick and a check mark follow as set. The mark is a plain shape in white or dark blue,
 * whichever stands out more on the view's background colour (white when it has no opaque one).
 */
public class SensoryBrandingView extends View {
    private static final long DURATION_ANIMATION = 1200;

    /**
     * Told once the animation has ended, with null, or at once with the reason it did not play.
     */
    public interface CompletionHandler {
        void onComplete(@Nullable Exception error);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mCheckMark = new Path();
    private boolean mConstrainedFlags = true;
    private boolean mSoundEnabled = true;
    private boolean mCheckMarkShown = true;
    private boolean mIsAnimating = false;
    private boolean mIsPlayed = false;

    public SensoryBrandingView(Context context) {
        super(context);
    }

    public SensoryBrandingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SensoryBrandingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Constrained: the mark is a circle within the shorter side; otherwise it fills the view.
     */
    public void setConstrainedFlags(boolean constrained) {
        mConstrainedFlags = constrained;
        invalidate();
    }

    public void setSoundEnabled(boolean enabled) {
        mSoundEnabled = enabled;
    }

    /**
     * The check mark shows on the mark once an animation has played.
     */
    public void setCheckMarkShown(boolean shown) {
        mCheckMarkShown = shown;
        invalidate();
    }

    public void animate(final CompletionHandler handler) {
        if (mIsAnimating) {
            handler.onComplete(new IllegalStateException("the animation is already playing"));
            return;
        }
        if (!ColorUtils.hasSufficientContrast(getContext(), getBackdropColor())) {
            handler.onComplete(new IllegalArgumentException("the background colour gives the mark too little contrast"));
            return;
        }

        mIsAnimating = true;
        mIsPlayed = false;
        final Animation animation = AnimUtils.createScaleAnimation(0f, 0f, 0.5f, 0.5f, DURATION_ANIMATION);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mIsAnimating = false;
                mIsPlayed = true;
                invalidate();
                if (mSoundEnabled) {
                    playSoundEffect(SoundEffectConstants.CLICK);
                }
                // Does nothing while setHapticFeedbackEnabled(false) is in force.
                performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                handler.onComplete(null);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(animation);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int width = getWidth();
        final int height = getHeight();
        final int backdropColor = getBackdropColor();

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(ColorUtils.getContrastingColor(getContext(), backdropColor));
        if (mConstrainedFlags) {
            canvas.drawCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, mPaint);
        } else {
            canvas.drawRect(0, 0, width, height, mPaint);
        }

        if (mCheckMarkShown && mIsPlayed) {
            final float size = Math.min(width, height);
            final float left = (width - size) / 2f;
            final float top = (height - size) / 2f;
            mCheckMark.reset();
            mCheckMark.moveTo(left + size * 0.28f, top + size * 0.52f);
            mCheckMark.lineTo(left + size * 0.44f, top + size * 0.68f);
            mCheckMark.lineTo(left + size * 0.74f, top + size * 0.36f);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(size * 0.08f);
            mPaint.setColor(backdropColor);
            canvas.drawPath(mCheckMark, mPaint);
        }
    }

    private int getBackdropColor() {
        final Drawable background = getBackground();
        // Only an opaque colour counts: the contrast of a see-through one depends on what is behind.
        if (background instanceof ColorDrawable && Color.alpha(((ColorDrawable) background).getColor()) == 255) {
            return ((ColorDrawable) background).getColor();
        }
        return Color.WHITE;
    }
}
