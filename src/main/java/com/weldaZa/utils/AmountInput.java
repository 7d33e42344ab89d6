package com.weldaZa.utils;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.weldaZa.R;

import java.util.Locale;

/**
 * The amount screen's keystroke rules. The user types into a hidden field ("12.5"); the screen
 * shows the amount padded to the currency's decimal digits ("12.50"), with the typed part in the
 * highlight colour. The shown text is what the screen returns, and the main menu sends it to the
 * server without its point ("1250" in minor units).
 */
public class AmountInput {

    /**
     * Whether the field may hold text (the field's content followed by the key typed): digits with
     * at most one point and at most numberOfDigits digits after it, and not above maxAmount nor,
     * once a digit is typed, below minAmount. Going past a limit shows a dialog whose OK goes to
     * callback; a malformed key is just ignored.
     */
    public static boolean isInputValid(Activity activity, SpannableString text, float maxAmount, double minAmount,
                                       DialogOkCallback callback, int numberOfDigits) {
        String input = text.toString();
        if (!input.matches("[0-9]*(\\.[0-9]*)?")) {
            return false;
        }
        int point = input.indexOf('.');
        if (point >= 0 && (numberOfDigits == 0 || input.length() - point - 1 > numberOfDigits)) {
            return false;
        }
        if (!input.matches(".*[0-9].*")) {
            return true;
        }
        double value = Double.parseDouble(input.startsWith(".") ? "0" + input : input);
        if (value > maxAmount) {
            showLimitDialog(activity, activity.getString(R.string.the_maximum_amount_is), maxAmount, numberOfDigits, callback);
            return false;
        }
        if (value < minAmount) {
            showLimitDialog(activity, activity.getString(R.string.the_minimum_amount_to_load_is), minAmount, numberOfDigits, callback);
            return false;
        }
        return true;
    }

    /**
     * Shows on textView the amount the field holds after this key. text is the field's content
     * (dest) followed by the key's source, whose source[start, end) replaces dest[dstart, dend):
     * a key typed at the end is appended, a deletion (empty source) takes its range out. E.g.
     * "12.5" with 2 digits shows "12.50" with "12.5" highlighted; an emptied field shows the
     * placeholder with its first "0" highlighted.
     */
    public static void checkValidationInput(int start, int end, int dstart, int dend, SpannableString text,
                                            int highlightColor, TextView textView, int numberOfDigits) {
        String all = text.toString();
        int destLength = all.length() - end;
        String input = all.substring(0, dstart) + all.substring(destLength + start, destLength + end)
                + all.substring(dend, destLength);
        int typed = input.length();
        if (input.isEmpty()) {
            input = "0";
            typed = 1;
        } else if (input.startsWith(".")) {
            input = "0" + input;
            typed++;
        }
        StringBuilder shown = new StringBuilder(input);
        if (numberOfDigits > 0) {
            int point = shown.indexOf(".");
            if (point < 0) {
                point = shown.length();
                shown.append('.');
            }
            while (shown.length() - point - 1 < numberOfDigits) {
                shown.append('0');
            }
        }
        Spannable spannable = new SpannableString(shown.toString());
        spannable.setSpan(new ForegroundColorSpan(highlightColor), 0, typed, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    private static void showLimitDialog(Activity activity, String title, double limit, int numberOfDigits,
                                        DialogOkCallback callback) {
        String amount = String.format(Locale.US, "%." + Math.max(0, numberOfDigits) + "f", limit);
        AlertDialogUtils.showCustomDialog(activity, activity.getString(R.string.Attention), title + " " + amount,
                DialogType.ATTENTION, false, true, callback);
    }
}
