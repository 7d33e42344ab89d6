package com.weldaZa.goodies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldaZa.AppHost;
import com.weldaZa.R;
import com.weldaZa.SignIn;
import com.weldaZa.StandInApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoodiesActivityTest {

    @Test
    public void listsPunchCardsSortedThenShowsAnItemsStarsAndTerms() {
        AppHost host = AppHost.launch();
        SignIn.signIn(host, "7700900311");
        host.waitUntil(() -> host.shows("cb_stay_in_touch"), 20);
        host.tap("btn_cancel");
        // the wheel's voucher slot turns the wheel, then opens the goodies: the coffee card, with
        // all its 5 punches left, comes first; the list is kept for the next visit
        host.tap("ib_voucher");
        host.waitUntil(() -> titles(rows((RecyclerView) host.find("rv_goodies_list"))).equals(List.of("Coffee club", "Park and ride", "Water week")), 20);
        host.tap("back_button");
        // one coffee bought (through the stand-in's API, the pay screen not driven) punches the
        // coffee card once: 4 of its 5 punches are left, as many as the parking card's 4
        StandInApi.buy("1023456");
        host.tap("ib_voucher");
        // the fresh list replaces the kept one: most punches left first, then by description
        // ("A punch for every hour..." before "Every coffee...")
        host.waitUntil(() -> titles(rows((RecyclerView) host.find("rv_goodies_list"))).equals(List.of("Park and ride", "Coffee club", "Water week")), 20);

        // no image (coffee) and an image that can't be fetched (parking) both leave the placeholder
        host.waitSeconds(2);
        for (View row : rows((RecyclerView) host.find("rv_goodies_list"))) {
            assertNotNull(((ImageView) row.findViewById(R.id.punch_logo)).getDrawable());
        }

        host.tap("Coffee club");
        assertEquals("Coffee club", host.text("campaign_title"));
        assertEquals(List.of(R.drawable.star_active, R.drawable.star_not_active, R.drawable.star_not_active,
                R.drawable.star_not_active, R.drawable.empty_gift), punches((ViewGroup) host.find("rv_goodies_item")));

        host.tap("tv_terms_of_use");
        assertEquals("file:///android_asset/termsAndConditions.html",
                ((ShadowWebView) shadowOf((android.webkit.WebView) host.find("wv_terms_policy"))).getLastLoadedUrl());
        host.tap("btn_close");
        assertTrue(host.shows("rv_goodies_item"));

        host.tap("back_button");
        host.tap("back_button");
        host.tap("iv_mainmenu_settings");
        host.tap("btn_benefits");
        host.waitUntil(() -> host.shows("Park and ride"), 20);
    }

    @Test
    public void aFullCardShowsItsGiftAndComesLast() {
        AppHost host = AppHost.launch();
        SignIn.signIn(host, "7700900312");
        host.waitUntil(() -> host.shows("cb_stay_in_touch"), 20);
        host.tap("btn_cancel");
        for (int i = 0; i < 5; i++) {
            StandInApi.buy("1023456");
        }
        host.tap("ib_voucher");
        host.waitUntil(() -> host.shows("Water week"), 20);

        List<View> rows = rows((RecyclerView) host.find("rv_goodies_list"));
        assertEquals(List.of("Park and ride", "Water week", "Coffee club"), titles(rows));
        assertEquals(View.VISIBLE, rows.get(2).findViewById(R.id.iv_message_redem).getVisibility());
        assertEquals(View.GONE, rows.get(0).findViewById(R.id.iv_message_redem).getVisibility());

        host.tap("Coffee club");
        assertEquals(List.of(R.drawable.star_active, R.drawable.star_active, R.drawable.star_active,
                R.drawable.star_active, R.drawable.not_empty_gift), punches((ViewGroup) host.find("rv_goodies_item")));
    }

    /** The voucher rows of the list, below its header. */
    private static List<View> rows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.campaign_title) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    private static List<String> titles(List<View> rows) {
        List<String> titles = new ArrayList<>();
        for (View row : rows) {
            titles.add(((TextView) row.findViewById(R.id.campaign_title)).getText().toString());
        }
        return titles;
    }

    /** The drawable of each slot of a punch card: stars, the gift last. */
    private static List<Integer> punches(ViewGroup card) {
        List<Integer> slots = new ArrayList<>();
        for (int i = 0; i < card.getChildCount(); i++) {
            View slot = card.getChildAt(i);
            ImageView image = slot.findViewById(R.id.iv_star) != null ? slot.findViewById(R.id.iv_star) : slot.findViewById(R.id.iv_gift);
            slots.add(shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        return slots;
    }
}
