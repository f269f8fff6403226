/*
 * Reads the current display's height and width in pixels from the resources' display metrics.
 */
package com.solvalia.lalifa.utils;

import android.app.Activity;
import android.content.Context;

/**
 * Screen size in pixels.
 */
public class ScreenSizeUtil {

    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
