package com.solvalia.base.control;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

public class StatusBarUtil {

    /** Dark status bar icons exist from Android 6.0 on. */
    public static boolean isSupportStatusBarFontChange() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** Shows the plain status bar above the content. */
    public static void setStatusShow(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }
}
