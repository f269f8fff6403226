/*
 * A ViewGroup that places its visible children in reading order and starts a new row whenever the
 * next child would pass the right edge. Measuring and layout share place(). Measuring calls it
 * only to learn the total height, and layout calls it again with the final width to position the
 * children. Row height is the tallest child in that row.
 */
package com.solvalia.lalifa.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right, wrapping to a new line when one does not fit.
 */
public class GridAdaptationLayout extends ViewGroup {

    public GridAdaptationLayout(Context context) {
        super(context);
    }

    public GridAdaptationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Each child may be at most as wide as the space inside the padding. Child height is left
        // unconstrained.
        measureChildren(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
        int height = place(width, false);
        // The width is taken from the spec as given, while the height is the rows' total clamped
        // by the parent's spec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        place(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    /**
     * Walks the children in rows of the given width; lays them out when asked. Returns the height used.
     */
    private int place(int width, boolean layout) {
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // The x > 0 test keeps a child wider than the row from leaving an empty row before it.
            // With width 300 and three 120-wide children, the third sees 240 + 120 > 300 and wraps
            // to the next row.
            if (x > 0 && x + w > width) {
                x = 0;
                y += lineHeight;
                lineHeight = 0;
            }
            if (layout) {
                child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            }
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // The height used is the top of the last row plus its height, which is 0 when no child is
        // visible.
        return y + lineHeight;
    }
}
