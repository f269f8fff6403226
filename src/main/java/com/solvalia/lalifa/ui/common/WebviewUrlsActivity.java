package com.solvalia.lalifa.ui.common;

import android.webkit.WebViewClient;

/**
 * Shows the page at the address passed as "url", under the title passed as "title".
 */
public class WebviewUrlsActivity extends WebviewContentActivity {

    @Override
    protected void show() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
