package com.weldaZa;

import com.weldaZa.mainmenu.MainMenuActivity;

import backend.BackendStandIn;

/**
 * Signs a new user in as a person would: from wherever a fresh install stands after
 * {@link AppHost#launch()} (tutorial, terms and privacy policy, permissions, login), through the
 * login screens with the default country, the given number and the code the stand-in sent, to the
 * main menu. Once the account has loaded there, the main menu asks a new user to stay in touch
 * (cb_stay_in_touch, btn_cancel/btn_approve) and shows the end-of-life notice (btn_close): the caller answers them.
 */
public final class SignIn {

    private SignIn() {
    }

    public static void signIn(AppHost host, String phone) {
        toLogin(host);
        host.type("et_mobileNumber", phone);
        host.tap("btn_submit");
        host.waitUntil(() -> host.shows("et_verification_code"), 120);
        host.type("et_verification_code", BackendStandIn.lastSmsCode());
        host.tap("btn_activate");
        host.waitUntil(() -> host.shows("btn_start"), 120);
        host.tap("btn_start");
        host.waitUntil(() -> host.top() instanceof MainMenuActivity, 10);
    }

    /** Through the first-run screens a fresh install shows, to the login screen. */
    public static void toLogin(AppHost host) {
        host.waitUntil(() -> host.shows("btn_next") || host.shows("btn_agree") || host.shows("et_mobileNumber"), 10);
        if (host.shows("btn_next")) {
            host.tap("btn_next");
        }
        // terms, then privacy policy
        for (int i = 0; i < 2 && host.shows("btn_agree"); i++) {
            host.tap("btn_agree");
            host.tap("I agree");
        }
        if (host.shows("btn_got_it")) {
            host.tap("btn_got_it");
        }
        host.waitUntil(() -> host.shows("et_mobileNumber"), 10);
    }
}
