/*
 * Writes 1 MB into a folder in the internal cache and 0.5 MB into the external cache. It checks
 * that CleanDataUtils reports the 1.5MB total, then reports 0MB after clearing with the internal
 * cache left empty.
 */
package com.solvalia.lalifa.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CleanDataUtilsTest {

    @Test
    public void clearingEmptiesTheCacheFolders() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File images = new File(context.getCacheDir(), "images");
        images.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(images, "a.jpg"))) {
            out.write(new byte[1024 * 1024]);
        }
        try (FileOutputStream out = new FileOutputStream(new File(context.getExternalCacheDir(), "b.lrc"))) {
            out.write(new byte[512 * 1024]);
        }
        // 1 MB plus 0.5 MB gives 1.5MB, so the size includes both cache roots and nested folders.
        assertEquals("1.5MB", CleanDataUtils.getTotalCacheSize(context));

        CleanDataUtils.clearAllCache(context);
        assertEquals("0MB", CleanDataUtils.getTotalCacheSize(context));
        // The images folder is removed too, not only emptied.
        assertEquals(0, context.getCacheDir().list().length);
    }
}
