/*
 * Sets the next payment's amount from the main menu and checks how the amount screen formats the
 * amount and enforces its maximum.
 */
package com.weldaZa.amount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weldaZa.AppHost;
import com.weldaZa.mainmenu.MainMenuActivity;
import com.weldaZa.mainmenu.MainMenuTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The amount (spending limit) of the next payment. */
@RunWith(RobolectricTestRunner.class)
public class AmountTest {

    @Test
    public void amountSetShowsOnTheMainMenu() {
        AppHost host = MainMenuTest.signedIn("7700900801");
        assertEquals("Amount", host.text("tv_amount_text"));
        host.tap("btn_amount");
        assertTrue(host.top() instanceof AmountActivity);
        assertEquals("$", host.text("tv_currency"));
        // 12.5 is shown with two decimals as 12.50. The main menu then shows it with the currency
        // sign as $12.50.
        host.type("et_hidden_input", "12.5");
        assertEquals("12.50", host.text("tv_amount_text_input"));
        host.tap("btn_amount");
        assertTrue(host.top() instanceof MainMenuActivity);
        assertEquals("$12.50", host.text("tv_amount_text"));
    }

    @Test
    public void amountAboveTheMaximumIsRefused() {
        AppHost host = MainMenuTest.signedIn("7700900802");
        host.tap("btn_amount");
        host.type("et_hidden_input", "12");
        // 1250 is above 500.00, so an alert refuses it. After OK, the last accepted value, 12.00,
        // stays in the field.
        host.type("et_hidden_input", "1250");
        assertEquals("The maximum amount is 500.00", host.text("tv_alert_description"));
        host.tap("btn_alert_ok");
        assertEquals("12.00", host.text("tv_amount_text_input"));
    }
}
