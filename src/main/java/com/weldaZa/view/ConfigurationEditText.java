/*
 * Amount field that accepts only numbers fitting a currency and reports each accepted value to a
 * listener. setConfiguration stores the currency and balance, builds a regex from the currency,
 * and installs amountFilter. The regex's whole-digit limit comes from the currency maximum and its
 * fraction limit from its decimal digits. The filter tests the text an edit would produce against
 * that regex and the maximum, drops failing edits, and for kept ones sends "+ amount = balance
 * plus amount" to the listener. The back key and Done then check the stored sum against the
 * limits. setConfiguration and addListener must run before any typing.
 */
package com.weldaZa.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import com.weldaZa.mainmenu.model.Currency;
import com.weldaZa.utils.PaymentMethodUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConfigurationEditText extends AppCompatEditText {

    private static final String TAG = "ConfigurationEditText";
    /**
     * Templates that compilePattern fills by replacing var1 and var2. With 4 whole digits and 2
     * decimals they join to ^(\d{1,4})($|\.(\d{0,2})$), which accepts "12", "12." and "12.34".
     * With no decimals, parts 1 and 4 give ^(\d{1,4})$.
     */
    private static final String regexPart1 = "^(\\d{var1,var2})";
    private static final String regexPart2 = "($|\\.(\\d{var1,var2})";
    private static final String regexPart3 = "$)";
    private static final String regexPart4 = "$";

    private Pattern mPattern;
    private Currency mCurrency;
    /**
     * Added to each entered amount in the summary; setConfiguration replaces the -1.
     */
    private long mLongBalance = -1;
    private OnChangeTextListener mListener;
    /**
     * Last amount sent to the listener, in the form createFinalStringToShow parsed; the back key
     * and Done compare it with the currency limits.
     */
    private long mSum = 0;

    public ConfigurationEditText(Context context) {
        super(context);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);

    }

    public ConfigurationEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sees each edit before it is applied. Returning null keeps the edit as typed, and returning
     * "" puts nothing in place of source. For a pure deletion source is already empty, so "" still
     * lets the deletion through.
     */
    InputFilter amountFilter = new InputFilter() {

        StringBuilder lastBuilder;

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            String text = "0";

            new StringBuilder("InputFilter: source: ").append(source).append(", start: ").append(start).append(", end: ").
                    append(end).append(", dest: ").append(dest)
                    .append(", dstart: ").append(dstart).append(", dend: ").append(dend);
            StringBuilder builder = new StringBuilder(dest);
            lastBuilder = builder;

            // An edit is checked as the text dest would hold once source replaces dstart..dend.
            if (start < end && dstart == dend) {
                builder.insert(dstart, source, start, end);
                text = builder.toString();
            } else if (start < end && dstart < dend) {
                builder.replace(dstart, dend, source.subSequence(start, end).toString());
                text = builder.toString();
            } else if (start == end && dstart < dend) {
                builder.delete(dstart, dend);
                text = builder.toString();
            }

            // Example: with pattern ^(\d{1,4})($|\.(\d{0,2})$) and maximum text "1000", "999.5" is
            // kept and reported. "1500" matches but is over the maximum, so "-2" is sent and the
            // keystroke dropped.
            if (mPattern.matcher(text).matches()) {
                if (Float.valueOf(text) > Float.valueOf(getMaxAmount())) {
                    mListener.onChangeListener(null, "-2");
                    return "";
                } else {
                    createFinalStringToShow(checkAmount(text));
                    return null;
                }
            } else if (text.isEmpty()) {
                createFinalStringToShow(checkAmount(text));
            } else {
                // Text that fails the pattern is always dropped. Only the typed characters alone
                // are compared with the maximum, so the listener can still get "-2". Typed text
                // that does not parse as a number is dropped without a report.
                String amount = source.toString();
                try {
                    if (!amount.isEmpty()) {
                        if (Float.valueOf(amount) > Float.valueOf(getMaxAmount())) {
                            mListener.onChangeListener(null, "-2");
                        }
                    }
                } catch (NumberFormatException e) {
                    e.fillInStackTrace();
                    return "";
                }


            }
            return "";
        }
    };

    /**
     * Callers parse this with Float.valueOf, so it has to be plain number text.
     */
    private String getMaxAmount() {
        return PaymentMethodUtils.getAmountWithoutCurrency(mCurrency.getMaximumAmount(), (int) mCurrency.getDecimalDigits());
    }

    /**
     * A lone "." becomes empty, and text with two or more points loses all of them (e.g. "1.2.3"
     * becomes "123"). The result then goes through removeLastDigit.
     */
    private String checkInputNumber(String amount) {
        if (amount.contains(".")) {
            if (amount.equals(".")) {
                return amount.replace(".", "");
            } else {
                if (amount.length() - amount.replace(".", "").length() > 1) {
                    amount = amount.replace(".", "");
                }
                return removeLastDigit(amount);
            }
        } else {
            return removeLastDigit(amount);
        }
    }

    /**
     * Cuts one trailing character when the value is over the maximum, e.g. "12345" against "1000"
     * becomes "1234"; unparseable input gives empty text.
     */
    private String removeLastDigit(String amount) {
        try {
            if (Float.valueOf(amount) > Float.valueOf(getMaxAmount())) {
                return amount.substring(0, amount.length() - 1);
            } else {
                return amount;
            }
        } catch (NumberFormatException e) {
            e.fillInStackTrace();
            return "";
        }

    }


    public interface OnChangeTextListener {
        void onChangeListener(@Nullable String value, String errorCode);
    }

    public void addListener(OnChangeTextListener listener) {
        mListener = listener;
    }

    /**
     * Reached through setConfiguration. setFilters replaces every filter the view had with
     * amountFilter alone.
     */
    private void compilePattern(Currency currency) {
        this.mCurrency = currency;
        int countWholeDigits = calculateSizeOfWholeDigits(mCurrency.getMaximumAmount(), mCurrency.getDecimalDigits());
        String regex1 = regexPart1.replace("var1", "1").replace("var2", String.valueOf(countWholeDigits));
        String regex2;
        if (currency.getDecimalDigits() > 0) {
            regex2 = regex1 + regexPart2.replace("var1", "0").replace("var2", String.valueOf(currency.getDecimalDigits()));
            regex2 = regex2 + regexPart3;
        } else {
            regex2 = regex1 + regexPart4;
        }
        mPattern = Pattern.compile(regex2);
        setFilters(new InputFilter[]{amountFilter});
    }

    /**
     * Counts digits left of the point in a minor-unit amount: 150000 with 2 decimals is divided
     * down to 1500, giving 4.
     */
    @SuppressWarnings("WeakerAccess")
    private int calculateSizeOfWholeDigits(long amount, long countOfDecimal) {
        for (int i = 0; i < countOfDecimal; i++) {
            amount /= 10;
        }
        return String.valueOf(amount).length();
    }

    /**
     * The balance is stored before the pattern is rebuilt, so later edits use the new currency and
     * balance together.
     */
    public void setConfiguration(Currency currency, long balance) {
        mLongBalance = balance;
        compilePattern(currency);
    }

    private void createFinalStringToShow(String amount) {
        String format;
        String result;

        if (mCurrency.getDecimalDigits() > 0) {
            // For a decimal currency the amount is in minor units. For example, "1250" with
            // balance 5000 gives sum 1250 and total 6250, both formatted by
            // PaymentMethodUtils.getAmount. Text too large for a long counts as 0.
            amount = amount.replaceAll("[^0-9]", "");
            if (amount.isEmpty()) amount = "0";

            long newVale;
            long sum;
            try {
                sum = Long.parseLong(amount);
            } catch (NumberFormatException e) {
                sum = 0;
            }

            mSum = sum;

            newVale = sum + mLongBalance;

            format = PaymentMethodUtils.getAmount(Long.valueOf(amount), (int) mCurrency.getDecimalDigits(), mCurrency.getCurrency());
            result = PaymentMethodUtils.getAmount(newVale, (int) mCurrency.getDecimalDigits(), mCurrency.getCurrency());

        } else {
            int sum = Integer.valueOf(amount);
            mSum = sum;
            int newVale = sum + (int) mLongBalance;
            format = PaymentMethodUtils.getAmountInt(Long.valueOf(amount), (int) mCurrency.getDecimalDigits(), mCurrency.getCurrency());
            result = PaymentMethodUtils.getAmountInt(newVale, (int) mCurrency.getDecimalDigits(), mCurrency.getCurrency());
        }

        // On this path the second argument carries the amount text rather than an error code.
        mListener.onChangeListener("+ " + format + " = " + result, amount);

        new StringBuilder("createFinalStringToShow: + ").append(format).append(" = ").
                append(result).append(" ").append(amount);
    }

    /**
     * Turns accepted text into the form createFinalStringToShow parses; empty text becomes "0".
     */
    private String checkAmount(String amount) {
        if (mCurrency.getDecimalDigits() > 0) {
            if (!amount.isEmpty()) {
                // Pads to the currency's decimal digits before dropping the point. Example with two
                // digits: "12.5" becomes "1250".
                return String.format("%." + mCurrency.getDecimalDigits() + "f", Double.valueOf(amount)).replace(".", "");
            } else {
                return "0";
            }
        } else {
            // Integer.valueOf drops leading zeros, so "007" becomes "7".
            if (!amount.isEmpty()) {
                return String.valueOf(Integer.valueOf(amount));
            } else {
                return "0";
            }

        }
    }

    @SuppressWarnings("unused")
    private boolean isValid(final String input) {
        Matcher matcher = mPattern.matcher(input);
        matcher.group(1);
        matcher.group(3);
        return mPattern.matcher(input).matches();
    }

    /**
     * Runs when the back key is released while the keyboard is up. The maximum is tested before
     * the minimum, so at most one code is sent. mSum is compared unconverted with the currency
     * limits, and the event always reaches default handling.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (mCurrency.getMaximumAmount() < mSum) {
                mListener.onChangeListener(null, "-2");
            } else if (mCurrency.getMinimumAmount() > mSum) {
                mListener.onChangeListener(null, "-1");
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * Same limit check as the back key, but only for Done; every action still reaches the default
     * handling.
     */
    @Override
    public void onEditorAction(int actionCode) {
        switch (actionCode) {
            case EditorInfo.IME_ACTION_DONE:
                if (mCurrency.getMaximumAmount() < mSum) {
                    mListener.onChangeListener(null, "-2");
                } else if (mCurrency.getMinimumAmount() > mSum) {
                    mListener.onChangeListener(null, "-1");
                }
                break;
        }
        super.onEditorAction(actionCode);
    }
}
