/*
 * Shows HTML passed in the intent's "content" extra inside a WebView, below a title bar whose left
 * button closes the screen. onInitView finds both views and configures the bar, then calls show().
 * Subclasses override show() to load something else into the same webView.
 */
package com.solvalia.lalifa.ui.common;

import android.view.View;
import android.webkit.WebView;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.weight.MyTitleView;

/**
 * Shows the HTML text passed as "content" under the title passed as "title".
 */
public class WebviewContentActivity extends BaseActivity {
    /**
     * Both fields are protected so subclasses can use them in show(); they are assigned in
     * onInitView.
     */
    protected MyTitleView topTitle;
    protected WebView webView;

    @Override
    protected int getLayoutResource() {
        return R.layout.common_activity_webview;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        topTitle = findViewById(R.id.top_title);
        webView = findViewById(R.id.web_view);
        topTitle.setTitle(getIntent().getStringExtra("title"));
        topTitle.setBgColor(2, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                finish();
            }
        });
        // show() runs last, so webView has already been found by the time a subclass override uses
        // it.
        show();
    }

    protected void show() {
        // With a null base URL, relative links and images in the content have nothing to resolve
        // against.
        webView.loadDataWithBaseURL(null, getIntent().getStringExtra("content"), "text/html", "utf-8", null);
    }
}
