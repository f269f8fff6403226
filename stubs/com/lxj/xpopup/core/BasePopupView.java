// Stand-in for XPopup 1.x BasePopupView: only what this app calls. show() adds the popup to the
// activity's decor view (so its views sit in a window); the first show inflates
// getImplLayoutId() into it and calls onCreate(). The screen behind is dimmed, and a tap outside the
// content closes the popup.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setOnClickListener(v -> dismiss());
    }

    protected abstract int getImplLayoutId();

    abstract int contentGravity();

    /** Height cap of the content in px; 0 means none. */
    protected int getMaxHeight() {
        return 0;
    }

    protected void initPopupContent() {
        View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        ((LayoutParams) content.getLayoutParams()).gravity = contentGravity();
        content.setClickable(true);
        addView(content);
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (getParent() == null) {
            Context context = getContext();
            while (!(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            ((ViewGroup) ((Activity) context).getWindow().getDecorView())
                    .addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (!created) {
                created = true;
                initPopupContent();
                onCreate();
            }
            onShow();
        }
        return this;
    }

    public void dismiss() {
        if (getParent() != null) {
            onDismiss();
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        super.measureChildWithMargins(child, widthSpec, widthUsed, heightSpec, heightUsed);
        int max = getMaxHeight();
        if (max > 0 && child.getMeasuredHeight() > max) {
            child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY));
        }
    }
}
