/*
 * A centered popup that lists the play queue, showing its size and one row per MusicInfo, with the
 * row at mPosition highlighted. Tapping a row starts PlayerService with a play command for that
 * track and closes the popup. Tapping a row's delete icon removes the track through PlayerService,
 * shifts mPosition and reloads the list from the service. onCreate reads mp3Infos, which only the
 * three-argument constructor sets, so that constructor is the one to use before showing the popup.
 */
package com.solvalia.lalifa.ui.common.choosePop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.solvalia.base.control.ToastUtil;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.adapter.SelectableAdapter;
import com.solvalia.lalifa.adapter.VVholder;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.music.AppConstantUtil;
import com.solvalia.lalifa.music.PlayerService;
import com.solvalia.lalifa.music.model.MusicInfo;
import com.solvalia.lalifa.utils.ScreenSizeUtil;
import com.solvalia.lalifa.weight.baserx.RxManager;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * @explain:播放列表
 */
public class MusicListPop extends CenterPopupView {


    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.add_iv)
    ImageView addIv;
    @BindView(R.id.mode_iv)
    ImageView modeIv;
    @BindView(R.id.del_iv)
    ImageView delIv;
    @BindView(R.id.add_tv)
    TextView addTv;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ll)
    LinearLayout ll;

    @SuppressLint("HandlerLeak")
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 4001:
                    if (msg.obj != null) {
                        NewsResponse result = (NewsResponse) msg.obj;
                    }
                    break;
                case 4002:
                    NewsResponse result = (NewsResponse) msg.obj;
                    break;
            }
        }
    };
    private RxManager rxManager = new RxManager();
    private List<String> list = new ArrayList<>();
    /**
     * Index of the playing track, used to highlight its row and to refuse deleting it.
     */
    private int mPosition = 0;
    private PlayerService playerService;
    private int type;
    private SelectableAdapter<MusicInfo> adapter;
    private List<MusicInfo> mp3Infos;
    private Activity activity;

    public MusicListPop(@NonNull Context context) {
        super(context);
    }

    public MusicListPop(@NonNull Activity activity, int type) {
        super(activity);
        this.type = type;
        this.activity = activity;
    }

    public MusicListPop(@NonNull Activity activity, int position, List<MusicInfo> mp3Infos) {
        super(activity);
        this.mPosition = position;
        this.activity = activity;
        this.mp3Infos = mp3Infos;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_fragment_music_list;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);

        playerService = PlayerService.getInstance();
        // Shows the count in brackets, for example "(12)" for twelve tracks.
        numTv.setText("(" + mp3Infos.size() + ")");

        // The adapter uses single-selection mode over the queue list and the item_music_list row
        // layout.
        adapter = new SelectableAdapter<MusicInfo>(getContext(), mp3Infos, R.layout.item_music_list, SelectableAdapter.ESelectMode.SINGLE) {
            @Override
            public void setViewData(VVholder holder, MusicInfo data, int position) {
                TextView tv = (TextView) holder.getView(R.id.title_tv);
                String musicName = data.musicName;
                String artist = data.artist;
                // A name "A" with artist "B" gives "A--B"; name "A" with no artist gives "A--未知";
                // no name with artist "B" gives "未知B", because the separator is only added after a
                // real name.
                holder.setText(R.id.title_tv, (!StringUtil.isNullOrEmpty(musicName) ? musicName + "--" : "未知") + (!StringUtil.isNullOrEmpty(artist) ? artist : "未知"));
                // Only the row at mPosition turns red, and every other row gets the normal text
                // color, so recycled rows never keep a stale highlight.
                if (mPosition == position) {
                    tv.setTextColor(MusicListPop.this.getResources().getColor(R.color.red_btn_bg_color));
                } else {
                    tv.setTextColor(MusicListPop.this.getResources().getColor(R.color.txt_333333));
                }
            }

            @Override
            public void setListener(VVholder holder, View view) {
                // Both the row and its delete icon report to onClickBack, which tells them apart
                // by view id.
                holder.setOnclickListener(R.id.ll);
                holder.setOnclickListener(R.id.del_iv);
            }

            @Override
            public void onClickBack(View v, int position, VVholder holder) {
                switch (v.getId()) {
                    case R.id.ll:
                        // Plays the tapped track's data as the url. mPosition is not updated
                        // because the popup closes straight away.
                        play(mp3Infos.get(position).data, position);
                        dismiss();
                        break;
                    case R.id.del_iv:
                        //删除
                        if (mPosition == position) {
                            ToastUtil.show("当前歌曲正在播放，无法删除", MusicListPop.this.getContext());
                            return;
                        }
                        playerService.del(position);
                        // A deleted row before the playing one shifts it up by one: with mPosition
                        // 3, deleting index 1 makes it 2, so the highlight stays on the same song.
                        if (position < mPosition) {
                            mPosition--;
                        }
                        // The list is read again from the service after the delete, then both the
                        // count and the adapter are refreshed from it.
                        mp3Infos = playerService.getMp3Infos();
                        numTv.setText("(" + mp3Infos.size() + ")");
                        adapter.update(mp3Infos);
                        break;
                    default:
                        break;
                }
            }
        };
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);

    }

    /**
     * 弹窗最大高度为屏幕高度的0.6
     */
    @Override
    protected int getMaxHeight() {
        // On a screen 1280 pixels tall this gives 768; the cast drops any fraction.
        return (int) (ScreenSizeUtil.getScreenHeight(activity)*0.6);
    }

    @OnClick({R.id.mode_iv, R.id.add_tv, R.id.del_iv, R.id.add_iv})
    public void onViewClicked(View view) {
        // 这些按钮暂不处理点击
        view.getId();
    }


    /**
     * Packs the track url, its queue index and the PLAY_MSG command as extras, then starts
     * PlayerService with them.
     */
    public void play(String url, int position) {
        Intent intent = new Intent();
        intent.setAction("com.syk.media.MUSIC_SERVICE");
        // setClass makes the intent explicit, so PlayerService receives it whatever the action
        // string is.
        intent.setClass(activity, PlayerService.class);
        intent.putExtra("url", url);
        intent.putExtra("position", position);
        intent.putExtra("MSG", AppConstantUtil.PLAY_MSG);
        activity.startService(intent);
    }

}
