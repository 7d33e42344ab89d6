/*
 * Puts the app into a logged-out state. It clears stored preferences but keeps a few flags, sets
 * the base URL, and empties six local tables on the disk executor.
 */
package com.weldaZa.db;

import com.weldaZa.AppExecutors;
import com.weldaZa.local.SharedPref;

public class DbUtils {
    private static final String TAG = "DbUtils";

    public static void handleLogoutLogic(AppExecutors appExecutors, AppDatabase database, SharedPref sharedPref, String host) {
        // Read before clearAll wipes it, so a choice to hide what's-new survives logout. Only a
        // true value is written back.
        boolean showToggle = sharedPref.getDontShowWhatsNew();
        sharedPref.clearAll();
        sharedPref.saveFirstRun(true);
        sharedPref.saveTermsRun(true);
        if(showToggle) sharedPref.saveDontShowWhatsNew(true);
        // A null host falls back to the fixed default base URL.
        if(host != null) {
            sharedPref.setBaseUrl(host);
        } else {
            sharedPref.setBaseUrl("payapi.example");
        }
        // Runs asynchronously, so the method returns before the tables are empty.
        appExecutors.diskIO().execute(() -> {
            database.accountDao().deleteAll();
            database.configurationDao().deleteAll();
            database.goodiesDao().deleteAll();
            database.prepaidCardDao().deleteAll();
            database.skinDao().deleteAll();
            database.activityLogDao().deleteAll();
        });

    }
}
