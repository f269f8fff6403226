/*
 * Shows a centered popup listing a few choices picked by the type given to the constructor.
 * Tapping a row stores its index, posts the chosen value through an RxManager event whose key
 * depends on the type, and closes the popup. onCreate binds views with ButterKnife before it fills
 * the list and builds the adapter, so the type must be set before the popup is shown. For type 2,
 * an extra row opens a TimeSelPop and dismisses this popup.
 */
package com.solvalia.lalifa.ui.common.choosePop;

import android.annotation.SuppressLint;
import android.content.Context;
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

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.adapter.SelectableAdapter;
import com.solvalia.lalifa.adapter.VVholder;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.weight.baserx.RxManager;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class SelPop extends CenterPopupView {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.zidingyi_ll)
    LinearLayout zidingyiLl;
    @BindView(R.id.sel_iv)
    ImageView selIv;
    @BindView(R.id.sel_ll)
    LinearLayout selLl;
    @BindView(R.id.ll)
    LinearLayout ll;
    private SelectableAdapter<String> adapter;
    /**
     * Casts 4001 and 4002 payloads to NewsResponse, but every arg1 value reaches only a default
     * branch, so a message here leaves the popup unchanged.
     */
    @SuppressLint("HandlerLeak")
    protected Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 4001:
                    if (msg.obj != null) {
                        NewsResponse data = (NewsResponse) msg.obj;
                        switch (msg.arg1) {

                            default:
                                break;

                        }
                    }
                    break;
                case 4002:
                    NewsResponse data = (NewsResponse) msg.obj;
                    switch (msg.arg1) {
                        default:
                            break;

                    }
                    break;
                default:
            }
        }
    };
    private RxManager rxManager = new RxManager();
    private List<String> list = new ArrayList<>();
    /**
     * Picks the list contents and the event key. 0 gives two entries posted under "feedback", 1
     * gives two posted under "gender", 2 gives four timer entries posted under "time". Any other
     * value leaves the list empty.
     */
    private int type;
    /**
     * Index of the row drawn with the selected icon. It starts at 0, so the first row of types 0
     * and 1 shows as chosen; type 2 resets it to -1 so no row does.
     */
    private int mPosition = 0;

    /**
     * Leaves type at 0, so this popup shows the two type-0 entries.
     */
    public SelPop(@NonNull Context context) {
        super(context);
    }

    public SelPop(@NonNull Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before the switch, because type 2 sets the visibility and text of bound views
        // that are null until binding.
        ButterKnife.bind(this);
        switch (type) {
            case 0:
                list.add("问题");
                list.add("建议");
                break;
            case 1:
                list.add("男");
                list.add("女");
                break;
            case 2:
                // Type 2 shows the title and the custom-time row and hides selLl; with -1 no timer
                // option starts highlighted.
                mPosition = -1;
                titleTv.setVisibility(View.VISIBLE);
                zidingyiLl.setVisibility(View.VISIBLE);
                selLl.setVisibility(View.GONE);
                titleTv.setText("定时停止播放");
                list.add("关闭定时");
                list.add("10分钟后");
                list.add("20分钟后");
                list.add("30分钟后");
                break;
            default:
                break;
        }
        // SINGLE mode with R.layout.item_sel rows; the overrides below draw each row, attach its
        // click target and handle the tap.
        adapter = new SelectableAdapter<String>(getContext(), list, R.layout.item_sel, SelectableAdapter.ESelectMode.SINGLE) {
            @Override
            public void setViewData(VVholder holder, String item, int viewType) {
                holder.setText(R.id.title_tv, item);
                ImageView iv = (ImageView) holder.getView(R.id.image_iv);
                // The row's viewType argument is compared with mPosition, so the selected icon
                // appears only where that value equals the stored index.
                if (mPosition == viewType) {
                    iv.setImageResource(R.drawable.pinzhi_yes);
                } else {
                    iv.setImageResource(R.drawable.pinzhi_no);
                }
            }

            @Override
            public void setListener(VVholder holder, View view) {
                // Registers the row's R.id.ll view, so taps on it reach onClickBack with the row
                // position.
                holder.setOnclickListener(R.id.ll);
            }

            @Override
            public void onClickBack(View v, int position, VVholder holder) {
                // Stored before posting; the popup is dismissed right after, so the new highlight
                // is not redrawn here.
                mPosition = position;
                switch (type) {
                    case 0:
                        rxManager.post("feedback", getItem(position));
                        break;
                    case 1:
                        rxManager.post("gender", getItem(position));
                        break;
                    case 2:
                        // Maps a timer row to minutes. Position 2 posts 20 under "time", and
                        // position 0 posts 0 for the off entry. A position outside 0..3 posts
                        // nothing but still dismisses.
                        switch (position) {
                            case 0:
                                rxManager.post("time", 0);
                                break;
                            case 1:
                                rxManager.post("time", 10);
                                break;
                            case 2:
                                rxManager.post("time", 20);
                                break;
                            case 3:
                                rxManager.post("time", 30);
                                break;
                        }

                        break;
                    default:
                        break;
                }
                dismiss();
            }
        };
        // Lays the choices out in a vertical list.
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_fragment_sel;
    }

    @OnClick({R.id.zidingyi_ll, R.id.sel_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Shows a TimeSelPop first, then closes this popup, so the two are never open
            // together.
            case R.id.zidingyi_ll:
                new XPopup.Builder(getContext())
                        .asCustom(new TimeSelPop(getContext()))
                        .show();
                dismiss();
                break;
            // Clicks on selLl do nothing.
            case R.id.sel_ll:
                break;
        }
    }
}
