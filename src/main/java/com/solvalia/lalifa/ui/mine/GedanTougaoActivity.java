/*
 * Shows a list of song sheets loaded from the server, and submits one when the focus_tv child of
 * its row is tapped, then reloads the list. onInitView sets up the title bar, gives the adapter
 * the shared list field, calls getData, and renders the cached "contribute" HTML in the WebView
 * under a fixed head. Replies come back through handleMsg. Code 2024 replaces the contents of
 * list, and code 2025 shows the server message and calls getData again. Because of this, list
 * stays the one buffer the adapter reads, and it is only changed in place.
 */
package com.solvalia.lalifa.ui.mine;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.mine.adapter.GedanTougaoAdapter;
import com.solvalia.lalifa.ui.mine.mode.GedanBean;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.weight.MyTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GedanTougaoActivity extends BaseActivity {


    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.content_tv1)
    TextView contentTv1;
    @BindView(R.id.web_view1)
    WebView webView1;
    @BindView(R.id.content_tv2)
    TextView contentTv2;
    @BindView(R.id.recycler)
    RecyclerView recycler;


    /**
     * Holds the response cast from msg.obj, and each handled message overwrites it.
     */
    NewsResponse<String> result;
    private GedanTougaoAdapter adapter;
    /**
     * The adapter keeps this same reference, so the list is only cleared and refilled and never
     * reassigned; a new list would leave the adapter showing the old one.
     */
    private List<GedanBean> list = new ArrayList<>();

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // Code 4001 only shows the response message, while 4002 branches on arg1, which carries
        // the same code the request methods below pass in.
        switch (msg.what) {
            case 4001:
                hideProgress();
                // If msg.obj is null, the cast passes and getMsg throws; if it is another type,
                // the cast throws. Either way the exception is only printed, and progress is
                // already hidden.
                try {
                    result = (NewsResponse<String>) msg.obj;
                    showMessage(result.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4002:
                hideProgress();
                result = (NewsResponse<String>) msg.obj;
                switch (msg.arg1) {
                    // 2024 is the code getData passes, so this branch rebuilds the list from that
                    // reply.
                    case 2024:
                        Gson gson = new Gson();
                        // Each element is written back to JSON and read again as GedanBean, which
                        // turns whatever generic form the element has into a typed bean.
                        List<Object> dataObject = (List<Object>) result.getDataObject();
                        // The list is cleared before the null check, so a null or empty dataObject
                        // leaves an empty list rather than stale rows.
                        list.clear();
                        if (dataObject != null && dataObject.size() > 0) {
                            for (int i = 0; i < dataObject.size(); i++) {
                                GedanBean oldbean = gson.fromJson(gson.toJson(dataObject.get(i)), GedanBean.class);
                                list.add(oldbean);
                            }
                        }
                        // The adapter is notified even when the list is empty, so rows from the
                        // previous load are removed.
                        adapter.notifyDataSetChanged();
                        break;
                    // 2025 is the code add passes; after a submit, getData reloads the list so it
                    // reflects the change.
                    case 2025:
                        showMessage(result.getMsg());
                        getData();
                        break;

                }
                break;
        }

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_gedan_tougao;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        topTitle.setTitle("选择歌单");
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

        // The adapter reads the list field directly, which is why handleMsg only needs
        // notifyDataSetChanged.
        adapter = new GedanTougaoAdapter(mContext, list);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        recycler.setFocusable(false);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the focus_tv child triggers a submit, and other child clicks are ignored;
                // position indexes list, which is what the adapter displays.
                if (view.getId() == R.id.focus_tv) {
                    add(list.get(position).getId());
                }
            }
        });

        getData();
        // The default is an empty string, so when nothing is stored the WebView is left unloaded.
        String content = PreferencesManager.getInstance().getString("contribute", "");
        if (!StringUtil.isNullOrEmpty(content)) {
            // The head fixes the viewport to the device width, turns off zoom, zeroes body margins
            // and makes images and paragraphs full width with automatic height, so the stored
            // fragment fits the screen.
            String head = "<head><meta name='viewport' content='width=device-width,initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no'/><meta http-equiv='content-type' content='text/html; charset=UTF-8'><meta charset='utf-8'><meta name='apple-mobile-web-app-capable' content='yes'><meta name='apple-touch-fullscreen' content='yes'><meta name='apple-mobile-web-app-status-bar-style' content='black'><meta name='format-detection' content='telephone=no'><meta name='format-detection' content='address=no'><style type='text/css'>body{margin: 0px 0;padding: 0px 0;} img{display: block;margin: 0px 0;data-height:435;padding: 0px 0; width: 100%; height:auto;} p{display: block;margin: 0px 0;data-height:435;padding: 0px 0; width: 100%;}</style></head>";
            // With a null base URL, relative links in the fragment have nothing to resolve
            // against.
            webView1.loadDataWithBaseURL(null, head + content, "text/html", "utf-8", null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void getData() {
        // GET with no parameters, using 2024 for both codes so the reply lands in the 2024 branch
        // of handleMsg.
        UserApi.getMethod(handler, mContext, 2024, 2024,
                null, "http://admin.musicapp.example/api/song_sheet/selectSheet", (BaseActivity) mContext);
    }

    private void add(String id) {
        // The progress shown here is hidden in handleMsg on both the 4001 and 4002 paths.
        showProgress("");
        Map<String, Object> m = new HashMap<>();
        // The sheet id is the only parameter sent with the contribution request.
        m.put("id", id);
        UserApi.postMethod(handler, mContext, 2025, 2025,
                m, "http://admin.musicapp.example/api/song_sheet/contribution", (BaseActivity) mContext);
    }
}
