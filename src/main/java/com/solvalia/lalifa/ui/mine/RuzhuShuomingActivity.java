/*
 * Shows a screen with a title bar and renders, in a WebView, the HTML text stored in preferences
 * under the key "author". The views are injected by ButterKnife.bind in onCreate, and onInitView
 * uses them. onInitView sets up the title bar, whose back button hides the keyboard and closes the
 * screen. It then puts a fixed head with viewport and style rules in front of the stored markup
 * and loads the combined string. The other two WebViews and both TextViews are bound but not used
 * in this class.
 */
package com.solvalia.lalifa.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.weight.MyTitleView;

public class RuzhuShuomingActivity extends BaseActivity {
    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.content_tv1)
    TextView contentTv1;
    @BindView(R.id.web_view1)
    WebView webView1;
    @BindView(R.id.content_tv2)
    TextView contentTv2;
    @BindView(R.id.web_view2)
    WebView webView2;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_ruzhushuoming;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        topTitle.setTitle("入驻说明");
        topTitle.setBgColor(2, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });

        // If nothing is stored, the empty default leaves the page with only the head, so the
        // WebView shows a blank body.
        String author = PreferencesManager.getInstance().getString("author", "");
        // The viewport pins the page to the device width at scale 1.0 and turns off user zoom.
        String head = "<head><meta name='viewport' content='width=device-width,initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no'/>";
        head += "<meta http-equiv='content-type' content='text/html; charset=UTF-8'>";
        head += "<meta charset='utf-8'>";
        head += "<meta name='apple-mobile-web-app-capable' content='yes'>";
        head += "<meta name='apple-touch-fullscreen' content='yes'>";
        head += "<meta name='apple-mobile-web-app-status-bar-style' content='black'>";
        // Turns off automatic detection of phone numbers and addresses, so numbers in the text are
        // not turned into links.
        head += "<meta name='format-detection' content='telephone=no'>";
        head += "<meta name='format-detection' content='address=no'>";
        head += "<style type='text/css'>";
        // Zeroes body and element margins and stretches images and paragraphs to full width with
        // automatic height, so content fills the WebView edge to edge.
        head += "body{margin: 0px 0;padding: 0px 0;} img{display: block;margin: 0px 0;data-height:435;padding: 0px 0; width: 100%; height:auto;} p{display: block;margin: 0px 0;data-height:435;padding: 0px 0; width: 100%;}";
        head += "</style></head>";
        // The base URL is null, so any relative image or link paths in the stored HTML have no
        // site to resolve against.
        webView.loadDataWithBaseURL(null, head + author, "text/html", "utf-8", null);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields of this activity from its layout.
        ButterKnife.bind(this);
    }
}
