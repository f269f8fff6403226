/*
 * A title bar built entirely in code as a RelativeLayout. It has a 44dp square image button on the
 * left, a single-line centred title, and a 44dp square text button on the right. Callers set the
 * title, icon, visibility and click listeners through setters. setBgColor also recolours the
 * activity's status bar so both match.
 */
package com.solvalia.lalifa.weight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar: a left button, a centred title and a right button (text), built in code.
 */
public class MyTitleView extends RelativeLayout {

    public interface LeftBtnListener {
        void onLeftBtnClick();
    }

    public interface RightBtnListener {
        void onRightBtnClick();
    }

    private final ImageView ivLeft;
    private final TextView tvTitle;
    /**
     * Public so callers can style the right-hand text directly besides the setters below.
     */
    public TextView iv_right;

    public MyTitleView(Context context) {
        this(context, null);
    }

    public MyTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 44dp converted to pixels. At density 3 this is 132 px, and it is used as both the width
        // and height of each side button.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        ivLeft = new ImageView(context);
        ivLeft.setScaleType(ImageView.ScaleType.CENTER);
        LayoutParams lp = new LayoutParams(size, size);
        lp.addRule(ALIGN_PARENT_LEFT);
        lp.addRule(CENTER_VERTICAL);
        addView(ivLeft, lp);

        tvTitle = new TextView(context);
        // The size is in sp, so it scales with the user's font setting.
        tvTitle.setTextSize(17);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setSingleLine();
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(tvTitle, lp);

        iv_right = new TextView(context);
        iv_right.setGravity(Gravity.CENTER);
        // Each side gets a quarter of the button size as padding, 33 px at density 3, leaving the
        // middle half of the fixed-width square for the text.
        iv_right.setPadding(size / 4, 0, size / 4, 0);
        lp = new LayoutParams(size, size);
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.addRule(CENTER_VERTICAL);
        addView(iv_right, lp);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Style 2 is a white bar; the others leave the page behind it visible. The status bar takes the
     * bar's colour.
     */
    public void setBgColor(int style, Activity activity) {
        int color = style == 2 ? Color.WHITE : Color.TRANSPARENT;
        setBackgroundColor(color);
        // setStatusBarColor exists only from Lollipop on; older devices change only the bar's own
        // background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(color);
        }
    }

    public void setLeftBackGround(int resId) {
        ivLeft.setImageResource(resId);
    }

    public void setLeftButtonVisibility(int visibility) {
        ivLeft.setVisibility(visibility);
    }

    public void setLeftBtnListener(final LeftBtnListener listener) {
        // The listener is called on click, so a null listener fails at that click, not here.
        ivLeft.setOnClickListener(v -> listener.onLeftBtnClick());
    }

    public void setRightText(String text) {
        iv_right.setText(text);
    }

    public void setRightSize(float sp) {
        iv_right.setTextSize(sp);
    }

    public void setRightColor(int color) {
        iv_right.setTextColor(color);
    }

    public void setRightButtonVisibility(int visibility) {
        iv_right.setVisibility(visibility);
    }

    public void setRightBtnListener(final RightBtnListener listener) {
        iv_right.setOnClickListener(v -> listener.onRightBtnClick());
    }
}
