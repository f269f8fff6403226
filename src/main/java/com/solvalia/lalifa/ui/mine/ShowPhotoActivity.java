/*
 * Full-screen photo browser: onInitView reads a start index, a type flag and a list of
 * PhotoDetailBean from the launching intent, and setTabView puts one PhotoFragment per photo into
 * a ViewPager with an "n/total" counter. Swiping posts message 123 through the handler so
 * handleMsg refreshes the counter. When the user is logged in, the collect view sends the current
 * photo's id through UserApi, and the reply is handled in handleMsg.
 */
package com.solvalia.lalifa.ui.mine;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvalia.base.adapter.PagerAdapter;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.widget.tablayout.SlidingTabLayout;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.home.frament.PhotoFragment;
import com.solvalia.lalifa.ui.home.mode.PhotoDetailBean;
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

///照片

public class ShowPhotoActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.add_iv)
    ImageView addIv;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.collect_tv)
    TextView collectTv;
    private PagerAdapter mPageAdapter;

    private List<String> mTitle = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Index of the shown page; it starts from the intent extra and is updated in onPageSelected,
     * so collect targets the photo on screen.
     */
    private int pos = 0;
    private int type = 0;
    NewsResponse<String> result;
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_show_photo;
    }

    private int current = 1;
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // page indicator update posted from the page change listener
            case 123:
                // arg1 holds the zero-based position, so page 2 of 5 displays "3/5".
                numTv.setText((msg.arg1+1)+"/"+mTitle.size());
                break;
            // The reply is cast inside try, so a payload that is not a NewsResponse, or is null,
            // only prints a stack trace after the progress dialog is hidden.
            case  4001:
                hideProgress();
                try {
                     result = (NewsResponse<String>) msg.obj;
                    showMessage(result.getMsg());
                }catch (Exception e){
                    e.printStackTrace();
                }

                break;

            case  4002:
                hideProgress();
                result = (NewsResponse<String>) msg.obj;
                // Only request code 2040, the one collect passes to UserApi, is acted on: it shows
                // the reply text and posts "collect" on mRxManager for listeners of that tag.
                switch (msg.arg1) {
                    case 2040:
                        showMessage(result.getMsg());
                        mRxManager.post("collect", "cg");
                        break;
                }
                break;
        }
    }


    @Override
    protected void onInitView() {
        super.onInitView();
        pos = getIntent().getIntExtra("pos", 0);
        type = getIntent().getIntExtra("type", 0);
        // The extra replaces the empty default list, and it has to be read before setTabView,
        // which builds the pages from it.
        list = (List<PhotoDetailBean>) getIntent().getSerializableExtra("data");
        if(type== 1){
            collectTv.setVisibility(View.GONE);
        }else{
            collectTv.setVisibility(View.GONE);
        }
        setTabView();
    }

    private List<PhotoDetailBean> list = new ArrayList<>();

    private void setTabView() {
        mFragments.clear();
        for (int i = 0; i < list.size(); i++) {
            // Titles are empty strings, one per photo, so mTitle.size() serves as the photo count
            // in the counter text.
            mTitle.add("");
            mFragments.add(PhotoFragment.newInstance(list.get(i).getImage(),list.get(i).getName()));
        }

        mPageAdapter = new PagerAdapter(getSupportFragmentManager(),
                mFragments, mTitle);
        viewpager.setAdapter(mPageAdapter);
        // With pos 0 and 4 photos, the counter starts at "1/4".
        viewpager.setCurrentItem(pos);
        numTv.setText((pos+1)+"/"+mTitle.size());
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pos = position;
                Message msg = new Message();
                msg.what = 123;
                msg.arg1 = position;
                handler.sendMessage(msg);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.back_iv, R.id.num_tv, R.id.collect_tv,})
    public void onViewClicked(View view) {
        // back_iv closes the screen; collect_tv opens the login screen without collecting when no
        // user is logged in; num_tv, though bound, matches no case and does nothing.
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.collect_tv:
                if(!UserUtil.isLogin()){
                    UiManager.switcher(mContext, LoginActivity.class);
                }else {
                    collect();
                }
                break;
        }
    }

    private void collect() {
        showProgress("");
        Map map = new HashMap<>();
        // Uses pos, so the photo collected is the page last reported by onPageSelected, or the
        // start index if no swipe happened.
        map.put("id", list.get(pos).getId());
        UserApi.getMethod(handler, mContext, 2040, 2040, map, "http://admin.app.example/api/pray/imgCollect", (BaseActivity) mContext);
    }

}
