/*
 * Two-button confirm dialog whose title, body, button labels and mode come from the fragment
 * arguments. onCreate copies the arguments into fields, onCreateView binds the views, and
 * onInitView fills them, using default labels when a button text is null or empty. Each button
 * first calls its listener, if one is set, then dismisses the dialog. Type 1 hides the left button
 * and its divider and consumes the back key, so the dialog cannot be closed with it.
 */
package com.solvalia.lalifa.ui.common.choosePop;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.BaseDialogFragment;

public class OperationDialogFragment extends BaseDialogFragment {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_left)
    TextView btnLeft;
    @BindView(R.id.btn_right)
    TextView btnRight;
    /**
     * Returned by bind in onCreateView and released in onDestroyView; the view fields are valid
     * only between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.line)
    TextView line;
    private String title;
    private String content;
    private String leftBtn;
    private String rightBtn;

    private OnOperationConfirmListen mOnOperationConfirmListen;
    private OnOperationCancelListen mOnOperationCancelListen;
    /**
     * Stays -1 when there are no arguments; getInt gives 0 for a missing "type" key, so only an
     * explicit 1 turns on the single-button mode.
     */
    private int type = -1;

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_fragment_operation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here, before the view exists, because onInitView relies on these
        // fields to fill the views.
        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("title");
            content = arguments.getString("content");
            leftBtn = arguments.getString("leftBtn");
            rightBtn = arguments.getString("rightBtn");
            type = arguments.getInt("type");
        }
    }

    @Override
    protected void onInitView() {
        tvTitle.setText(title);
        tvContent.setText(content);
        // Empty or null labels fall back to the defaults, so callers may pass only the texts they
        // want to change.
        btnLeft.setText(!StringUtil.isNullOrEmpty(leftBtn) ? leftBtn : "再想想");
        btnRight.setText(!StringUtil.isNullOrEmpty(rightBtn) ? rightBtn : "确定");
        if (type == 1) {
            btnLeft.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            // With the left button gone, the right button gets its own drawable.
            btnRight.setBackground(mContext.getResources().getDrawable(R.drawable.shape_crile_bian_main));
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                    // Returning true consumes both the down and up events of the back key, so the
                    // dialog stays open; every other key is passed on.
                    if (i == keyEvent.KEYCODE_BACK) {
                        return true;
                    }
                    return false;
                }
            });
        }
    }


    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class has created the view; tvTitle and the other fields are null
        // until this runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The listener runs before dismiss, while the dialog is still showing; with no listener set,
     * the tap only closes the dialog.
     */
    @OnClick({R.id.btn_left, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                if (mOnOperationCancelListen != null)
                    mOnOperationCancelListen.setOperationCancel();
                dismiss();
                break;
            case R.id.btn_right:
                if (mOnOperationConfirmListen != null)
                    mOnOperationConfirmListen.setOperationConfirm();
                dismiss();
                break;
        }
    }


    /**
     * Callback for the right button, set through setOnOperationConfirmListen.
     */
    public interface OnOperationConfirmListen {
        void setOperationConfirm();
    }

    /**
     * Callback for the left button, which is hidden in type 1.
     */
    public interface OnOperationCancelListen {
        void setOperationCancel();
    }

    public void setOnOperationConfirmListen(OnOperationConfirmListen mOnOperationConfirmListen) {
        this.mOnOperationConfirmListen = mOnOperationConfirmListen;
    }

    public void setOnOperationCancelListen(OnOperationCancelListen mOnOperationCancelListen) {
        this.mOnOperationCancelListen = mOnOperationCancelListen;
    }

}
