package com.weldaZa.machines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.weldaZa.AppHost;
import com.weldaZa.mainmenu.MainMenuActivity;
import com.weldaZa.mainmenu.MainMenuTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Choosing a vending machine by its number. */
@RunWith(RobolectricTestRunner.class)
public class MachinesTest {

    @Test
    public void machineChosenByNumberShowsOnTheMainMenu() {
        AppHost host = MainMenuTest.signedIn("7700900701");
        host.tap("ib_machine");
        assertTrue(host.top() instanceof MachinesActivity);
        host.type("et_machine_number", "1023456");
        host.tap("btn_approve");
        // it runs a punch-card campaign: the app tells so on the main menu
        host.waitUntil(() -> host.top() instanceof MainMenuActivity && host.shows("btn_alert_ok"), 10);
        assertEquals("Goodies at this machine", host.text("tv_alert_title"));
        host.tap("btn_alert_ok");
        assertEquals("1023456", host.text("tv_machine"));

        // it is listed among the recent machines, with its place; one without a campaign brings no notice
        host.tap("ib_machine");
        assertEquals("Lobby coffee, Harbour Office", host.text("tv_location"));
        host.type("et_machine_number", "1056712");
        host.tap("btn_approve");
        host.waitUntil(() -> host.top() instanceof MainMenuActivity, 10);
        assertEquals("1056712", host.text("tv_machine"));
        assertFalse(host.shows("btn_alert_ok"));
    }

    @Test
    public void wrongCheckDigitAndWalletRefusingMachineAreNotChosen() {
        AppHost host = MainMenuTest.signedIn("7700900702");
        host.tap("ib_machine");

        host.type("et_machine_number", "1023457");
        host.tap("btn_approve");
        assertEquals("This machine number is not valid.", host.text("tv_alert_description"));
        host.tap("btn_alert_ok");

        // a valid number, but the backend says the machine takes no wallet payment
        host.type("et_machine_number", "3011244");
        host.tap("btn_approve");
        host.waitUntil(() -> host.shows("btn_alert_ok"), 10);
        assertEquals("This machine does not take payment with the wallet.", host.text("tv_alert_description"));
        host.tap("btn_alert_ok");

        // the backend reads a leading zero away and answers with another machine: none is chosen
        host.type("et_machine_number", "01023456");
        host.tap("btn_approve");
        host.waitUntil(() -> host.shows("btn_alert_ok"), 10);
        assertEquals("Could not get the machine.", host.text("tv_alert_description"));
        host.tap("btn_alert_ok");

        assertTrue(host.top() instanceof MachinesActivity);
        host.back();
        assertEquals("Machine", host.text("tv_machine"));
    }
}
