package com.weldaZa.prepaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.weldaZa.AppHost;
import com.weldaZa.dialog.PrepaidCardAlertDialog;
import com.weldaZa.machines.MachinesActivity;
import com.weldaZa.mainmenu.MainMenuActivity;
import com.weldaZa.paymentmethods.PaymentMethodsActivity;
import com.weldaZa.prepaidcardinfo.PrepaidCardInfoActivity;
import com.weldaZa.prepaidcardinfo.PrepaidCardInfoTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Linking a physical prepaid card through a machine number, blocking and
 * unblocking it, replacing it, and creating a virtual card, from the app's start against the
 * backend stand-in (which keeps a physical card pending for a few polls).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PrepaidTest {

    @Test
    public void physicalCardIsLinkedByMachineNumberAfterPending() {
        AppHost host = PrepaidCardInfoTest.openWallet("7700900301");
        host.tap("add_prepaid_button");
        host.type("et_machine_number", "1023457"); // 102345 has check digit 6
        host.tap("btn_physical_prepaid_card");
        assertEquals("This machine number is not valid.", host.text("tv_alert_description"));
        host.tap("btn_alert_ok");

        host.type("et_machine_number", "1023456");
        host.tap("btn_physical_prepaid_card");
        host.waitUntil(() -> host.shows("The prepaid card was added."), 30);
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof PrepaidCardAlertDialog));
        host.tap("btn_alert_ok");
        host.waitUntil(() -> host.top() instanceof PaymentMethodsActivity && host.shows("Bean Street Vending"), 20);
    }

    @Test
    public void blockedCardIsRefusedForPayingUntilUnblocked() {
        AppHost host = PrepaidCardInfoTest.openWallet("7700900302");
        linkCard(host, "1023456");
        host.back();
        host.waitUntil(() -> host.top() instanceof MainMenuActivity, 10);
        host.waitSeconds(2); // the main menu reloads the methods and fills its favourite slots
        host.tap("ib_visa_card"); // the first favourite: the only method after the wallet
        host.waitUntil(() -> host.shows("Bean Street Vending"), 10);

        setStatus(host, "Deactivate");
        assertFalse(host.find("btn_add_back").isEnabled()); // no top-up for a blocked card
        host.tap("btn_back_button");
        host.back();
        host.waitUntil(() -> host.top() instanceof MainMenuActivity, 10);
        host.waitSeconds(2);
        host.tap("iv_wheel_btn");
        host.waitSeconds(1);
        assertTrue(host.top() instanceof MainMenuActivity);

        setStatus(host, "Activate");
        assertTrue(host.find("btn_add_back").isEnabled());
        host.tap("btn_back_button");
        host.back();
        host.waitUntil(() -> host.top() instanceof MainMenuActivity, 10);
        host.waitSeconds(2);
        host.tap("iv_wheel_btn");
        host.waitUntil(() -> host.top() instanceof MachinesActivity, 10);
    }

    @Test
    public void toppedUpCardIsBlockedAndReplacedByANewOne() {
        AppHost host = PrepaidCardInfoTest.openWallet("7700900303");
        linkCard(host, "1023456");
        String oldNumber = host.text("tv_prepaid_number_input");
        PrepaidCardInfoTest.openAddBalance(host, "Bean Street Vending");
        PrepaidCardInfoTest.addCreditCard(host);
        host.tap("btn_first_amount");
        host.tap("btn_approve");
        host.tap("btn_alert_ok");
        host.waitUntil(() -> host.shows("Your card was reloaded with $5.00"), 20);
        host.tap("btn_alert_ok");
        host.waitUntil(() -> host.top() instanceof PaymentMethodsActivity && host.shows("$5.00"), 20);

        host.tap("Bean Street Vending");
        host.waitUntil(() -> host.shows("action_button"), 10);
        host.tap("action_button");
        host.tap("Deactivate");
        host.waitSeconds(1);
        host.tap("action_button");
        host.tap("Replace");
        host.waitUntil(() -> host.shows("btn_approve_replace_prepaid_card"), 10);
        host.type("et_machine_number", "1023456");
        host.tap("btn_approve_replace_prepaid_card");
        host.waitUntil(() -> host.shows("The prepaid card was replaced."), 30);
        host.tap("btn_alert_ok");
        host.waitUntil(() -> host.top() instanceof PaymentMethodsActivity && !host.shows(oldNumber)
                && host.shows("tv_prepaid_number_input"), 20);
        assertTrue(host.shows("$5.00")); // the balance moved to the new card
    }

    @Test
    public void virtualCardIsCreatedForAMachinesOperator() {
        AppHost host = PrepaidCardInfoTest.openWallet("7700900304");
        host.tap("add_prepaid_button");

        // a machine the backend doesn't know: its error shows, and leaving the form shows no other
        openVirtualForm(host, "1234566");
        approveVirtualForm(host);
        host.waitUntil(() -> host.shows("btn_alert_ok"), 30);
        host.tap("btn_alert_ok");
        host.find("et_first_name").requestFocus();
        host.tap("ib_back");
        assertNull(host.dialog());

        openVirtualForm(host, "2088128");
        assertNull(host.dialog()); // the last form's error is not shown again
        approveVirtualForm(host);
        host.waitUntil(() -> host.shows("The prepaid card was added."), 30);
        host.tap("btn_alert_ok");
        host.waitUntil(() -> host.top() instanceof PaymentMethodsActivity && host.shows("Rail Refresh"), 20);
    }

    /** From the add-prepaid screen: the virtual card form for a machine's operator. */
    private static void openVirtualForm(AppHost host, String machineNumber) {
        host.type("et_machine_number", machineNumber);
        host.tap("btn_virtual_prepaid_card");
        host.tap("btn_alert_ok");
        host.waitUntil(() -> host.shows("et_first_name"), 10);
    }

    /** On the virtual card form: fills in the holder and approves. */
    private static void approveVirtualForm(AppHost host) {
        host.type("et_first_name", "Ann");
        host.type("et_last_name", "Lee");
        host.type("et_email", "ann@example.com");
        host.tap("btn_approve");
    }

    /** From the wallet's list: links a physical card and waits until it is listed. */
    private static void linkCard(AppHost host, String machineNumber) {
        host.tap("add_prepaid_button");
        host.type("et_machine_number", machineNumber);
        host.tap("btn_physical_prepaid_card");
        host.waitUntil(() -> host.shows("The prepaid card was added."), 30);
        host.tap("btn_alert_ok");
        host.waitUntil(() -> host.top() instanceof PaymentMethodsActivity && host.shows("tv_prepaid_number_input"), 20);
    }

    /** From the main menu: opens the card from the wallet and blocks or unblocks it. */
    private static void setStatus(AppHost host, String button) {
        host.tap("iv_mainmenu_wallet");
        host.waitUntil(() -> host.shows("Bean Street Vending"), 20);
        host.tap("Bean Street Vending");
        host.waitUntil(() -> host.top() instanceof PrepaidCardInfoActivity, 10);
        host.tap("action_button");
        host.tap(button);
        host.waitUntil(() -> host.dialog() == null, 10);
    }
}
