// Stand-in for LrcView 2.x (me.wcy.lrcview): shows the lines of an .lrc file around the one playing
// now; dragging the lines and letting go reports the time of the line in the middle.
package me.wcy.lrcview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LrcView extends View {
    private static final Pattern TIME = Pattern.compile("\\[(\\d+):(\\d+(?:\\.\\d+)?)\\]");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineHeight;
    private final List<Long> times = new ArrayList<>();
    private final List<String> texts = new ArrayList<>();
    private String label = "";
    private int current;
    private float dragOffset;
    private float lastY;
    private OnPlayClickListener onPlayClickListener;

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        lineHeight = paint.getTextSize() * 2;
    }

    // Lines read "[mm:ss.xx]text", with one or more time tags; other lines are skipped.
    public void loadLrc(File lrcFile) {
        // The file is read and parsed on the calling thread here, while LrcView 2.x loads it in
        // the background and redraws when done.
        TreeMap<Long, String> lines = new TreeMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(lrcFile), "UTF-8"))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                Matcher matcher = TIME.matcher(line);
                int end = 0;
                List<Long> lineTimes = new ArrayList<>();
                while (matcher.find() && matcher.start() == end) {
                    lineTimes.add(Long.parseLong(matcher.group(1)) * 60000 + (long) (Double.parseDouble(matcher.group(2)) * 1000));
                    end = matcher.end();
                }
                for (Long time : lineTimes) {
                    lines.put(time, line.substring(end).trim());
                }
            }
        } catch (IOException e) {
            lines.clear();
        }
        times.clear();
        texts.clear();
        for (Map.Entry<Long, String> line : lines.entrySet()) {
            times.add(line.getKey());
            texts.add(line.getValue());
        }
        current = 0;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setDraggable(boolean draggable, OnPlayClickListener onPlayClickListener) {
        this.onPlayClickListener = draggable ? onPlayClickListener : null;
    }

    public void updateTime(long time) {
        int line = 0;
        while (line + 1 < times.size() && times.get(line + 1) <= time) {
            line++;
        }
        if (line != current) {
            // Jumps to the new line at once, while LrcView 2.x scrolls to it with an animation.
            current = line;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f;
        float middle = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2;
        if (texts.isEmpty()) {
            paint.setColor(0xFFFFFFFF);
            canvas.drawText(label, x, middle, paint);
            return;
        }
        for (int i = 0; i < texts.size(); i++) {
            float y = middle + (i - current) * lineHeight + dragOffset;
            if (y > -lineHeight && y < getHeight() + lineHeight) {
                paint.setColor(i == current ? 0xFFFF7519 : 0xAAFFFFFF);
                canvas.drawText(texts.get(i), x, y, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onPlayClickListener == null || texts.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Letting go reports the middle line right away, while LrcView 2.x shows a
                // timeline and play button during the drag and calls onPlayClick only when that
                // button is tapped.
                int line = Math.min(Math.max(Math.round(current - dragOffset / lineHeight), 0), texts.size() - 1);
                dragOffset = 0;
                if (line != current && onPlayClickListener.onPlayClick(this, times.get(line))) {
                    current = line;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                break;
        }
        return true;
    }

    public interface OnPlayClickListener {
        boolean onPlayClick(LrcView view, long time);
    }
}
