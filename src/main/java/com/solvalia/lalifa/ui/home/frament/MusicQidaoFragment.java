/*
 * Shows a paged song list for one category id in a RecyclerView with pull-to-refresh and
 * load-more. onInitView reads the id from the arguments, attaches a SongAdapter to the shared
 * list, installs the two refresh listeners and requests the first page. getData sends cate_id,
 * page and limit to UserApi.getMethod with this fragment's handler. handleMsg takes the reply: it
 * stops the refresh animations, replaces or extends list and notifies the adapter. pageIndex is
 * the only paging state: refresh sets it to 1, load-more raises it before requesting, and the 4001
 * branch lowers it again.
 */
package com.solvalia.lalifa.ui.home.frament;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.base.BaseFragment;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.home.adpter.SongAdapter;
import com.solvalia.lalifa.ui.home.mode.HomeSongTopBean;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MusicQidaoFragment extends BaseFragment {
    Unbinder unbinder;
    private int type;
    private int id;
    private SongAdapter adapter;
    /**
     * The same list object is handed to SongAdapter, so handleMsg changes it in place and only has
     * to call notifyDataSetChanged.
     */
    private List<MusicBean> list = new ArrayList<>();
    private int userId = -1;
    private int itemIndex = -1;
    /**
     * Page number sent with every request, starting at 1.
     */
    private int pageIndex = 1;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.paly_ll)
    LinearLayout palyLl;
    @BindView(R.id.down_ll)
    LinearLayout downLl;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_music;
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // 4001 stops the progress and both refresh animations, steps a failed load-more page
            // back and leaves list as it was.
            case 4001:
                hideProgress();
                if (pageIndex > 1) {
                    pageIndex--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                break;
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                // Only replies whose arg1 is 2036 are handled, the code getData passes to
                // UserApi.getMethod; any other arg1 just hides the progress.
                switch (msg.arg1) {
                    case 2036:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // getDataObject is cast to a map and converted into a HomeSongTopBean.
                        HomeSongTopBean homeSongTopBean = GsonUtil.map2Bean((Map<String, Object>) response.getDataObject(), HomeSongTopBean.class);
                        // Page 1 replaces the list and later pages append: if each page brings 10
                        // songs, a refresh shows 10 and the next load-more for page 2 makes 20.
                        if (pageIndex == 1) {
                            list.clear();
                        }
                        // A null or empty music_info adds nothing, but the adapter is still
                        // notified, so a cleared first page shows as empty.
                        if (homeSongTopBean.getMusic_info() != null && homeSongTopBean.getMusic_info().size() > 0) {
                            list.addAll(homeSongTopBean.getMusic_info());
                        }
                        adapter.notifyDataSetChanged();
                        break;
                }
                break;
        }
    }

    public static MusicQidaoFragment newInstance(int type, int id) {
        MusicQidaoFragment fragment = new MusicQidaoFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // getArguments is non-null only when the fragment was made through newInstance; only id is
        // read back.
        id = getArguments().getInt("id");
        adapter = new SongAdapter(mContext, list);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageIndex = 1;
                getData();
            }
        });
        // pageIndex is raised before getData. If page 3 fails, the 4001 branch drops it to 2, so
        // the next load-more asks for page 3 again.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                pageIndex++;
                getData();
            }
        });
        // First load, with pageIndex still at 1.
        getData();
    }

    @OnClick({R.id.paly_ll, R.id.down_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.paly_ll:
                break;
            case R.id.down_ll:
                break;
        }
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("cate_id", id);
        params.put("page", pageIndex);
        params.put("limit", 10);
        // mContext is cast to BaseActivity, so the hosting activity must be one or the cast
        // throws.
        UserApi.getMethod(handler, mContext, 2036, 2036, params, "http://admin.example/api/music_lib/musicHouse", (BaseActivity) mContext);
    }

}
