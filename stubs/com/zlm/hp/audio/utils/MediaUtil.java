// Stand-in for HappyPlayer's MediaUtil: formats a play time.
package com.zlm.hp.audio.utils;

import java.util.Locale;

public class MediaUtil {
    // Milliseconds as "mm:ss"; a negative time shows as "00:00".
    public static String formatTime(int time) {
        int seconds = Math.max(time, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
