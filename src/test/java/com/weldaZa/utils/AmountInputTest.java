/*
 * Checks two parts of AmountInput for an amount field. checkValidationInput copies the field's
 * text into a separate display view, padded to the currency's decimal digits. isInputValid decides
 * whether a key may enter the field. Each test class here runs on a plain Application, so no app
 * start-up is involved.
 */
package com.weldaZa.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AmountInputTest {

    @Test
    public void typedAmountIsShownPaddedToTheCurrencyDigits() {
        TextView shown = new TextView(RuntimeEnvironment.getApplication());

        // "12." in the field, "5" typed at its end (the filter passes field + key)
        AmountInput.checkValidationInput(0, 1, 3, 3, new SpannableString("12.5"), Color.YELLOW, shown, 2);
        // With 2 currency digits "12.5" is shown as "12.50"; the first colour span ends at index
        // 4, right after the typed "12.5", so the added zero is outside it.
        assertEquals("12.50", shown.getText().toString());
        Spanned text = (Spanned) shown.getText();
        assertEquals(4, text.getSpanEnd(text.getSpans(0, 5, ForegroundColorSpan.class)[0]));

        // the "2" of "125" deleted
        AmountInput.checkValidationInput(0, 0, 1, 2, new SpannableString("125"), Color.YELLOW, shown, 2);
        // After the deletion, "15" has no point, so both decimal digits are filled with zeros.
        assertEquals("15.00", shown.getText().toString());

        // With 0 currency digits no decimal part is added.
        AmountInput.checkValidationInput(0, 1, 1, 1, new SpannableString("15"), Color.YELLOW, shown, 0);
        assertEquals("15", shown.getText().toString());
    }

    @Test
    public void keysThatBreakTheFormatAreRefused() {
        // With 2 digits allowed, a lone point and one decimal digit pass; a third decimal digit or
        // a second point is refused, and with 0 digits even a trailing point is refused.
        assertTrue(AmountInput.isInputValid(null, new SpannableString("."), 500, 0.5, null, 2));
        assertTrue(AmountInput.isInputValid(null, new SpannableString("12.5"), 500, 0.5, null, 2));
        assertFalse(AmountInput.isInputValid(null, new SpannableString("12.505"), 500, 0.5, null, 2));
        assertFalse(AmountInput.isInputValid(null, new SpannableString("12.5.0"), 500, 0.5, null, 2));
        assertFalse(AmountInput.isInputValid(null, new SpannableString("12."), 500, 0.5, null, 0));
    }
}
