package com.weldaZa.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The app and OS versions sent with account requests.
 */
public class AppVersionUtil {

    /**
     * The versionName of the installed app, or "" when it can't be read.
     */
    public static String getAppVersion(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName != null ? versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
