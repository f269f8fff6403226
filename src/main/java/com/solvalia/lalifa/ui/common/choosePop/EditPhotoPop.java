/*
 * A bottom popup with a text field limited to 10 characters, a live counter, and three clickable
 * views that each just close it. onCreate binds the views and attaches a watcher to the field. Its
 * afterTextChanged either records the length in num and posts 234, or posts 123 once the length
 * passes 10. The handler then writes the counter, or pins it at the maximum and shows a toast,
 * with num carrying the length between the two.
 */
package com.solvalia.lalifa.ui.common.choosePop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.solvalia.base.control.ToastUtil;
import com.solvalia.lalifa.R;

import io.reactivex.annotations.NonNull;

public class EditPhotoPop extends BottomPopupView {
    @BindView(R.id.singName_tv)
    TextView singNameTv;
    @BindView(R.id.input_ed)
    EditText inputEd;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    @BindView(R.id.fragmet_good_stand)
    RelativeLayout fragmetGoodStand;


    /**
     * Only the two-argument constructor sets this; the over-limit toast reads it.
     */
    private Context mContent;
    private int mType;
    /**
     * Last accepted length, from 0 to 10, written by the watcher before it posts 234.
     */
    private int num = 0;

    @SuppressLint("HandlerLeak")
    protected Handler handler = new Handler() {
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case 4001:
                    Object object = msg.obj;
                    break;
                case 4002:
                    int what = msg.arg1;
                    break;
                case 123:
                    // At 11 or more characters num is not updated, so the counter here shows a
                    // fixed maximum rather than num.
                    numTv.setText("10/10");
                    ToastUtil.show("输入的内容不能多于10字", mContent);
                    break;
                case 234:
                    numTv.setText(num + "/10");
                    break;
            }

        }
    };

    public EditPhotoPop(@NonNull Context context) {
        super(context);
    }

    public EditPhotoPop(@io.reactivex.annotations.NonNull Context context, int type) {
        super(context);
        mType = type;
        mContent = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Views are null until this bind call, so the watcher must be attached after it.
        ButterKnife.bind(this);
        inputEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: a 10-character text posts 234 and shows 10/10 through num; one more
                // character gives length 11 and posts 123 instead.
                if (s.length() > 10) {
                    handler.sendEmptyMessage(123);
                } else {
                    num = s.length();
                    handler.sendEmptyMessage(234);
                }

            }

        });
    }

    @OnClick({R.id.cancel_tv, R.id.sure_tv, R.id.fragmet_good_stand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.sure_tv:
                dismiss();
                break;
            // Tapping the layout itself also closes the popup, the same as cancel and confirm.
            case R.id.fragmet_good_stand:
                dismiss();
                break;
        }
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_edit_photo;
    }


}
