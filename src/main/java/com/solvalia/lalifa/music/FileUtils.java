package com.solvalia.lalifa.music;

/**
 * Folders of the files the app keeps.
 */
public class FileUtils {
    /**
     * The folder DownLoadFileUtils saves lyrics into, with a trailing slash.
     */
    public static String getLrcDir() {
        return DownLoadFileUtils.customLocalStoragePath("/SYKMusic/Lyric") + "/";
    }
}
