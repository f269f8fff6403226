/*
 * Bottom popup that lets the user pick a playback speed from five fixed choices, then applies it
 * to the shared player when the cancel view is tapped. onCreate restores the last chosen index
 * from preferences under "sudu", fills the five labels and binds a single-select grid adapter that
 * highlights the row whose index equals pos. Tapping an item only updates pos. The index is saved
 * and the speed pushed to PlayerService in onViewClicked, which then dismisses the popup. If the
 * player is not playing at that moment, a pause command carrying the current position is also sent
 * to the service through an Intent.
 */
package com.solvalia.lalifa.ui.common.choosePop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.adapter.SelectableAdapter;
import com.solvalia.lalifa.adapter.VVholder;
import com.solvalia.lalifa.music.AppConstantUtil;
import com.solvalia.lalifa.music.PlayerService;
import com.solvalia.lalifa.utils.PreferencesManager;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

//音乐播放的时候的设置
public class MusicSuduPop extends BottomPopupView {
    @BindView(R.id.singName_tv)
    TextView singNameTv;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.fragmet_good_stand)
    LinearLayout fragmetGoodStand;
    private SelectableAdapter<String> adapter;
    private int num = 0;
    private int mType;
    /**
     * Context used for the adapter, the grid layout manager and the service Intent; only the
     * two-argument constructor sets it.
     */
    private Context mContent;
    private List<String> list = new ArrayList<>();
    /**
     * Player instance fetched in onCreate; when it is null, onViewClicked skips saving and the
     * speed change but still dismisses.
     */
    private PlayerService playerService;
    public MusicSuduPop(@NonNull Context context) {
        super(context);
    }
    public MusicSuduPop(@NonNull Context context, int type) {
        super(context);
        mType = type;
        mContent = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_fragment_music_sudu;
    }

    @SuppressLint("HandlerLeak")
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 4001:
                    Object response = msg.obj;
                    break;
                case 4002:
                    int type1 = msg.arg1;
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate() {
        super.onCreate();
        playerService = PlayerService.getInstance();
        // Restores the saved index, defaulting to 0 (the "1X" entry), so the grid opens with the
        // saved speed highlighted; it runs before the adapter is created and draws its rows.
        pos = PreferencesManager.getInstance().getInt("sudu", 0);
        ButterKnife.bind(this);
        // List order defines the index-to-speed mapping used in onViewClicked, e.g. index 2 is
        // "1.5X" and maps to 1.5f, so both must be changed together.
        list.add("1X");
        list.add("1.25X");
        list.add("1.5X");
        list.add("1.75X");
        list.add("2X");
        adapter = new SelectableAdapter<String>(mContent,
                list, R.layout.item_sudu_sel, SelectableAdapter.ESelectMode.SINGLE) {
            @Override
            public void setViewData(VVholder holder, String data, int position) {
                LinearLayout ll = (LinearLayout) holder.getView(R.id.ll);
                TextView title_tv = (TextView) holder.getView(R.id.title_tv);
                title_tv.setText(data);
                // Highlight rule: only the row whose position equals the outer pos gets the yellow
                // shape and orange text; every other row is reset to gray, which matters because
                // holders are reused.
                if (pos == position) {
                    ll.setBackgroundResource(R.drawable.shape_yellow2_circle);
                    title_tv.setTextColor(getResources().getColor(R.color.txt_FF7519));
                } else {
                    ll.setBackgroundResource(R.drawable.shape_gray2_circle);
                    title_tv.setTextColor(getResources().getColor(R.color.txt_333333));
                }
            }

            @Override
            public void setListener(VVholder holder, View itemview) {
                holder.setOnclickListener(R.id.ll);

            }

            @Override
            public void onClickBack(View view, int pos, VVholder holder) {
                /* 返回单选的数据 */

                doSelect(getItem(pos));
                // The callback parameter shadows the field, so the outer instance is named
                // explicitly; the new index reaches preferences and the player only when the
                // cancel view is tapped.
                MusicSuduPop.this.pos = pos;
            }

        };
        // Five columns so all five speeds sit in one row; the decoration uses the same span count,
        // a spacing of 20 and includes the outer edges.
        recycler.setLayoutManager(new GridLayoutManager(mContent, 5));
        recycler.addItemDecoration(new GridSpacingItemDecoration(5, 20, true));
        recycler.setAdapter(adapter);
    }

    /**
     * Selected speed index, expected 0..4, shared by the highlight check, the item click callback
     * and onViewClicked.
     */
    private int pos = 0;

    @OnClick({R.id.cancel_tv})
    public void onViewClicked() {
        if (playerService != null) {
            // Position is read before the speed changes and is only used by the pause command
            // below.
            int mCurrentPosition = playerService.getmCurrentPosition();
            PreferencesManager.getInstance().putInt("sudu", pos);
            // Each case sets the same speed in both branches; the branches differ only in that a
            // stopped player is also sent a pause command. An index outside 0..4 matches no case,
            // so the speed is left unchanged although the index was already saved.
            switch (pos) {
                case 0:
                    if (playerService.isPlaying()) {
                        playerService.changeplayerSpeed(1f);
                    } else {
                        playerService.changeplayerSpeed(1f);
                        pause(mCurrentPosition);
                    }

                    break;
                case 1:
                    if (playerService.isPlaying()) {
                        playerService.changeplayerSpeed(1.25f);
                    } else {
                        playerService.changeplayerSpeed(1.25f);
                        pause(mCurrentPosition);
                    }
                    break;
                case 2:
                    if (playerService.isPlaying()) {
                        playerService.changeplayerSpeed(1.5f);
                    } else {
                        playerService.changeplayerSpeed(1.5f);
                        pause(mCurrentPosition);
                    }
                    break;
                case 3:
                    if (playerService.isPlaying()) {
                        playerService.changeplayerSpeed(1.75f);
                    } else {
                        playerService.changeplayerSpeed(1.75f);
                        pause(mCurrentPosition);
                    }
                    break;
                case 4:
                    if (playerService.isPlaying()) {
                        playerService.changeplayerSpeed(2f);//改变倍速
                    } else {
                        playerService.changeplayerSpeed(2f);
                        pause(mCurrentPosition);
                    }
                    break;
            }
        }
        dismiss();
    }

    /**
     * Builds an explicit Intent to PlayerService with the position and PAUSE_MSG as extras and
     * delivers it with startService; what happens next depends on how the service reads those
     * extras. Relies on mContent being set.
     */
    public void pause(int currentPosition) {
        Intent intent = new Intent();
        intent.setAction("com.syk.media.MUSIC_SERVICE");
        intent.setClass(mContent, PlayerService.class);
        intent.putExtra("position", currentPosition);
        intent.putExtra("MSG", AppConstantUtil.PAUSE_MSG);
        mContent.startService(intent);
    }
}
