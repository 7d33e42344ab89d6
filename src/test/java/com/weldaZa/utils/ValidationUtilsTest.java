/*
 * Checks ValidationUtils: the check digit behind machine numbers, the error string the prepaid
 * screen is given, and the email and name rules.
 */
package com.weldaZa.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.weldaZa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ValidationUtilsTest {

    @Test
    public void machineNumberIsNameFollowedByItsCheckDigit() {
        // MachineRepositoryImpl accepts a machine when name * 10 + check digit is the number typed
        assertEquals(4, ValidationUtils.calculateCheckDigit("1234"));
        // Both expected digits are what the Luhn scheme gives; for 1234, doubling every second
        // digit from the right gives 8+3+4+1 = 16, so the digit is 4.
        assertEquals(3, ValidationUtils.calculateCheckDigit("7992739871"));
        // 12344 is 1234 followed by its digit 4, so it passes; a wrong last digit, a letter, or a
        // lone digit with nothing before it fails.
        assertTrue(ValidationUtils.validateMachineNumber("12344"));
        assertFalse(ValidationUtils.validateMachineNumber("12345"));
        assertFalse(ValidationUtils.validateMachineNumber("1234a"));
        assertFalse(ValidationUtils.validateMachineNumber("4"));

        // the prepaid screen shows the error string the check returns
        assertEquals(0, ValidationUtils.validatePrepaidMachineNumber("12344"));
        assertEquals(R.string.machine_number_is_not_valid, ValidationUtils.validatePrepaidMachineNumber("12345"));
        assertEquals(R.string.please_enter_machine_number, ValidationUtils.validatePrepaidMachineNumber(""));
    }

    @Test
    public void emailAndNameChecks() {
        assertTrue(ValidationUtils.isValidEmail("ann.smith@example.com"));
        assertFalse(ValidationUtils.isValidEmail("ann.smith@"));
        assertFalse(ValidationUtils.isValidEmail("ann smith@example.com"));
        assertFalse(ValidationUtils.isValidEmail(null));

        // Letters, accented ones included, spaces, apostrophes and hyphens pass; a digit fails,
        // and so does text that is only a space.
        assertTrue(ValidationUtils.isValidTextValue("Ann O'Brien-Smith "));
        assertTrue(ValidationUtils.isValidTextValue("Zoë"));
        assertFalse(ValidationUtils.isValidTextValue("Ann2"));
        assertFalse(ValidationUtils.isValidTextValue(" "));
    }
}
