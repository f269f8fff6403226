/*
 * Draws a light-grey full ring and, over it, an orange arc from the top clockwise covering the
 * current percentage. setCurrent stores the value and asks for a redraw.
 */
package com.solvalia.lalifa.weight.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Progress ring around the mini player's cover; the current value is a percentage (0 to 100).
 */
public class CircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int current;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The 4dp stroke is converted to pixels, for example 12 px at density 3.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2;
        // The oval is inset by half the stroke so the stroke is not clipped at the view's edges.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#FF7519"));
        // -90° is the top of the ring. A value of 25 sweeps 90°, a quarter ring. The value is not
        // clamped, so anything above 100 still draws a full circle.
        canvas.drawArc(oval, -90, 360f * current / 100, false, paint);
    }
}
