/*
 * A centered confirmation popup whose confirm button sends a request carrying the stored id and
 * type, then reacts to the result through its handler. del builds the parameter map and passes the
 * handler to UserApi.postMethod with request code 2061. The handler shows the response message for
 * message 4001. For 4002 with arg1 2061 it dismisses the popup, shows the message and posts an
 * event through RxManager. Only the three-argument constructor sets activity, id and type, which
 * del relies on.
 */
package com.solvalia.lalifa.ui.common.choosePop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.solvalia.base.control.ToastUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.weight.baserx.RxManager;

import java.util.HashMap;
import java.util.Map;

public class DelPop extends CenterPopupView {
    @BindView(R.id.sure_tv)
    TextView sureTv;
    @BindView(R.id.fragmet_good_stand)
    LinearLayout fragmetGoodStand;
    private int mPosition =0;


    /**
     * Used to post the msg event once the 2061 result reaches the handler.
     */
    private RxManager rxManager = new RxManager();

    private Activity activity;
    private int type;
    private int id;

    public DelPop(@io.reactivex.annotations.NonNull Activity context,int type,int id) {
        super(context);
        this.type =type;
        this.id =id;
        this.activity =context;
    }

    @SuppressLint("HandlerLeak")
    protected Handler handler = new Handler() {
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case 4001:
                    try {
                         // A failed cast or null payload is caught and printed, so the popup stays
                         // open with no toast.
                         ToastUtil.show(((NewsResponse)msg.obj).getMsg(), getContext());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case 4002:
                    // Cast before arg1 is checked, so any 4002 message must carry a NewsResponse.
                    NewsResponse response =(NewsResponse)msg.obj;
                    switch (msg.arg1){
                        case 2061:
                            dismiss();
                            ToastUtil.show(response.getMsg(), getContext());
                            // Posts the value cg under the msg tag so that anything subscribed
                            // through RxManager is notified.
                            rxManager.post("msg","cg");
                            break;

                    }
                    break;
            }

        }
    };

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }


    public DelPop(@io.reactivex.annotations.NonNull Context context) {
        super(context);
    }
    @OnClick(R.id.sure_tv)
    public void onViewClicked() {
        del();
    }

    //删除动态
    private void del() {
        Map<String,Object> map =new HashMap<>();
        map.put("msg_id", id);
        map.put("type", type);
        // state is fixed at 3 for every request from this popup; only msg_id and type vary.
        map.put("state",3);
        // The cast requires the Activity given to the constructor to be a BaseActivity; the
        // handler matches arg1 against this same 2061.
        UserApi.postMethod(handler, activity, 2061,2061, map, "http://admin.musiclib.example/api/dynamic/read",(BaseActivity)activity);
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_del;
    }
}
