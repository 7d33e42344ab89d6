/*
 * Button that draws its left drawable itself, just left of the centred text, instead of using the
 * standard compound-drawable layout. drawableStateChanged, onDraw and onMeasure all read the
 * captured drawable, so a non-null left drawable must be set before the view is measured, drawn or
 * changes state.
 */
package com.weldaZa.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class DrawableAlignedToLeftButton extends AppCompatButton {

    private Drawable mLeftDrawable;

    public DrawableAlignedToLeftButton(final Context context, final AttributeSet attributes) {
        super(context, attributes);
    }

    public DrawableAlignedToLeftButton(final Context context) {
        super(context);
    }

    public DrawableAlignedToLeftButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(final Drawable left, final Drawable top, final Drawable right,
                                                        final Drawable bottom) {
        // A null left is ignored and the earlier drawable is kept. Top, right and bottom are never
        // stored, and super is not called, so none of them are drawn.
        if (left == null) {
            return;
        }
        left.setBounds(0, 0, left.getIntrinsicWidth(), left.getIntrinsicHeight());
        mLeftDrawable = left;
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        mLeftDrawable.setState(getDrawableState());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Moves the text drawn by super.onDraw right by half the drawable width plus 2 px; a 24 px
        // drawable moves it 14 px.
        canvas.translate(mLeftDrawable.getIntrinsicWidth() / 2 + 2, 0);
        super.onDraw(canvas);
        canvas.restore();

        canvas.save();
        int textWidth = (int) getPaint().measureText(getText().toString());
        // Places the drawable 48 px left of where centred text would start and centres it
        // vertically: width 400 and text width 100 give x = 200 - 50 - 48 = 102.
        canvas.translate(getMeasuredWidth() / 2 - textWidth / 2 - 48, (getHeight() - mLeftDrawable.getIntrinsicHeight()) / 2);
        getPaint().setTypeface(getTypeface());
        mLeftDrawable.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int height = Math.max(getMeasuredHeight(),
                mLeftDrawable.getIntrinsicHeight() + getPaddingTop() + getPaddingBottom());
        // Width shrinks by half the drawable width and then adds 16, so 300 with a 48 px drawable
        // becomes 292.
        setMeasuredDimension(getMeasuredWidth() - mLeftDrawable.getIntrinsicWidth() / 2 + 16, height);
    }

}
