/*
 * Builds one TextView per adapter page in setViewPager and then follows the pager as its
 * page-change listener. onPageScrolled stores currentTab and currentOffset, and onDraw uses them
 * to slide the underline between tab centres. onPageSelected recolours the tabs and scrolls the
 * chosen one to the middle. setViewPager must be called first, with an adapter already set;
 * setCurrentTab dereferences viewPager.
 */
package com.solvalia.base.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tab strip over a ViewPager: one tab per page titled by the adapter's page titles, an underline
 * under the current tab, and a red dot per tab (showMsg/hideMsg).
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private static final int SELECT_COLOR = Color.parseColor("#FF7519");
    private static final int UNSELECT_COLOR = Color.parseColor("#666666");

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int currentTab;
    /**
     * The fraction from 0 to 1 of the way from currentTab toward the next page, as reported while
     * the pager scrolls.
     */
    private float currentOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the container to the full width when the tabs are narrower, so the weight-1
        // tabs share that width evenly.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default, and without this line the underline would never be
        // drawn.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(SELECT_COLOR);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Removing before adding keeps the listener from being registered twice when setViewPager
        // is called again.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        // Each call rebuilds the tabs from the current adapter, so this method also refreshes the
        // titles after the adapter changes.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(dp2px(15), dp2px(10), dp2px(15), dp2px(10));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap only moves the pager. The colours and the underline then follow from
                    // the pager's own callbacks.
                    SlidingTabLayout.this.viewPager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        }
        // Starts from the pager's current page with no scroll in progress, so the first draw sits
        // exactly under that tab.
        currentTab = viewPager.getCurrentItem();
        currentOffset = 0;
        updateTabs();
    }

    public void setCurrentTab(int position) {
        viewPager.setCurrentItem(position);
    }

    public void showMsg(int position) {
        // getChildAt returns null for an index out of range, so an unknown position is ignored.
        TextView tab = (TextView) tabsContainer.getChildAt(position);
        if (tab != null) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.RED);
            // setCompoundDrawables draws only within the drawable's bounds, and this drawable has
            // no intrinsic size, so a 6dp square is set here.
            dot.setBounds(0, 0, dp2px(6), dp2px(6));
            tab.setCompoundDrawablePadding(dp2px(3));
            tab.setCompoundDrawables(null, null, dot, null);
        }
    }

    public void hideMsg(int position) {
        TextView tab = (TextView) tabsContainer.getChildAt(position);
        if (tab != null) {
            tab.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // While the user drags, position is the page on the left of the visible area and
        // positionOffset is how far the next page has moved in.
        currentTab = position;
        currentOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        updateTabs();
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // This gives a scroll offset that centres the tab. With a tab at left 600, tab width
            // 200 and strip width 1000, the offset is 600 - 400 = 200, so the tab covers 400 to
            // 600 of the visible strip.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        // There is no tab at currentTab before setViewPager runs or when the adapter is empty, so
        // nothing is drawn.
        if (tab == null) {
            return;
        }
        float center = (tab.getLeft() + tab.getRight()) / 2f;
        View next = tabsContainer.getChildAt(currentTab + 1);
        if (next != null && currentOffset > 0) {
            // This interpolates between the two centres. Centres of 100 and 300 with an offset of
            // 0.25 give 100 + 0.25 * 200 = 150.
            center += currentOffset * ((next.getLeft() + next.getRight()) / 2f - center);
        }
        float half = dp2px(10);
        // The bar is 20dp wide, centred on the computed point, and 2dp tall along the bottom edge.
        canvas.drawRect(center - half, getHeight() - dp2px(2), center + half, getHeight(), indicatorPaint);
    }

    /**
     * Only the text colours change here. invalidate redraws the underline at the new currentTab.
     */
    private void updateTabs() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == currentTab ? SELECT_COLOR : UNSELECT_COLOR);
        }
        invalidate();
    }

    /**
     * Uses the same round-to-nearest conversion as ScreenUtil.dp2px, based on this view's
     * resources.
     */
    private int dp2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
