/*
 * Measures and empties the app's internal and external cache folders. Both operations walk the
 * same two folders recursively. Clearing deletes the folders' contents but keeps the folders
 * themselves. The size is reported in megabytes with up to two decimals.
 */
package com.solvalia.lalifa.utils;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Size and clearing of the app's cache folders (internal and external cache).
 */
public class CleanDataUtils {

    public static String getTotalCacheSize(Context context) {
        long size = 0;
        for (File dir : cacheDirs(context)) {
            size += sizeOf(dir);
        }
        // Bytes are divided by 1024×1024. For example, 1572864 bytes gives "1.5MB" and an empty
        // cache gives "0MB". The decimal separator follows the default locale.
        return new DecimalFormat("0.##").format(size / 1048576.0) + "MB";
    }

    public static void clearAllCache(Context context) {
        for (File dir : cacheDirs(context)) {
            // The external cache folder can be null when external storage is unavailable, so both
            // null and an unreadable folder are skipped.
            File[] children = dir == null ? null : dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
    }

    private static File[] cacheDirs(Context context) {
        return new File[]{context.getCacheDir(), context.getExternalCacheDir()};
    }

    private static long sizeOf(File file) {
        if (file == null) {
            return 0;
        }
        // listFiles returns null for a plain file, which ends the recursion with that file's
        // length.
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Children are removed first, because a folder can only be deleted once it is empty.
        file.delete();
    }
}
