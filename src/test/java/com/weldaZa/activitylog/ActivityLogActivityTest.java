/*
 * Drives the activity log through the app's UI after a new user signs in. History is made first
 * through StandInHistory and StandInApi, then the log is opened from settings or from the wallet
 * and its rows are read straight from the RecyclerView. rows builds each row as a "date amount"
 * string, and entries counts adapter items minus the footer. Each test first waits, in signIn,
 * until the currency table is filled, because the list formats amounts with the stored currencies'
 * decimal digits.
 */
package com.weldaZa.activitylog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.weldaZa.AppHost;
import com.weldaZa.SignIn;
import com.weldaZa.StandInApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityLogActivityTest {

    @Test
    public void listsTopUpAndPurchasesNewestFirstFromSettingsAndWallet() {
        AppHost host = AppHost.launch();
        signIn(host, "2025550143");
        // 2000 minor units show as +$20.00. Both purchases come after it, so in the newest-first
        // list the top-up is the last row.
        StandInHistory.topUp(2000);
        StandInApi.buy("1023456");
        StandInApi.buy("1056712");

        host.tap("iv_mainmenu_settings");
        host.tap("btn_activity_journal");
        host.waitUntil(() -> rows(host).size() == 3, 10);
        List<String> rows = rows(host);
        // All three entries are made in the same run, so they share the first row's date, which is
        // checked here against the dd/dd/dddd pattern.
        String date = rows.get(0).split(" ")[0];
        assertTrue(date, date.matches("\\d\\d/\\d\\d/\\d{4}"));
        // The last purchase, at machine 1056712, is newest and shows -$1.80. The earlier one, at
        // 1023456, shows -$2.50.
        assertEquals(Arrays.asList(date + " -$1.80", date + " -$2.50", date + " +$20.00"), rows);

        // Two backs leave the log and then settings, back to the main menu. The wallet's route to
        // the log must list the same three rows.
        host.back();
        host.back();
        host.tap("iv_mainmenu_wallet");
        host.tap("activity_log_bttn");
        host.waitUntil(() -> rows(host).size() == 3, 10);
        assertEquals(rows, rows(host));
    }

    @Test
    public void scrollingToTheEndLoadsTheOlderPage() {
        AppHost host = AppHost.launch();
        signIn(host, "2025550144");
        StandInHistory.topUp(2000);
        // 50 cancelled orders plus the top-up make 51 entries. The first page holds 50, so the
        // top-up appears only once the next page loads.
        for (int i = 0; i < 50; i++) {
            StandInHistory.cancelled("1023456");
        }

        host.tap("iv_mainmenu_settings");
        host.tap("btn_activity_journal");
        host.waitUntil(() -> entries(host) == 50, 10);
        host.scrollToEnd("recycler_view");
        host.waitUntil(() -> entries(host) == 51, 10);
        // The extra second and the repeated count show that reaching the end loads no further page
        // and does not repeat one.
        host.waitSeconds(1);
        assertEquals(51, entries(host));
        List<String> rows = rows(host);
        assertTrue(rows.toString(), rows.get(rows.size() - 1).endsWith(" +$20.00"));
        assertTrue(rows.toString(), rows.get(0).endsWith(" Cancelled"));

        // the device turns: the list starts again from the newest page
        host.recreate();
        host.waitUntil(() -> entries(host) == 50, 10);
        assertTrue(rows(host).get(0).endsWith(" Cancelled"));
    }

    @Test
    public void noHistoryShowsTheEmptyLog() {
        AppHost host = AppHost.launch();
        signIn(host, "2025550147");

        host.tap("iv_mainmenu_settings");
        host.tap("btn_activity_journal");
        host.waitUntil(() -> host.shows("empty_view_text"), 10);
        assertFalse(host.shows("recycler_view"));
    }

    /** Entries in the list, not counting its blank footer row. */
    private static int entries(AppHost host) {
        // Returns 0 while another screen is on top, so waitUntil keeps polling instead of failing
        // on find.
        if (!(host.top() instanceof ActivityLogActivity)) {
            return 0;
        }
        // The adapter count includes the footer. With 50 entries loaded, getItemCount is 51 and
        // this returns 50.
        return ((RecyclerView) host.find("recycler_view")).getAdapter().getItemCount() - 1;
    }

    static List<String> rows(AppHost host) {
        List<String> rows = new ArrayList<>();
        if (!(host.top() instanceof ActivityLogActivity) || !host.shows("recycler_view")) {
            return rows;
        }
        RecyclerView list = (RecyclerView) host.find("recycler_view");
        // Only views the RecyclerView currently holds as children are read. Views without
        // tv_amount_input, such as the footer, are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView amount = list.getChildAt(i).findViewById(com.weldaZa.R.id.tv_amount_input);
            if (amount != null) {
                TextView date = list.getChildAt(i).findViewById(com.weldaZa.R.id.tv_date_input);
                rows.add(date.getText() + " " + amount.getText());
            }
        }
        return rows;
    }

    /** A new user signed in (SignIn), the main menu loaded and its stay-in-touch offer declined. */
    public static void signIn(AppHost host, String phone) {
        SignIn.signIn(host, phone);
        host.waitUntil(() -> host.shows("cb_stay_in_touch"), 10);
        host.tap("btn_cancel");
        // the main menu's loading ends with the currencies stored, whose decimal digits the lists use
        host.waitUntil(ActivityLogActivityTest::currenciesStored, 10);
    }

    private static boolean currenciesStored() {
        File file = RuntimeEnvironment.getApplication().getDatabasePath("monyx_db");
        // Both a missing database file and an SQLiteException, for example before the table
        // exists, report false, so the wait keeps polling.
        if (!file.exists()) {
            return false;
        }
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor count = db.rawQuery("SELECT COUNT(*) FROM currency_model", null)) {
            return count.moveToFirst() && count.getInt(0) > 0;
        } catch (SQLiteException e) {
            return false;
        }
    }
}
