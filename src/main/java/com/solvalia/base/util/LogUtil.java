/*
 * Writes a debug-level message to the Android log under the given tag.
 */
package com.solvalia.base.util;

import android.util.Log;

public class LogUtil {

    public static void showLog(String tag, String msg) {
        Log.d(tag, msg);
    }
}
