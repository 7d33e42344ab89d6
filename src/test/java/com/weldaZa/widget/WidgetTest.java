package com.weldaZa.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.appwidget.AppWidgetProvider;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.weldaZa.AppHost;
import com.weldaZa.R;
import com.weldaZa.StandInApi;
import com.weldaZa.machines.MachinesActivity;
import com.weldaZa.mainmenu.MainMenuActivity;
import com.weldaZa.mainmenu.PayTest;
import com.weldaZa.splashscreen.SplashActivity;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home-screen widgets as a launcher shows them. The widget service draws on its own worker
 * thread, so each check waits until the widget shows what is expected. A tap on a widget's view (by
 * its id name, through {@link AppHost#tap}) sends its PendingIntent, as a launcher does.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    private AppHost mHost;

    private View view(int widget, int id) {
        return mHost.widget(widget).findViewById(id);
    }

    private String text(int widget, int id) {
        return ((TextView) view(widget, id)).getText().toString();
    }

    private boolean shows(int widget, int id) {
        return view(widget, id).getVisibility() == View.VISIBLE;
    }

    private int add(Class<? extends AppWidgetProvider> provider, int layout) {
        int widget = mHost.addWidget(provider, layout);
        mHost.waitUntil(() -> shows(widget, R.id.widget_login_layout) || shows(widget, R.id.widget_btn_pay)
                && !text(widget, R.id.widget_card).isEmpty(), 10);
        return widget;
    }

    private void chooseMachine(String machine) {
        mHost.tap("ib_machine");
        mHost.type("et_machine_number", machine);
        mHost.tap("btn_approve");
        mHost.waitUntil(() -> mHost.top() instanceof MainMenuActivity && (mHost.shows(machine) || mHost.shows("btn_alert_ok")), 10);
        if (mHost.shows("btn_alert_ok")) {
            mHost.tap("btn_alert_ok");
        }
    }

    @Test
    public void eachWidgetShowsMachineAndBalanceAndTheBigOneSwitchesThem() {
        mHost = PayTest.signedIn("7700900401", 1000, "2088128");
        chooseMachine("1023456");
        int[] widgets = {
                add(MonyxWidgetVertical.class, R.layout.widget_vertical),
                add(MonyxWidgetHorizontal.class, R.layout.widget_horizontal),
                add(MonyxWidgetBigSize.class, R.layout.widget_big_size)};
        for (int widget : widgets) {
            // each added widget redraws them all; the last draw shows the chosen machine
            mHost.waitUntil(() -> text(widget, R.id.widget_machine_number).equals("1023456"), 10);
            assertEquals(" $10.00", text(widget, R.id.widget_card));
            assertEquals("Pay", text(widget, R.id.widget_tv_status_order));
        }
        int big = widgets[2];
        // the recent machines, the last used first
        mHost.waitUntil(() -> text(big, R.id.second_machine_title).equals("2088128"), 10);
        assertEquals("1023456", text(big, R.id.first_machine_title));
        mHost.tap("2088128"); // the second: the other widgets show their lists empty
        mHost.waitUntil(() -> text(big, R.id.widget_machine_number).equals("2088128"), 10);
        mHost.openFromLauncher();
        mHost.waitUntil(() -> mHost.shows("2088128"), 10);
    }

    @Test
    public void bigWidgetSwitchesThePaymentMethodToACard() {
        mHost = PayTest.signedIn("7700900402", 1000, "1023456");
        JsonObject card = new JsonObject();
        card.addProperty("cardNumber", "4111111111111111");
        card.addProperty("expiryMonth", "12");
        card.addProperty("expiryYear", "2030");
        JsonObject addCard = new JsonObject();
        addCard.add("paymentCard", card);
        new StandInApi().call("POST", "paymentcards", addCard);
        // the app stores the account with its card when it opens again
        mHost.openFromLauncher();
        mHost.waitSeconds(2);
        int big = add(MonyxWidgetBigSize.class, R.layout.widget_big_size);
        mHost.waitUntil(() -> !text(big, R.id.second_payment_methods_title).isEmpty(), 10);
        assertEquals(" $10.00", text(big, R.id.first_payment_methods_title));
        String cardText = text(big, R.id.second_payment_methods_title);
        assertTrue(cardText, cardText.contains("1111"));
        mHost.tap("second_payment_methods");
        mHost.waitUntil(() -> text(big, R.id.widget_card).equals(cardText), 10);
        mHost.tap("first_payment_methods");
        mHost.waitUntil(() -> text(big, R.id.widget_card).equals(" $10.00"), 10);
    }

    @Test
    public void loggedOutWidgetOffersLogin() {
        mHost = AppHost.launch();
        int widget = add(MonyxWidgetHorizontal.class, R.layout.widget_horizontal);
        assertTrue(shows(widget, R.id.widget_login_layout));
        assertEquals("Log in", text(widget, R.id.widget_btn_login));
        mHost.tap("widget_btn_login");
        assertTrue(mHost.top() instanceof SplashActivity);
    }

    @Test
    public void signedInWithoutAMachineTheWidgetOpensTheMachineChoice() {
        mHost = PayTest.signedIn("7700900405", 1000, null);
        int widget = add(MonyxWidgetVertical.class, R.layout.widget_vertical);
        assertEquals("Select machine", text(widget, R.id.widget_btn_login));
        mHost.tap("widget_btn_login");
        assertTrue(mHost.top() instanceof MachinesActivity);
    }

    @Test
    public void payFromTheWidgetShowsProgressThenCompletedAndChargesTheBalance() {
        // a machine that authorises at the second status poll (15 s on), so each state lasts a while
        mHost = PayTest.signedIn("7700900403", 1000, "1056712");
        int big = add(MonyxWidgetBigSize.class, R.layout.widget_big_size);
        mHost.tap("widget_btn_pay");
        mHost.waitUntil(() -> text(big, R.id.widget_tv_status_order).equals("In process…"), 10);
        assertTrue(shows(big, R.id.widget_progress_bar));
        mHost.waitUntil(() -> text(big, R.id.widget_tv_status_order).equals("Choose a product"), 400);
        mHost.waitUntil(() -> text(big, R.id.widget_tv_status_order).equals("Completed"), 400);
        assertTrue(shows(big, R.id.widget_iv_success));
        // the date line shows the purchase's own amount
        assertTrue(text(big, R.id.widget_date_amount), text(big, R.id.widget_date_amount).endsWith(" -  $1.80"));
        assertEquals(820, BackendStandIn.state().balance("447700900403"));
        // a moment later the widget offers to pay again
        mHost.waitUntil(() -> text(big, R.id.widget_tv_status_order).equals("Pay"), 30);
    }

    @Test
    public void cancelIconCancelsTheOpenOrder() {
        mHost = PayTest.signedIn("7700900404", 1000, "1056712");
        int big = add(MonyxWidgetBigSize.class, R.layout.widget_big_size);
        mHost.tap("widget_btn_pay");
        mHost.waitUntil(() -> shows(big, R.id.widget_iv_success), 10);
        mHost.waitSeconds(1); // the order is created; the machine has not authorised it yet
        mHost.tap("widget_iv_success");
        mHost.waitUntil(() -> text(big, R.id.widget_tv_status_order).equals("Cancelled"), 400);
        mHost.waitUntil(() -> text(big, R.id.widget_tv_status_order).equals("Pay"), 30);
        assertEquals(1000, BackendStandIn.state().balance("447700900404"));
    }
}
