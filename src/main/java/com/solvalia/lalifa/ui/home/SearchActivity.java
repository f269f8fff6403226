/*
 * Shows a search screen where the user types a keyword or taps a previously used one, then opens
 * SearchResultActivity with that text and closes itself. Past keywords live in mHistory, which is
 * loaded from PreferencesManager in onInitView and written back whole after every change, newest
 * first. Each successful search, from the keyboard action, the search button or a keyword chip,
 * goes through keepWord and jumpSuccess. The delete icon wipes both the in-memory list and the
 * stored one.
 */
package com.solvalia.lalifa.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvalia.base.control.StatusBarUtil;
import com.solvalia.base.control.ToastUtil;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.model.SearchBean;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.weight.GridAdaptationLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseActivity {

    @BindView(R.id.viewTopStatus)
    View viewTopStatus;
    @BindView(R.id.back_btn)
    RelativeLayout backBtn;
    @BindView(R.id.et_screen_search)
    EditText etScreenSearch;
    @BindView(R.id.btn_search)
    TextView btnSearch;
    @BindView(R.id.doctor_comment_level)
    GridAdaptationLayout doctorCommentLevel;
    @BindView(R.id.hot_search_lay)
    LinearLayout hotSearchLay;
    @BindView(R.id.del_search)
    TextView delSearch;
    @BindView(R.id.history_recyclerview)
    RecyclerView historyRecyclerview;
    @BindView(R.id.history_lay)
    LinearLayout historyLay;
    @BindView(R.id.del_iv)
    ImageView delIv;

    /**
     * Keyword entries, with the newest at index 0 after keepWord; the chip grid's tags are indexes
     * into this list.
     */
    private List<SearchBean> mHistory = new ArrayList<>();// 历史
    private List<SearchBean> mHot = new ArrayList<>();// 热门


    @Override
    protected int getLayoutResource() {
        return R.layout.search_activity;
    }

    /**
     * 接收到消息
     *
     * @param msg Message
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // For what 4001 the progress indicator is hidden and any attached object is shown as text.
        switch (msg.what) {
            case 4001:
                hideProgress();
                if (msg.obj != null) {
                    showMessage(msg.obj.toString());
                }
                break;
            case 4002:
                NewsResponse bean = (NewsResponse) msg.obj;
                break;
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // When the status bar text colour can be changed, a spacer the height of the status bar is
        // shown so content starts below it. setLayoutParams is called again because changing the
        // height in place does not by itself request a new layout.
        if (StatusBarUtil.isSupportStatusBarFontChange()) {
            viewTopStatus.setVisibility(View.VISIBLE);
            viewTopStatus.getLayoutParams().height = getStatusBarHeight();
            viewTopStatus.setLayoutParams(viewTopStatus.getLayoutParams());
        } else {
            viewTopStatus.setVisibility(View.GONE);
            StatusBarUtil.setStatusShow(this);
        }

        // History must be loaded before setHotView, which builds its chips from mHistory and adds
        // nothing when it is empty.
        mHistory.addAll(PreferencesManager.getInstance().getArray());
        setHotView();
        etScreenSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for any other
                // action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) etScreenSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (!StringUtil.isNullOrEmpty(etScreenSearch.getText().toString())) {
                        // Saves the trimmed text but searches with the raw text, so ' rock ' is
                        // stored as 'rock' while the result page receives the spaces.
                        keepWord(etScreenSearch.getText().toString().trim());
                        jumpSuccess(etScreenSearch.getText().toString());
                        finish();
                    } else {
                        ToastUtil.show("请输入搜索关键词", mContext);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void getHotData() {
    }

    /**
     * Adds one chip per history entry to the grid, replacing earlier chips. With history [a, b, c]
     * the chips get tags 0, 1 and 2, and tapping the second searches 'b' and moves it to the
     * front.
     */
    private void setHotView() {
        if (mHistory != null && mHistory.size() > 0) {
            doctorCommentLevel.removeAllViews();
            for (int i = 0; i < mHistory.size(); i++) {
                View childView = LayoutInflater.from(mContext).inflate(R.layout.search_hot_item, null);
                final TextView textView = (TextView) childView.findViewById(R.id.item_hot_name);
                textView.setTag(i);
                textView.setText(mHistory.get(i).getName());
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag is resolved against mHistory at click time, so it relies on the
                        // list order still matching the chip order.
                        int tag = (int) textView.getTag();
                        jumpSuccess(mHistory.get(tag).getName());
                        keepWord(mHistory.get(tag).getName());
                        finish();
                    }
                });
                doctorCommentLevel.addView(childView);
            }
            hotSearchLay.setVisibility(View.VISIBLE);
        }
    }

    private void setHistoryView() {
        if (mHistory != null && mHistory.size() > 0) {
            historyLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.back_btn, R.id.btn_search, R.id.del_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                hintKbTwo();
                finish();
                break;
            case R.id.btn_search:
                // The emptiness check uses the trimmed text, so input made only of spaces shows
                // the prompt instead of searching.
                if (StringUtil.isNullOrEmpty(etScreenSearch.getText().toString().trim())) {
                    ToastUtil.show("请输入搜索内容", mContext);
                } else {// 跳转成功，缓存记录
                    jumpSuccess(etScreenSearch.getText().toString());
                    keepWord(etScreenSearch.getText().toString().trim());
                    finish();
                }
                break;
            case R.id.del_iv:// 删除
                // Clears memory and storage together; hiding the grid takes the chips off screen
                // without removing them from the layout.
                mHistory.clear();
                PreferencesManager.getInstance().clearList();
                doctorCommentLevel.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Moves name to the front without duplicates. For history [b, a, c], keepWord("a") removes 'a'
     * at index 1, inserts it at 0 to give [a, b, c], then stores the whole list. Only the first
     * equal entry is removed, which is enough while every insert goes through this method.
     */
    private void keepWord(String name) {
        // 去重，去除相同关键字
        for (int i = 0; i < mHistory.size(); i++) {
            if (name.equals(mHistory.get(i).getName())) {
                mHistory.remove(i);
                break;
            }
        }
        SearchBean bean = new SearchBean();
        bean.setName(name);
        mHistory.add(0, bean);
        PreferencesManager.getInstance().setArray(mHistory);
    }

    /**
     * Passes the text under the key 'content' to SearchResultActivity through UiManager.switcher;
     * callers finish this activity afterwards.
     */
    private void jumpSuccess(String view) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", view);
        UiManager.switcher(mContext, map, SearchResultActivity.class);
    }
}
