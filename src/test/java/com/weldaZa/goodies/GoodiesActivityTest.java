package com.weldaZa.goodies;

import static org.junit.Assert.assertEquals;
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
        // one coffee bought (through the stand-in's API, the pay screen not driven) punches the
        // coffee card once: 4 of its 5 punches are left, as many as the parking card's 4
        StandInApi.buy("1023456");
        // the wheel's voucher slot turns the wheel, then opens the goodies
        host.tap("ib_voucher");
        host.waitUntil(() -> host.shows("Tea time"), 20);

        // most punches left first, then by description: "A punch for every hour..." before "Every coffee..."
        assertEquals(List.of("Park and ride", "Coffee club", "Tea time"), titles((RecyclerView) host.find("rv_goodies_list")));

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

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.campaign_title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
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
