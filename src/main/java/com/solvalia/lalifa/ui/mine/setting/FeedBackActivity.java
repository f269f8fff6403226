/*
 * Collects free text and posts it through UserApi, with results handled in handleMsg. Subclasses
 * reuse the whole flow and change only title, url and putParams. onInitView reads title once,
 * while url and putParams are consulted on every send.
 */
package com.solvalia.lalifa.ui.mine.setting;

import android.os.Message;
import android.view.View;
import android.widget.EditText;

import com.solvalia.base.control.ToastUtil;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.weight.MyTitleView;

import java.util.HashMap;
import java.util.Map;

/**
 * Feedback: a text sent to the server (request 2000); the screen closes once it is received.
 */
public class FeedBackActivity extends BaseActivity {
    /**
     * Protected, so subclasses can read or prefill the input. It is assigned in onInitView.
     */
    protected EditText contentEd;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_feedback;
    }

    protected String title() {
        return "意见反馈";
    }

    protected String url() {
        return "https://admin.example/api/user/feedback";
    }

    /**
     * Empty by default, so plain feedback sends only the content entry.
     */
    protected void putParams(Map<String, Object> map) {
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        MyTitleView topTitle = findViewById(R.id.top_title);
        contentEd = findViewById(R.id.content_ed);
        topTitle.setTitle(title());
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
        findViewById(R.id.sure_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming turns whitespace-only input into empty text. Such input gets the prompt
                // below and no request is sent.
                String content = contentEd.getText().toString().trim();
                if (StringUtil.isNullOrEmpty(content)) {
                    showMessage("请输入内容");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("content", content);
                // Runs after content is put, so a subclass writing the content key would replace
                // the user's text. The map is built fresh on each click.
                putParams(map);
                showProgress("");
                UserApi.postMethod(handler, mContext, 2000, 2000, map, url(), FeedBackActivity.this);
            }
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // Progress is hidden for every message that arrives here, whatever its code.
        hideProgress();
        // Only a NewsResponse carries text to toast. Other payloads show nothing.
        if (msg.obj instanceof NewsResponse) {
            ToastUtil.show(((NewsResponse) msg.obj).getMsg(), mContext);
        }
        // Only code 4002 closes the screen. On any other code the typed text stays, so the user
        // can send again.
        if (msg.what == 4002) {
            finish();
        }
    }
}
