package com.solvalia.base.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

/**
 * Send-code countdown: the TextView shows the seconds left and can't be tapped until the end.
 * The two colours (resource ids, 0 = unchanged) are the text colours while counting and after.
 */
public class TimeCountTextViewUtil extends CountDownTimer {

    private final TextView view;
    private final Context context;
    private final int countingColor;
    private final int idleColor;

    public TimeCountTextViewUtil(TextView view, long millisInFuture, long countDownInterval,
                                 Context context, int countingColor, int idleColor) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        this.context = context;
        this.countingColor = countingColor;
        this.idleColor = idleColor;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setClickable(false);
        view.setEnabled(false);
        view.setText((millisUntilFinished + 999) / 1000 + "s");
        setColor(countingColor);
    }

    @Override
    public void onFinish() {
        view.setClickable(true);
        view.setEnabled(true);
        view.setText("获取验证码");
        setColor(idleColor);
    }

    private void setColor(int color) {
        if (color != 0) {
            view.setTextColor(ContextCompat.getColor(context, color));
        }
    }
}
