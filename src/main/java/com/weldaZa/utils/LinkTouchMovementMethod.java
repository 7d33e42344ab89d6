/*
 * Touch events go through onTouchEvent. A down marks the WordSpan under the finger as pressed and
 * selects its text. A move off that span clears the mark. Up or cancel first lets
 * LinkMovementMethod handle the tap, then clears the mark and the selection. Only one span can be
 * marked at a time, because mPressedSpan is the only state kept between events.
 */
package com.weldaZa.utils;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A link movement method that shows a WordSpan in its pressed colour while a finger is on it; the
 * tap itself is handled by LinkMovementMethod (WordSpan.onClick).
 */
public class LinkTouchMovementMethod extends LinkMovementMethod {

    private WordSpan mPressedSpan;

    @Override
    public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setPressedSpan(textView, spannable, getSpanAt(textView, spannable, event));
                break;
            case MotionEvent.ACTION_MOVE:
                // A move only ever clears the mark; sliding onto a different span does not press
                // it.
                if (mPressedSpan != null && getSpanAt(textView, spannable, event) != mPressedSpan) {
                    setPressedSpan(textView, spannable, null);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The tap is handled by the superclass before the mark is cleared, and its result
                // is what this method returns.
                boolean handled = super.onTouchEvent(textView, spannable, event);
                setPressedSpan(textView, spannable, null);
                Selection.removeSelection(spannable);
                return handled;
        }
        return super.onTouchEvent(textView, spannable, event);
    }

    private void setPressedSpan(TextView textView, Spannable spannable, WordSpan span) {
        if (mPressedSpan != null) {
            // The old span is unmarked first, so at most one span reads as pressed.
            mPressedSpan.isPressed = false;
        }
        mPressedSpan = span;
        if (span != null) {
            span.isPressed = true;
            // Selecting the span's own range highlights exactly that word.
            Selection.setSelection(spannable, spannable.getSpanStart(span), spannable.getSpanEnd(span));
        }
        // WordSpan reads isPressed when the text is drawn
        textView.invalidate();
    }

    private WordSpan getSpanAt(TextView textView, Spannable spannable, MotionEvent event) {
        // Converts the touch point to layout coordinates. For example, x=50 with 10 of left
        // padding and no scroll gives 40.
        int x = (int) event.getX() - textView.getTotalPaddingLeft() + textView.getScrollX();
        int y = (int) event.getY() - textView.getTotalPaddingTop() + textView.getScrollY();
        // There is no layout before the first layout pass, so no span can be hit yet.
        if (textView.getLayout() == null) {
            return null;
        }
        int line = textView.getLayout().getLineForVertical(y);
        int offset = textView.getLayout().getOffsetForHorizontal(line, x);
        WordSpan[] spans = spannable.getSpans(offset, offset, WordSpan.class);
        // Where spans overlap at the offset, the first one returned wins.
        return spans.length > 0 ? spans[0] : null;
    }
}
