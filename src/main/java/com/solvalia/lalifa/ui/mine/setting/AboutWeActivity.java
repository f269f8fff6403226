/*
 * Shows a small HTML page built from the app_name string resource and the version from UserUtil.
 * It is loaded as inline data with no base URL and no history URL, replacing the title with 关于我们.
 */
package com.solvalia.lalifa.ui.mine.setting;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.ui.common.WebviewContentActivity;
import com.solvalia.lalifa.utils.UserUtil;

/**
 * About: the app's name and installed version.
 */
public class AboutWeActivity extends WebviewContentActivity {

    @Override
    protected void show() {
        topTitle.setTitle("关于我们");
        webView.loadDataWithBaseURL(null, "<h3>" + getString(R.string.app_name) + "</h3><p>版本 "
                + UserUtil.getAppVersionName(mContext) + "</p>", "text/html", "utf-8", null);
    }
}
