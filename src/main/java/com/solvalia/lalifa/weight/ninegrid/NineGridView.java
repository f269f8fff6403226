/*
 * Shows up to nine images as square cells, three per row, each loaded through Glides. Cell size is
 * derived from the measured width minus padding and the two gaps. onMeasure sizes every child to
 * that square and sets the height from the row count. onLayout positions the cells by index.
 * setUrlList replaces all children.
 */
package com.solvalia.lalifa.weight.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvalia.base.control.Glides;

import java.util.List;

/**
 * Grid of up to nine images, three to a row, square cells separated by the spacing (px).
 */
public class NineGridView extends ViewGroup {
    private static final int COLUMNS = 3;
    /**
     * Starts at 0, so cells touch until setSpacing is called.
     */
    private float spacing;

    public NineGridView(Context context) {
        super(context);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
        requestLayout();
    }

    public void setUrlList(List<String> urls) {
        removeAllViews();
        // URLs beyond the ninth are ignored.
        for (int i = 0; i < Math.min(9, urls.size()); i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(image);
            Glides.getInstance().load(getContext(), urls.get(i), image);
        }
    }

    private int cell() {
        // With width 330, no padding and spacing 15, the cell is (330 − 30) / 3 = 100 px.
        return (int) ((getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - spacing * (COLUMNS - 1)) / COLUMNS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is set first because cell() reads getMeasuredWidth. The height is fixed after
        // the rows are known.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
        int cell = cell();
        // The row count is rounded up, so 4 images take 2 rows and 0 images take none.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        // Two rows of 100 px cells with 15 px spacing give 2·100 + 15 = 215 px.
        int height = rows == 0 ? 0 : (int) (rows * cell + (rows - 1) * spacing);
        setMeasuredDimension(getMeasuredWidth(), height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cell();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Index 4 is column 1, row 1. With 100 px cells and 15 px spacing it sits at 115, 115
            // inside the padding.
            int left = getPaddingLeft() + (int) ((i % COLUMNS) * (cell + spacing));
            int top = getPaddingTop() + (int) ((i / COLUMNS) * (cell + spacing));
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
