/*
 * onCreate records the screen width and registers the activity with AppManager. It then sets the
 * layout, binds the views and calls onInitView, so subclasses can use bound fields there.
 * onDestroy undoes this in turn: it dismisses the dialog, drops pending handler messages, disposes
 * subscriptions added through addDisposable, clears mRxManager and unregisters the activity.
 * Progress, toasts, keyboard hiding and image preview are shared helpers for subclasses and their
 * fragments.
 */
package com.solvalia.lalifa.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.solvalia.base.AppManager;
import com.solvalia.lalifa.music.PlayerService;
import com.solvalia.lalifa.utils.PictureShowUtil;
import com.solvalia.lalifa.weight.baserx.RxManager;

import java.util.List;

import butterknife.ButterKnife;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of every screen: sets the layout, binds the views, then calls onInitView. Replies of
 * UserApi arrive through handler at handleMsg; their subscriptions end with the screen.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set at construction to the activity itself, so subclass field initialisers can hold it.
     * Resources are not ready until onCreate.
     */
    protected Context mContext = this;
    protected RxManager mRxManager = new RxManager();
    protected PlayerService playerService;
    protected int displayWidth;
    /**
     * The handler is bound to the main looper, so handleMsg runs on the UI thread whichever thread
     * sent the message; returning true marks the message as handled.
     */
    protected Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        handleMsg(msg);
        return true;
    });
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ProgressDialog progressDialog;

    protected abstract int getLayoutResource();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        displayWidth = getResources().getDisplayMetrics().widthPixels;
        // The activity is registered here and removed in onDestroy, so
        // AppManager.finishAllActivity can close it.
        AppManager.getAppManager().addActivity(this);
        setContentView(getLayoutResource());
        ButterKnife.bind(this);
        onInitView();
    }

    protected void onInitView() {
    }

    protected void handleMsg(Message msg) {
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showProgress(String message) {
        // One dialog is reused for the activity's lifetime, and later calls only replace its
        // message.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(message);
        // Skips showing the dialog while the activity is finishing, when its window may already be
        // going away.
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void hintKbTwo() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public int getStatusBarHeight() {
        // Looks up the platform's status_bar_height dimension by name and returns 0 if it is not
        // defined.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    public void startPreview(List<String> urls, int position) {
        PictureShowUtil.imageShow(this, position, urls);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog so it does not outlive the activity's window.
        hideProgress();
        // A null token removes every pending message and callback, so no late reply reaches
        // handleMsg after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        // clear disposes every subscription added so far but leaves the container usable, unlike
        // dispose.
        disposables.clear();
        mRxManager.clear();
        AppManager.getAppManager().removeActivity(this);
    }
}
