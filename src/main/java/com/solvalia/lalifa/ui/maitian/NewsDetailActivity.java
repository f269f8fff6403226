/*
 * Shows one message passed in the launching Intent under "data": its title and creation time go
 * into text views, and its HTML content is wrapped in a fixed head with viewport and style rules,
 * then loaded into a WebView. Once the content is shown, the message id is posted to a server
 * endpoint through UserApi, with replies routed back to this activity's handler, and an event is
 * broadcast through mRxManager. onCreate binds the annotated views with ButterKnife, onInitView
 * fills them from the message, and handleMsg reacts to handler messages by hiding the progress
 * indicator.
 */
package com.solvalia.lalifa.ui.maitian;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.maitian.mode.XitongBean;
import com.solvalia.lalifa.weight.MyTitleView;

import java.util.HashMap;
import java.util.Map;

public class NewsDetailActivity extends BaseActivity {

    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.web_view)
    WebView webView;

    /**
     * Message read from the "data" extra in onInitView; when it is null, nothing is displayed and
     * no request is sent.
     */
    private XitongBean bean;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_news_detail;
    }

    /**
     * Codes 4002 and 4001 both clear the progress indicator; any other code gets only the base
     * class handling.
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                int type = msg.arg1;
                break;
            case 4001:
                hideProgress();
                break;
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // getSerializableExtra returns null when the extra is missing; the cast throws
        // ClassCastException if a different Serializable type was stored under "data".
        bean = (XitongBean) getIntent().getSerializableExtra("data");

        topTitle.setTitle("消息详情");
        topTitle.setBgColor(2, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                // Hides the soft keyboard before the activity closes.
                hintKbTwo();
                finish();
            }
        });
        // This guard also protects del(), which reads bean.getId() without its own null check.
        if (bean!=null){
            // A null or empty title or time is shown as an empty string instead of the text
            // "null".
            titleTv.setText(StringUtil.isNullOrEmpty(bean.getTitle()) ? "" : bean.getTitle());
            timeTv.setText(StringUtil.isNullOrEmpty(bean.getCreate_time()) ? "" : bean.getCreate_time());
            // The head fixes the viewport at device width with zoom disabled, declares UTF-8, and
            // zeroes margins and padding on body, img and p. Images and paragraphs are stretched
            // to 100% width, with images at auto height, so pictures scale to the WebView width.
            // The content is appended after the head unchanged.
            String data ="<head><meta name='viewport' content='width=device-width,initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no'/>"
                    + "<meta http-equiv='content-type' content='text/html; charset=UTF-8'>"
                    + "<meta charset='utf-8'>"

                    + "<meta name='apple-mobile-web-app-capable' content='yes'>"
                    + "<meta name='apple-touch-fullscreen' content='yes'>"
                    + "<meta name='apple-mobile-web-app-status-bar-style' content='black'>"
                    + "<meta name='format-detection' content='telephone=no'>"
                    + "<meta name='format-detection' content='address=no'>"
                    + "<style type='text/css'>"
                    + "body{margin: 0px 0;padding: 0px 0;} "
                    + "img{display: block;margin: 0px 0;data-height:435;padding: 0px 0; width: 100%; height:auto;} "
                    + "p{display: block;margin: 0px 0;data-height:435;padding: 0px 0; width: 100%;}"
                    + "</style>"
                    + "</head>" + (StringUtil.isNullOrEmpty(bean.getContent()) ? "" : bean.getContent());
            // With a null base URL the page loads as about:blank, so relative links and image
            // paths in the content have no host to resolve against.
            webView.loadDataWithBaseURL(null,data, "text/html", "utf-8", null);
            del();
            // Notifies subscribers of the "msg" tag with the value "cg" after the read request is
            // sent.
            mRxManager.post("msg","cg");
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Sends msg_id with type 1 and state 1 as a form map. 2061 is passed for both request codes,
     * so the reply reaches handler tagged with that value.
     */
    private void del() {
        Map<String, Object> map = new HashMap<>();
        map.put("msg_id", bean.getId());
        map.put("type", 1);
        map.put("state", 1);
        // mContext is cast to BaseActivity, so this throws ClassCastException if mContext is not a
        // BaseActivity.
        UserApi.postMethod(handler, mContext, 2061, 2061,
                map, "http://admin.music.example/api/dynamic/read", (BaseActivity) mContext);
    }
}
