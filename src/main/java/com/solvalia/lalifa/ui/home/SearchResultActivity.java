/*
 * Shows search results for one keyword across four tabs, each a fragment created with the keyword
 * from the "content" intent extra. A new search from the keyboard's search action or the search
 * button writes the word into every tab fragment's arguments and posts it as a "content" event
 * through mRxManager. The keyboard path also checks for empty input and records the word in a
 * search history saved through PreferencesManager; the button path does neither.
 */
package com.solvalia.lalifa.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvalia.base.adapter.PagerAdapter;
import com.solvalia.base.control.ToastUtil;
import com.solvalia.base.util.StringUtil;
import com.solvalia.base.widget.tablayout.SlidingTabLayout;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.SearchBean;
import com.solvalia.lalifa.ui.home.frament.SearchGedanFragment;
import com.solvalia.lalifa.ui.home.frament.SearchGedanFragment1;
import com.solvalia.lalifa.ui.home.frament.SearchSingerFragment;
import com.solvalia.lalifa.ui.home.frament.SearchSongFragment;
import com.solvalia.lalifa.utils.PreferencesManager;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends BaseActivity {


    @BindView(R.id.viewTopStatus)
    View viewTopStatus;
    @BindView(R.id.back_btn)
    RelativeLayout backBtn;
    @BindView(R.id.et_screen_search)
    EditText etScreenSearch;
    @BindView(R.id.btn_search)
    TextView btnSearch;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private PagerAdapter mPageAdapter;
    /**
     * mTitle and mFragments are parallel lists: the title at index i labels the fragment at index
     * i in the pager and tab strip.
     */
    private List<String> mTitle = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String content = "";
    /**
     * Kept newest first, with no two entries of the same name, because keepWord moves a repeated
     * word to the front instead of adding it again.
     */
    private List<SearchBean> mHistory = new ArrayList<>();//搜索历史

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // The starting keyword is read once here and given both to the search box and to each
        // fragment built in setTabView.
        content = getIntent().getStringExtra("content");

        etScreenSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; any other action returns false so
                // the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    ((InputMethodManager) etScreenSearch.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus()
                                            .getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    // The check uses the untrimmed text, so the history gets the trimmed word
                    // while the fragments get the text exactly as typed.
                    if (!StringUtil.isNullOrEmpty(etScreenSearch.getText().toString())) {
                        keepWord(etScreenSearch.getText().toString().trim());
                        search(etScreenSearch.getText().toString());
                    } else {
                        ToastUtil.show("请输入搜索关键词", mContext);
                    }
                    return true;
                }
                return false;
            }
        });
        // The saved history is loaded before any search can run, so keepWord adds to the stored
        // list rather than replacing it.
        mHistory.addAll(PreferencesManager.getInstance().getArray());
        etScreenSearch.setText(content);
        setTabView();
    }

    private void setTabView() {
        mFragments.clear();
        mTitle.add("歌曲");
        mTitle.add("歌单");
        mTitle.add("专辑");
        mTitle.add("歌手");
        mFragments.add(SearchSongFragment.newInstance(content));
        // The two sheet-style tabs are built from different fragment classes and get 0 and 1 as
        // their first argument.
        mFragments.add(SearchGedanFragment.newInstance(0,content));
        mFragments.add(SearchGedanFragment1.newInstance(1,content));
        mFragments.add(SearchSingerFragment.newInstance(content));
        // The adapter must be set on the pager before setViewPager, because the tab layout builds
        // its tabs from the pager's adapter.
        mPageAdapter = new PagerAdapter(getSupportFragmentManager(), mFragments, mTitle);
        viewPager.setAdapter(mPageAdapter);
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
    }

    /**
     * Tabs with a view follow the "content" event; the word is also kept in every tab's arguments,
     * which a tab reads when its view is made anew.
     */
    private void search(String word) {
        // A fragment built without an arguments Bundle would throw here, so every fragment added
        // in setTabView must carry one.
        for (Fragment fragment : mFragments) {
            fragment.getArguments().putString("content", word);
        }
        // Keys on "content", the same key written into the arguments above, so live tabs and tabs
        // rebuilt later both get the new word.
        mRxManager.post("content", word);
    }

    /**
     * Example: history [a, b, c] and word b; b is found at index 1 and removed, giving [a, c],
     * then added in front, giving [b, a, c], and the whole list is saved. The list has no size
     * cap.
     */
    private void keepWord(String word) {
        for (int i = 0; i < mHistory.size(); i++) {
            if (word.equals(mHistory.get(i).getName())) {
                mHistory.remove(i);
                // Stopping at the first match avoids the index shift that removal causes; this is
                // enough because the list never holds two entries of the same name.
                break;
            }
        }
        SearchBean searchTime = new SearchBean();
        searchTime.setName(word);
        mHistory.add(0, searchTime);
        PreferencesManager.getInstance().setArray(mHistory);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Field lookups and click handlers are attached here. Any code that touches a bound view
        // needs this bind to have run first.
        ButterKnife.bind(this);

    }


    @OnClick({R.id.back_btn, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.btn_search:
                // The button runs the search directly, so an empty box sends an empty word to
                // every tab.
                search(etScreenSearch.getText().toString());
                break;
        }
    }
}
