// Stand-in for HappyPlayer's MusicSeekBar: a drawn seek bar (track, progress, thumb) that the user
// drags; while dragged, progress set from outside is ignored.
package com.zlm.libs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MusicSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private int max;
    private int progress;
    private int progressColor = 0xFFFFFFFF;
    private int thumbColor = 0xFFFFFFFF;
    private boolean tracking;
    private OnMusicListener onMusicListener;

    public MusicSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        if (!tracking) {
            this.progress = progress;
            invalidate();
        }
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public void setThumbColor(int color) {
        thumbColor = color;
        invalidate();
    }

    public void setOnMusicListener(OnMusicListener onMusicListener) {
        this.onMusicListener = onMusicListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize((int) (24 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = 6 * density;
        float left = radius;
        float right = getWidth() - radius;
        float y = getHeight() / 2f;
        float x = max > 0 ? left + (right - left) * Math.min(Math.max(progress, 0), max) / max : left;
        paint.setStrokeWidth(2 * density);
        paint.setColor(0xFFCCCCCC);
        canvas.drawLine(left, y, right, y, paint);
        paint.setColor(progressColor);
        canvas.drawLine(left, y, x, y, paint);
        paint.setColor(thumbColor);
        canvas.drawCircle(x, y, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (max <= 0) {
            return false;
        }
        float radius = 6 * density;
        float fraction = (event.getX() - radius) / (getWidth() - 2 * radius);
        progress = (int) (max * Math.min(Math.max(fraction, 0f), 1f));
        invalidate();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (onMusicListener != null) {
                    onMusicListener.onTrackingTouchStart(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (onMusicListener != null) {
                    onMusicListener.onProgressChanged(this);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                if (onMusicListener != null) {
                    onMusicListener.onTrackingTouchFinish(this);
                }
                break;
        }
        return true;
    }

    public interface OnMusicListener {
        void onTrackingTouchStart(MusicSeekBar musicSeekBar);

        void onTrackingTouchFinish(MusicSeekBar musicSeekBar);

        void onProgressChanged(MusicSeekBar musicSeekBar);

        String getTimeText();

        String getLrcText();
    }
}
