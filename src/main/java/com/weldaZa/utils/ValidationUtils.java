package com.weldaZa.utils;

import android.util.Patterns;

import com.weldaZa.R;

import java.util.regex.Pattern;

/**
 * Input checks. A machine number is the machine's name followed by one check digit (Luhn, as for
 * card numbers): name 1234 has check digit 4, so the user types 12344.
 */
public class ValidationUtils {

    /**
     * Letters of any script, with single spaces, apostrophes, hyphens or dots between words.
     */
    private static final Pattern DIGITS = Pattern.compile("[0-9]+");

    private static final Pattern TEXT_VALUE = Pattern.compile("^[\\p{L}\\p{M}]+([ '.\\-]+[\\p{L}\\p{M}]+)*[.]?$");

    /**
     * The Luhn check digit of a number given as digits: from the rightmost digit leftwards every
     * other digit is doubled (9 taken off when above 9), and the digit tops the sum up to a
     * multiple of 10. 0 for text that is not all digits.
     */
    public static int calculateCheckDigit(String number) {
        if (number == null || !DIGITS.matcher(number).matches()) {
            return 0;
        }
        int sum = 0;
        boolean doubled = true;
        for (int i = number.length() - 1; i >= 0; i--) {
            int digit = number.charAt(i) - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        return (10 - sum % 10) % 10;
    }

    /**
     * True for a machine number of digits whose last digit is the check digit of the rest.
     */
    public static boolean validateMachineNumber(String machineNumber) {
        if (machineNumber == null || machineNumber.length() < 2 || !DIGITS.matcher(machineNumber).matches()) {
            return false;
        }
        int last = machineNumber.length() - 1;
        return calculateCheckDigit(machineNumber.substring(0, last)) == machineNumber.charAt(last) - '0';
    }

    /**
     * 0 when the machine number is valid, else the string resource of the error to show.
     */
    public static int validatePrepaidMachineNumber(String machineNumber) {
        if (machineNumber == null || machineNumber.trim().isEmpty()) {
            return R.string.please_enter_machine_number;
        }
        return validateMachineNumber(machineNumber) ? 0 : R.string.machine_number_is_not_valid;
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * A name: letters, with spaces, apostrophes, hyphens or dots between its parts; no digits.
     * Spaces around it (a keyboard's trailing space) are ignored.
     */
    public static boolean isValidTextValue(String text) {
        return text != null && TEXT_VALUE.matcher(text.trim()).matches();
    }
}
