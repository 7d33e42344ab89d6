package com.weldaZa.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * The counterpart of DrawableAlignedToLeftButton: draws its drawable just right of the centred
 * text instead of at the button's edge. The drawable may be given in the left or the right slot
 * (the screens pass it as the left one); without one the button draws as a plain button.
 */
public class DrawableAlignedToRightButton extends AppCompatButton {

    /**
     * Also set from the layout's drawables while the superclass constructor runs, so it has no
     * initializer.
     */
    private Drawable mRightDrawable;

    public DrawableAlignedToRightButton(final Context context, final AttributeSet attributes) {
        super(context, attributes);
    }

    public DrawableAlignedToRightButton(final Context context) {
        super(context);
    }

    public DrawableAlignedToRightButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(final Drawable left, final Drawable top, final Drawable right,
                                                        final Drawable bottom) {
        mRightDrawable = right != null ? right : left;
        if (mRightDrawable != null) {
            mRightDrawable.setBounds(0, 0, Math.max(0, mRightDrawable.getIntrinsicWidth()),
                    Math.max(0, mRightDrawable.getIntrinsicHeight()));
        }
        super.setCompoundDrawablesWithIntrinsicBounds(null, top, null, bottom);
        invalidate();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (mRightDrawable != null && mRightDrawable.isStateful()) {
            mRightDrawable.setState(getDrawableState());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mRightDrawable == null) {
            super.onDraw(canvas);
            return;
        }
        int drawableWidth = mRightDrawable.getBounds().width();
        int gap = getCompoundDrawablePadding();
        int shift = (drawableWidth + gap) / 2;

        // the text moves left by half the drawable and gap, so text and drawable stay centred
        canvas.save();
        canvas.translate(-shift, 0);
        super.onDraw(canvas);
        canvas.restore();

        int textWidth = (int) getPaint().measureText(getText().toString());
        canvas.save();
        canvas.translate(getScrollX() + getWidth() / 2 + textWidth / 2 - shift + gap,
                (getHeight() - mRightDrawable.getBounds().height()) / 2);
        mRightDrawable.draw(canvas);
        canvas.restore();
    }
}
