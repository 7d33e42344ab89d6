/*
 * Clickable text span drawn without an underline in one of two colours picked by isPressed,
 * forwarding each tap to its SpannableListener.
 */
package com.weldaZa.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class WordSpan extends ClickableSpan {
    private static final String TAG = WordSpan.class.getSimpleName();

    /**
     * Package-private and read on each redraw; nothing in this class sets it.
     */
    boolean isPressed;

    private int mPressedTextColor;
    private int mNormalTextColor;

    private SpannableUtils.SpannableListener mListener;

    WordSpan(int normalTextColor, int pressedTextColor, SpannableUtils.SpannableListener listener) {
        this.mNormalTextColor = normalTextColor;
        this.mPressedTextColor = pressedTextColor;
        this.mListener = listener;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(isPressed ? mPressedTextColor : mNormalTextColor);
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        mListener.onClick();
    }
}
