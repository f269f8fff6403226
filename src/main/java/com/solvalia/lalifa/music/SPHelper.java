package com.solvalia.lalifa.music;

import com.solvalia.lalifa.utils.PreferencesManager;

/**
 * Reads the app's saved settings, the store PreferencesManager writes (the signed-in "uid"...).
 */
public class SPHelper {
    private static SPHelper instance;

    public static SPHelper getInstance() {
        if (instance == null) {
            instance = new SPHelper();
        }
        return instance;
    }

    /**
     * "" when key was never saved.
     */
    public String getString(String key) {
        return PreferencesManager.getInstance().getString(key, "");
    }
}
