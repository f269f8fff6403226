/*
 * Reads the login flag and token from preferences, and the app's own version name from the package
 * manager.
 */
package com.solvalia.lalifa.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Login state and token as stored by login, register and logout.
 */
public class UserUtil {

    public static boolean isLogin() {
        return PreferencesManager.getInstance().getBoolean("isLogin", false);
    }

    public static String getUserToken() {
        // An empty string means no token is stored.
        return PreferencesManager.getInstance().getString("userToken", "");
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package is not found, an empty version name is returned instead of
            // an exception.
            return "";
        }
    }
}
