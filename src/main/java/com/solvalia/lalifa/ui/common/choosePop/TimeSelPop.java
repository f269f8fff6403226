/*
 * A centred popup where the user types a number of minutes. Confirming posts that number through
 * RxManager under the "time" tag and closes the popup; cancelling just closes it. ButterKnife.bind
 * in onCreate wires timeEd and both buttons through TimeSelPop_ViewBinding.
 */
package com.solvalia.lalifa.ui.common.choosePop;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.solvalia.base.control.ToastUtil;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.baserx.RxManager;

import io.reactivex.annotations.NonNull;

/**
 * @explain:自定义定时关闭（分钟）
 */
public class TimeSelPop extends CenterPopupView {
    @BindView(R.id.time_ed)
    EditText timeEd;
    /**
     * One RxManager per popup, used here only to post and never to subscribe.
     */
    private RxManager rxManager = new RxManager();

    public TimeSelPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_fragment_time_sel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before any click, because timeEd stays null until the binding has been made.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.cancel_tv, R.id.sure_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.sure_tv:
                String time = timeEd.getText().toString().trim();
                // Empty input or zero shows the toast and keeps the popup open; for example, " 15
                // " trims to "15", passes this check and is posted as 15.
                if (StringUtil.isNullOrEmpty(time) || Integer.parseInt(time) == 0) {
                    ToastUtil.show("请输入定时分钟数", getContext());
                    return;
                }
                // The text is parsed a second time here, and subscribers to "time" receive the
                // resulting Integer.
                rxManager.post("time", Integer.parseInt(time));
                dismiss();
                break;
        }
    }
}
