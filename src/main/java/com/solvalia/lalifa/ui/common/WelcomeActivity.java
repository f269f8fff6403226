package com.solvalia.lalifa.ui.common;

import android.app.Activity;
import android.os.Bundle;

import com.solvalia.base.manager.UiManager;
import com.solvalia.lalifa.ui.TabsActivity;
import com.solvalia.lalifa.utils.PreferencesManager;

/**
 * The launcher: the terms screen until the user has agreed to them, then the main screen.
 */
public class WelcomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PreferencesManager.getInstance().getProtcal()) {
            UiManager.switcher(this, PrivacyActivity.class);
        } else {
            UiManager.switcher(this, TabsActivity.class);
        }
        finish();
    }
}
