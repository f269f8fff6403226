/*
 * Shows a horizontally paged list of image URLs for the current track, with a "page/total" counter
 * and previous and next arrows. Track data arrives as a MusicDetailbean on the "data" event. A
 * local track or an empty score list hides the pager, shows noTv and sets the counter to "0/0".
 * Otherwise the URLs replace list and the view returns to page 0. The fields pos and total are
 * shared by the event handler, the scroll listener and the arrow clicks, and each keeps numTv in
 * step with them; the scroll listener passes its update to handleMsg through message 123.
 */
package com.solvalia.lalifa.ui.home.frament;

import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvalia.base.control.Glides;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.adapter.SelectableAdapter;
import com.solvalia.lalifa.adapter.VVholder;
import com.solvalia.lalifa.base.BaseFragment;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.home.mode.MusicDetaiTopBean;
import com.solvalia.lalifa.ui.home.mode.MusicDetailbean;
import com.solvalia.lalifa.utils.PreferencesManager;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MusicGepuFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.no_tv)
    TextView noTv;
    @BindView(R.id.pre_iv)
    ImageView preIv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.next_iv)
    ImageView nextIv;


    private MusicDetailbean detailbean;
    private String content;
    private SelectableAdapter<String> adapter;
    /**
     * Backing list given to the adapter; each "data" event clears and refills it in place rather
     * than replacing it.
     */
    private List<String> list = new ArrayList<>();
    LinearLayoutManager linearLayoutManager;
    /**
     * Zero-based index of the page shown; numTv displays it as pos+1, so index 2 of 5 pages reads
     * "3/5".
     */
    private int pos = 0;
    /**
     * Number of pages in list, or 0 when there is nothing to show; the arrows use it as the upper
     * bound for pos.
     */
    private int total = 0;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                hideProgress();
                break;
            case 4002:
                hideProgress();
                // For this message obj carries a NewsResponse and arg1 carries the request code
                // that picks the branch below.
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2057:
                        MusicDetaiTopBean topBean = GsonUtil.map2Bean((Map<String, Object>) response.getDataObject(), MusicDetaiTopBean.class);
                        if (topBean != null) {
                            detailbean = topBean.getMusic_info();
                        }
                        break;
                }
                break;
            // Sent by the scroll listener after it updates pos, so the counter text is set from
            // handleMsg.
            case 123:
                numTv.setText((pos + 1) + "/" + total);
                break;
        }
    }

    public static MusicGepuFragment newInstance() {
        return new MusicGepuFragment();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_music_gepu;
    }


    @Override
    protected void onInitView() {
        super.onInitView();
        adapter = new SelectableAdapter<String>(mContext, list, R.layout.item_gepu, SelectableAdapter.ESelectMode.SINGLE) {
            @Override
            public void setListener(VVholder holder, View layout) {

            }

            // Here pos is the adapter position parameter, which hides the field of the same name.
            // The first page never shows the no_tv overlay; later pages show it unless the
            // is_member preference equals "1", so for a non-member page 0 is visible and page 1 is
            // covered.
            @Override
            public void setViewData(VVholder holder, String s, int pos) {
                ImageView imageIv = holder.getView(R.id.image_iv);
                Glides.getInstance().load(mContext,s,imageIv);
                holder.setVisible(false,R.id.no_tv);
                if (pos != 0) {
                    if (PreferencesManager.getInstance().getString("is_member", "0").equals("1")) {
                        holder.setVisible(false,R.id.no_tv);
                    }else {
                        holder.setVisible(true,R.id.no_tv);
                    }
                }else {
                    holder.setVisible(false,  R.id.no_tv);
                }
            }

            @Override
            public void onClickBack(View view, int pos, VVholder vVholder) {

            }
        };

        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adapter);

        // PagerSnapHelper settles each fling on a single item, so the first visible item after
        // scrolling is the page in view.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recycler);

        recycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recomputed on each scroll state change; with snapping, the value read when
                // scrolling goes idle is the snapped page.
                pos = linearLayoutManager.findFirstVisibleItemPosition();
                handler.sendEmptyMessage(123);

            }
        });

        mRxManager.on("data", new Consumer<MusicDetailbean>() {
            @Override
            public void accept(MusicDetailbean bean) throws Exception {
                if (bean != null) {
                    detailbean = bean;
                    // A local track gets no pages, whatever its score list holds.
                    if (detailbean.isLocal()) {
                        pos = 0;
                        total = 0;
                        numTv.setText("0/0");
                        recycler.setVisibility(View.GONE);
                        noTv.setVisibility(View.VISIBLE);
                    } else {
                        // Only a non-null, non-empty score list fills the pager; with three URLs
                        // the counter starts at "1/3".
                        if (detailbean.getMusic_score() != null && detailbean.getMusic_score().size()>0) {
                            Log.d("aaa", detailbean.getMusic_score().size() + "-------");
                            list.clear();
                            list.addAll(detailbean.getMusic_score());
                            pos = 0;
                            total = list.size();
                            numTv.setText((pos + 1) + "/" + total);
                            noTv.setVisibility(View.GONE);
                            recycler.setVisibility(View.VISIBLE);
                            adapter.update(list);
                            // Jumping back to item 0 keeps the visible page matching pos, which
                            // was just reset.
                            recycler.scrollToPosition(0);
                        } else {
                            list.clear();
                            pos = 0;
                            total = 0;
                            numTv.setText("0/0");
                            noTv.setVisibility(View.VISIBLE);
                            recycler.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }



    @OnClick({R.id.next_iv, R.id.pre_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_iv:
                // Arrows do nothing while there are no pages. pos moves, and the counter,
                // selection and scroll update, only while it stays within 0..total-1.
                if (total > 0) {
                    if (pos + 1 < total) {
                        pos++;
                        numTv.setText((pos + 1) + "/" + total);
                        // Marks the new page as selected in the single-select adapter before
                        // scrolling it into view.
                        adapter.doSelect(list.get(pos));
                        recycler.scrollToPosition(pos);
                    }
                }
                break;
            case R.id.pre_iv:
                if (total > 0) {
                    // With pos at 0 the previous arrow does nothing, so pos never goes negative.
                    if (pos > 0) {
                        pos--;
                        numTv.setText((pos + 1) + "/" + total);
                        adapter.doSelect(list.get(pos));
                        recycler.scrollToPosition(pos);
                    }
                }
                break;
        }
    }


}
