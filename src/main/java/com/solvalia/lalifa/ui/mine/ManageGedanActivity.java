/*
 * Lets the user pick several playlists from a list passed in by the caller and delete them in one
 * request. onInitView reads "type" and "data" from the intent, builds a multi-select adapter over
 * that list and turns off both refresh directions. Tapping sel_iv collects the selected ids, and
 * del posts them with code 2013. handleMsg then shows the reply, closes the screen and posts an
 * "addgedan" event so subscribers can react.
 */
package com.solvalia.lalifa.ui.mine;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.base.control.Glides;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.adapter.SelectableAdapter;
import com.solvalia.lalifa.adapter.VVholder;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.mine.mode.GedanBean;
import com.solvalia.lalifa.utils.NumberUtil;
import com.solvalia.lalifa.weight.MyTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManageGedanActivity extends BaseActivity {


    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.sel_iv)
    ImageView selIv;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.bot_rl)
    RelativeLayout botRl;

    private SelectableAdapter<GedanBean> adapter;
    /**
     * Taken from the "type" extra, defaulting to 0, and sent unchanged with every delete request.
     */
    private int type;
    /**
     * Replaced in onInitView by the "data" extra; the adapter and onClickBack both read this same
     * list.
     */
    private List<GedanBean> list = new ArrayList<>();

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                hideProgress();
                // Only arg1 2013 is handled; its obj is shown as text when present.
                switch (msg.arg1) {
                    case 2013:
                        if (msg.obj != null) {
                            showMessage(msg.obj.toString());
                        }
                        break;
                }
                break;
            case 4002:
                hideProgress();
                NewsResponse<String> result = (NewsResponse<String>) msg.obj;
                switch (msg.arg1) {
                    case 2013:
                        showMessage(result.getMsg());
                        // finish does not stop this method, so the event below is still posted;
                        // listeners of "addgedan" receive "cg".
                        finish();
                        mRxManager.post("addgedan", "cg");
                        break;
                }
                break;
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        type = getIntent().getIntExtra("type", 0);
        // The extra must be a serializable List of GedanBean for this cast to hold.
        list = (List<GedanBean>) getIntent().getSerializableExtra("data");
        topTitle.setTitle("歌单管理");
        topTitle.setBgColor(2, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);// 是否显示返回按钮
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {

            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });
        // The right side shows a close text whose listener only finishes, without the keyboard
        // hiding the left button does first.
        topTitle.setRightText("关闭");
        topTitle.setRightSize(15);
        topTitle.setRightColor(getResources().getColor(R.color.txt_666666));
        //设置右边图片大小
        RelativeLayout.LayoutParams rightlp = (RelativeLayout.LayoutParams) topTitle.iv_right.getLayoutParams();
        // The right icon's size is reset to wrap its content.
        rightlp.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        rightlp.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        topTitle.iv_right.setLayoutParams(rightlp);
        topTitle.setRightBtnListener(new MyTitleView.RightBtnListener() {

            @Override
            public void onRightBtnClick() {
                finish();

            }
        });

        // MULTI mode lets several rows be selected at once; isSelected reads that state in
        // setViewData, and getSelectedList reads it when deleting.
        adapter = new SelectableAdapter<GedanBean>(mContext, list, R.layout.item_gedan_manage, SelectableAdapter.ESelectMode.MULTI) {
            @Override
            public void setViewData(VVholder holder, GedanBean item, int pos) {
                //歌手图像
                ImageView imvTX = (ImageView) holder.getView(R.id.singer_iv);
                //设置图片
                Glides.getInstance().load(mContext, item.getCover(), imvTX, R.drawable.default_1_1);
                holder.setText(R.id.title_tv, !StringUtil.isNullOrEmpty(item.getName()) ? item.getName() : "");
                // A missing count shows 0 with the same suffix and skips NumberUtil.moneyNoZero.
                holder.setText(R.id.name_tv, !StringUtil.isNullOrEmpty(item.getSheet_music_count()) ? NumberUtil.moneyNoZero(item.getSheet_music_count()) + "首" : "0首");
                // The tick icon is chosen from isSelected every time a row is bound.
                if (this.isSelected(pos)) {
                    holder.setImageRes(R.drawable.sel_yes, R.id.sel_iv);
                } else {
                    holder.setImageRes(R.drawable.sel_no, R.id.sel_iv);
                }

            }

            @Override
            public void setListener(VVholder holder, View convertView) {
                // Clicks on the row's ll view come back through onClickBack with the row index.
                holder.setOnclickListener(R.id.ll);
            }

            @Override
            public void onClickBack(View view, int index, VVholder holder) {
                // The item is looked up by index in the activity's list, the same list given to
                // the adapter.
                this.doSelect(ManageGedanActivity.this.list.get(index));
            }


        };
        recycler.setLayoutManager(new LinearLayoutManager(mContext)); // 创建布局管理
        recycler.setAdapter(adapter);
        // Both refresh and load-more are off; the rows come only from the intent extra.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);


    }

    @OnClick(R.id.sel_iv)
    public void onViewClicked() {
        // With nothing selected, only a prompt is shown and no request is sent.
        if (adapter.getSelectedList().size() > 0) {
            List<String> list = new ArrayList<String>();
            list.clear();
            for (int i = 0; i < adapter.getSelectedList().size(); i++) {
                // Each id passes through NumberUtil.moneyNoZero, so the request carries its
                // formatted text rather than the raw value.
                list.add(NumberUtil.moneyNoZero(adapter.getSelectedList().get(i).getId()));
            }
            del(list);
        } else {
            showMessage("请选择要删除的歌单");
        }

    }

    private void del(List<String> list) {
        showProgress("");
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        // Ids are joined with commas, so three selected playlists give one string with three
        // values and two commas.
        map.put("ids", StringUtil.listToString(list, ','));
        // 2013 here is the number handleMsg compares with arg1.
        UserApi.postMethod(handler, mContext, 2013, 2013, map, "http://api.example/api/song_sheet/sheetDel", (BaseActivity) mContext);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_gedan_managel;
    }
}
