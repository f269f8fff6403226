package com.solvalia.lalifa.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.solvalia.lalifa.weight.baserx.RxManager;

import butterknife.ButterKnife;

/**
 * Base of the tab and page fragments: inflates the layout and binds it, then calls onInitView once
 * the subclass's onCreateView has returned, for each view made. mContext is the host BaseActivity.
 * The listeners and requests onInitView starts belong to that view and end with it.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    protected RxManager mRxManager = new RxManager();
    protected int displayWidth;
    protected Handler handler = viewHandler();

    protected abstract int getLayoutResource();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = getActivity();
        displayWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResource(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onInitView();
    }

    protected void onInitView() {
    }

    /**
     * Replies reach handleMsg through the handler of the view that asked; once that view is gone,
     * handler is a new one and they change nothing.
     */
    private Handler viewHandler() {
        return new Handler(Looper.getMainLooper(), msg -> {
            if (msg.getTarget() == handler) {
                handleMsg(msg);
            }
            return true;
        });
    }

    protected void handleMsg(Message msg) {
    }

    public void showMessage(String message) {
        if (mContext != null) {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
    }

    public void showProgress(String message) {
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showProgress(message);
        }
    }

    public void hideProgress() {
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).hideProgress();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
        handler = viewHandler();
        mRxManager.clear();
    }
}
