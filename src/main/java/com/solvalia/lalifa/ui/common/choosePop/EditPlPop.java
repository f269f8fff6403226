/*
 * Shows a bottom popup where the user writes a reply to a comment and sends it. On creation it
 * binds its views, focuses the input field, opens the soft keyboard after a short delay and
 * watches the text length. Tapping send requires a login and non-empty text; add() then posts the
 * topic ids, the comment id and the text through UserApi. The answer comes back as a message to
 * the handler, which shows the server's message and, for the request tagged 2029, clears the field
 * and dismisses the popup. Dismissing hides the keyboard before the base class finishes.
 */
package com.solvalia.lalifa.ui.common.choosePop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.solvalia.base.control.ToastUtil;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.ui.maitian.mode.CommentBean;
import com.solvalia.lalifa.utils.UserUtil;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class EditPlPop extends BottomPopupView {
    @BindView(R.id.input_ed)
    EditText inputEd;
    @BindView(R.id.send_tv)
    TextView sendTv;
    @BindView(R.id.bot_rl)
    RelativeLayout botRl;
    @BindView(R.id.fragmet_good_stand)
    RelativeLayout fragmetGoodStand;
    private Activity mContent;
    private int mType;
    /**
     * Holds the last response taken from a handler message; each new message overwrites it.
     */
    NewsResponse<String> result;
    private CommentBean bean;
    @SuppressLint("HandlerLeak")
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 4001:
                    // Only this branch is guarded, so a failed cast or a null result here prints
                    // the stack trace instead of crashing.
                    try {
                        result = (NewsResponse<String>) msg.obj;
                        ToastUtil.show(result.getMsg(), mContent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 4002:
                    result = (NewsResponse<String>) msg.obj;
                    // arg1 carries the request tag; only 2029, the tag add() sends, gets a
                    // response, and other tags fall through silently.
                    switch (msg.arg1) {
                        case 2029:
                            inputEd.setText("");
                            ToastUtil.show(result.getMsg(), mContent);
                            dismiss();
                            break;
                    }
                    break;
                // Posted by the text watcher on every edit while the text is over 500 characters;
                // the text is not trimmed, so each further keystroke shows the toast again.
                case 123:
                    ToastUtil.show("输入的内容不能多于500字", mContent);
                    break;
                case 234:
                    break;
            }

        }
    };
    private int num = 0;

    /**
     * Sets mContent and bean, which send, the toasts, keyboard hiding and add() all read. mContent
     * must also be a BaseActivity, because add() casts it.
     */
    public EditPlPop(@NonNull Activity mContent, CommentBean bean) {
        super(mContent);
        this.bean = bean;
        this.mContent = mContent;
    }

    /**
     * Leaves mContent and bean unset; the methods that read them rely on the Activity constructor.
     */
    public EditPlPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come first, because inputEd is null until ButterKnife assigns it and
        // openKeyboard uses it at once.
        ButterKnife.bind(this);
        openKeyboard(inputEd);
        inputEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //这个方法是在文本字符串s中，在start这个位置开始的count个字符即将被长度为after的新文本所替代时，调用此方法。
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //这个方法是在文本字符串s中，在start这个位置，上一个长为before的字符串刚刚被替换成了一个新的长为count的字符串。
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, pasting 501 characters posts 123, while a 500-character text
                // records 500 in num and posts 234.
                if (s.length() > 500) {
                    handler.sendEmptyMessage(123);
                } else {
                    num = s.length();
                    handler.sendEmptyMessage(234);
                }

            }
        });
    }

    @OnClick(R.id.send_tv)
    public void onViewClicked() {
        // Login is checked before the text, so a user who is not logged in is sent to
        // LoginActivity even with an empty field.
        if (!UserUtil.isLogin()) {
            UiManager.switcher(mContent, LoginActivity.class);
            return;
        }
        if (StringUtil.isNullOrEmpty(inputEd.getText().toString())) {
            ToastUtil.show("输入的内容不能为空", mContent);
        } else {
            add();
        }
    }

    @Override
    protected void onDismiss() {
        // Runs hintKbTwo before the base dismissal, using mContent's currently focused window.
        hintKbTwo();
        super.onDismiss();
    }

    /**
     * Static, so it works on any EditText. Focus is enabled and requested first, and the keyboard
     * is asked for 100 ms later on a Timer thread. The timer cancels itself after its single run,
     * which ends that thread.
     */
    public static void openKeyboard(final EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        //请求获得焦点
        editText.requestFocus();
        //调用系统输入法
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
                timer.cancel();
            }
        };
        timer.schedule(task, 100);
    }

    /**
     * 隐藏软件盘
     */
    public void hintKbTwo() {
        // Does nothing when the input method is not active, nothing has focus, or the focused view
        // has no window token. HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED
        // on screen.
        InputMethodManager imm = (InputMethodManager) mContent.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && mContent.getCurrentFocus() != null) {
            if (mContent.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(mContent.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    //添加评论
    private void add() {
        Map<String, Object> map = new HashMap<>();
        // Topic id and type come from the bean, and comment_id is the bean's own id, so the new
        // text is posted against that comment.
        map.put("topic_id", bean.getTopic_id());
        map.put("topic_type", bean.getTopic_type());
        map.put("content", inputEd.getText().toString());
        map.put("comment_id", bean.getId());
        // The 2029 tag is what the handler's 4002 branch compares arg1 with. The cast throws
        // ClassCastException if mContent is not a BaseActivity.
        UserApi.postMethod(handler, mContent, 2029, 2029, map, "https://admin.app.example/api/user/comment", (BaseActivity) mContent);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_edit_pl;
    }
}
