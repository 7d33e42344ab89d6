/*
 * Turns a TextView's current text into a SpannableStringBuilder in which the terms-and-conditions
 * and privacy-policy phrases become coloured clickable WordSpans. Tapping one hides the keyboard
 * of the given EditText and opens an alert dialog for the matching asset page.
 */
package com.weldaZa.utils;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.widget.EditText;
import android.widget.TextView;

import com.weldaZa.R;

public class SpannableUtils {

    /**
     * Returns the builder without setting it, so the caller must put it into tv; the movement
     * method is set here because a ClickableSpan only receives taps when its TextView has one.
     */
    @NonNull
    public static SpannableStringBuilder getSpannableStringBuilder(Activity activity, TextView tv, EditText resendCodeText) {
        String text = tv.getText().toString();
        SpannableStringBuilder ssb =
                new SpannableStringBuilder(text);

        tv.setMovementMethod(new LinkTouchMovementMethod());

        highlightSpannable(
                activity,
                resendCodeText,
                ssb, text,
                activity.getString(R.string.click_on_submit_means2),
                "file:///android_asset/termsAndConditions.html",
                activity.getString(R.string.terms_and_conditions)
        );

        highlightSpannable(
                activity,
                resendCodeText,
                ssb, text, activity.getString(R.string.click_on_submit_means4),
                "file:///android_asset/PrivacyPolicy.html",
                activity.getString(R.string.privacy_policy)
        );

        return ssb;
    }

    private static void highlightSpannable(
            Activity activity,
            EditText resendCodeText,
            SpannableStringBuilder ssb,
            String text, String highlighedText,
            String url, String title) {
        // Only the first occurrence is marked, and a phrase missing from the text leaves the
        // builder unchanged; for text "See Terms here" and phrase "Terms", from is 4 and to is 9.
        int from = text.indexOf(highlighedText);
        if (from == -1) {
            return;
        }
        int to = from + highlighedText.length();

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the phrase outside the
        // link.
        ssb.setSpan(new WordSpan(ContextCompat.getColor(activity, R.color.blue),
                        ContextCompat.getColor(activity, R.color.dark_blue),
                        () -> {
                            KeyboardUtils.hideKeyboard(activity, resendCodeText);
                            AlertDialogUtils.showAlertDialogPrivacyPolicy(activity, title, url);
                        }),
                from,
                to,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
    }

    public interface SpannableListener {
        void onClick();
    }

}
