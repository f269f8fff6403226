/*
 * Shows a horizontally scrolling row of title tabs built from a list of strings, with one tab
 * selected and optional per-tab badges. setItems stores the list, and notifyDataSetChanged
 * inflates one tab per string through addTab. updateTabStyles then applies the colors, padding and
 * text size read from attributes in the constructor. A tab click reports its index to the listener
 * and, when mTabUpData is set, runs setCurrentChannelItem, which recolors the tabs against
 * mCurrentPosition and scrolls the chosen tab into view.
 */
package com.solvalia.lalifa.weight.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvalia.lalifa.R;

import java.util.List;

/********************类集介绍*********************
 * 类名：横向导航栏
 * 功能：
 * ① 设置选中位置，显示/隐藏消息提示，设置标题文字
 */
public class HorizontalNavigationBar extends HorizontalScrollView {

    //定义导航栏的样式 【枚举】
    private static final int STYLE_NORMAL = 0;
    private static final int STYLE_TRIANGLE = 1;
    private static final int STYLE_BLOCK = 2;

    private int mIndicatorStyle = STYLE_NORMAL; //设置默认导航栏的样式

    /**
     * Holds the tab views in item order, so a child's index in this layout is the item index used
     * by every position-based method.
     */
    private LinearLayout mTabsContainer; //导航栏，线性布局

    /**
     * Starts at 0, so after the first notifyDataSetChanged the first tab is styled as selected and
     * setCurrentChannelItem(0) returns without work.
     */
    private int mCurrentPosition; //当前导航栏的位置
    private int mTabCount; //总数

    /**
     * 指示器颜色
     */
    protected int mIndicatorColor;

    private float mTextsize;//导航文字大小
    private int mTextSelectColor;  //选中的导航栏文字颜色
    private int mTextUnselectColor;  //未选中的导航栏文字颜色

    private boolean mTabUpData; //点击时是否更新选中标签
    private boolean mTabSpaceEqual; //设置等分
    /**
     * In pixels; any value not above 0 means no fixed width, and the spacing rule in addTab
     * decides the width.
     */
    private float mTabWidth;  //设定宽
    private float mTabPadding;  //设定标签内边距

    private List<String> mItems;//设置Item

    private Context mContext;

    /**
     * Keyed by tab position; a true value means showMsg has already shown that tab's badge once.
     */
    private SparseArray<Boolean> mInitSetMap = new SparseArray();//记录已显示过消息提示的位置

    private int mHeight; //获取高度

    //定义位置变换监听
    private OnHorizontalNavigationSelectListener mOnHorizontalNavigationSelectListener; //标签选中，通知接口
    private boolean isChannelSplit;


    /**
     * Receives the clicked tab's index before the selection changes, so the old tab is still
     * current during the callback.
     */
    public interface OnHorizontalNavigationSelectListener {

        void select(int position);
    }

    public HorizontalNavigationBar(Context context) {
        this(context, null,0);
    }

    public HorizontalNavigationBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet,0);
    }

    /**
     * 构造方法
     * */
    public HorizontalNavigationBar(Context context, AttributeSet attributeSet, int defStyle){
        super(context, attributeSet, defStyle);
        setFillViewport(true);//在滚动视图中设置 android：fillViewport 为 true ，该属性设置为 true 表示视图充满 ScrollView 的下一个视图。 这对恒定背景非常有用。
        setWillNotDraw(false);
        setClipChildren(false);//我们希望子View可以绘制到界限之外
        setClipToPadding(false);//他在父类layout的时候用到   如果他设置为true  那这个容器border 起始在某个方向如果有padding的话  子类在分发的时候就会被设置为padding值  如果设置为false  就不要这么做

        this.mContext = context;
        mTabsContainer = new LinearLayout(context);//初始化
        // Must happen before any tab is added, because tabs go into this layout and a
        // HorizontalScrollView accepts only one direct child.
        addView(mTabsContainer);//先在根目录中先添加线性布局

        obtainAttributes(context, attributeSet);//获取属性值

        // Reads the raw string so that MATCH_PARENT ("-1") and WRAP_CONTENT ("-2") are skipped;
        // only an explicit size is resolved to pixels.
        String height = attributeSet == null ? null : attributeSet.getAttributeValue("http://schemas.android.com/apk/res/android", "layout_height");
        if (height != null && !height.equals("-1") && !height.equals("-2")) {//设置高度
            int[] systemAttrs = {android.R.attr.layout_height};
            TypedArray a = context.obtainStyledAttributes(attributeSet, systemAttrs);
            mHeight = a.getDimensionPixelSize(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            a.recycle();
        }
    }

    //获得资源文件配置属性
    private void obtainAttributes(Context context, AttributeSet attributeSet){
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.SlidingTabLayout);//获取可以设置在slidingTabLayout上的属性集合

        mIndicatorStyle = ta.getInt(R.styleable.SlidingTabLayout_tl_indicator_style, HorizontalNavigationBar.STYLE_NORMAL);
        mIndicatorColor = ta.getColor(R.styleable.SlidingTabLayout_tl_indicator_color, Color.parseColor("#FF4444"));

        // The 14sp default becomes pixels here, e.g. 28 px at a scaled density of 2.0, so later
        // text sizes are applied in px.
        mTextsize = ta.getDimension(R.styleable.SlidingTabLayout_tl_textsize, sp2px(14));//标题文字大小
        mTextSelectColor = ta.getColor(R.styleable.SlidingTabLayout_tl_textSelectColor, Color.parseColor("#ffffff"));
        mTextUnselectColor = ta.getColor(R.styleable.SlidingTabLayout_tl_textUnselectColor, Color.parseColor("#AAffffff"));
        mTabSpaceEqual = ta.getBoolean(R.styleable.SlidingTabLayout_tl_tab_space_equal, false);
        // The -1 default stays at or below zero after conversion: at density 3.0, (int)(-3 + 0.5)
        // = -2, and at density 1.0, (int)(-0.5) = 0, so neither enables a fixed width.
        mTabWidth = ta.getDimension(R.styleable.SlidingTabLayout_tl_tab_width, dp2px(-1));//mTabWidth>0才有用
        // Must run after the spacing and width reads, since its default depends on them: 0 when
        // tabs share width or have a fixed width, otherwise 20dp.
        mTabPadding = ta.getDimension(R.styleable.SlidingTabLayout_tl_tab_padding, (mTabSpaceEqual || mTabWidth > 0) ? dp2px(0) : dp2px(20));//设定边距 控件设定宽度，每个间隔为space
        mTabUpData= ta.getBoolean(R.styleable.SlidingTabLayout_tl_tab_updata,true);

        ta.recycle();//TypedArray这个对象使用之后需要调用recycle方法
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
    * 导航栏主要用于：设置导航数
    * **/

    //设置Item
    public void setItems(List<String> items) {
        if (items == null) {
            return;
        }
        this.mItems = items;//设置实例

        notifyDataSetChanged();//已改变，刷新
    }

    //刷新
    public void notifyDataSetChanged() {
        // Requires mItems to have been set by setItems, since its size is read directly; clearing
        // first means each call rebuilds every tab.
        mTabsContainer.removeAllViews();//清理所有container容器中的view控件
        mTabCount = mItems.size();//API编写规范：如果需要获取（个数的数值，应该用count），获取（长度的数值，应该用length）
        View tabView;//定义导航View
        for (int i = 0; i < mTabCount; i++) {//循环当前长度

            tabView = View.inflate(mContext, R.layout.layout_tab, null);//找到xml

            addTab(i, mItems.get(i).toString(), tabView); //添加到Tab
        }

        updateTabStyles();
        scrollTo(0, 0);//重新回到初始位置
    }

    //添加标签
    private void addTab(final int position, String title, View tabView) {

        TextView tv_tab_title = (TextView) tabView.findViewById(R.id.tv_tab_title);
        if (tv_tab_title != null) {
            if (title != null) tv_tab_title.setText(title);
        }
        tabView.setOnClickListener(new OnClickListener() {//tab点击监听
            @Override
            public void onClick(View v) {

                // Looks up the index at click time rather than using the captured position, so it
                // matches the tab's current place in the container.
                int position = mTabsContainer.indexOfChild(v); //获取被点击标签的下标
                if (position != -1) {
                    if (mOnHorizontalNavigationSelectListener != null) {
                        mOnHorizontalNavigationSelectListener.select(position); //回调position
                    }
                    if(mTabUpData) setCurrentChannelItem(position); //选中被点击的标签
                }
            }
        });

        // With equal spacing, weight 1 on a wrap-content width splits the leftover width evenly;
        // fillViewport makes the container at least as wide as the scroll view, so there is width
        // to share.
        LinearLayout.LayoutParams lp_tab = mTabSpaceEqual ? //父布局实例，如果相等则创建线性布局params
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT, 1.0f) :
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT);



        // A fixed width replaces either set of params above, so it wins over equal spacing; e.g.
        // 120.7 px becomes 120 px.
        if (mTabWidth > 0) lp_tab = new LinearLayout.LayoutParams((int) mTabWidth, ViewGroup.LayoutParams.MATCH_PARENT);

        mTabsContainer.addView(tabView, position, lp_tab); //添加标签，线性布局

    }

    /**
     * Full styling pass; setCurrentChannelItem repeats only the color parts, so padding and text
     * size change only here.
     */
    private void updateTabStyles() {

        for (int i = 0; i < mTabCount; i++) {
            View tabView = mTabsContainer.getChildAt(i);

            //点击后，变色效果
            TextView tv_tab_title = (TextView) tabView.findViewById(R.id.tv_tab_title);
            View tv_tab_view = tabView.findViewById(R.id.tv_tab_view);

            if (tv_tab_view != null) {
                tv_tab_view.setVisibility(View.VISIBLE);//显示
                tv_tab_view.setBackgroundColor(i == mCurrentPosition ? mIndicatorColor : 0);//当前位置显示指示器颜色，否则为透明
            }


            if (tv_tab_title != null) {
                tv_tab_title.setTextColor(i == mCurrentPosition ? mTextSelectColor : mTextUnselectColor);//设置颜色：判断是否为当前位置
                tv_tab_title.setPadding((int) mTabPadding, 0, (int) mTabPadding, 0);  //设置每个tab的padding
                tv_tab_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextsize); //设置标题文字大小
            }
        }
    }

    //选中标签
    public void setCurrentChannelItem(int position) {

        if (position > mTabsContainer.getChildCount() - 1) {
            throw new RuntimeException("position more size");
        }

        if (position == mCurrentPosition) {
            return;
        }

        mCurrentPosition = position; //获取当前Item下标

        for (int i = 0; i < mTabCount; i++) { //遍历所有标签
            View tabView = mTabsContainer.getChildAt(i);
            final boolean isSelect = i == position;//相等时候为true
            TextView tv_tab_title = (TextView) tabView.findViewById(R.id.tv_tab_title);
            View tv_tab_view = tabView.findViewById(R.id.tv_tab_view);
            if (tv_tab_view != null) {
                tv_tab_view.setVisibility(View.VISIBLE);//显示
                tv_tab_view.setBackgroundColor(i == mCurrentPosition ? mIndicatorColor : 0);//当前位置显示指示器颜色，否则为透明
            }
            if (tv_tab_title != null) {
                tv_tab_title.setTextColor(isSelect ? mTextSelectColor : mTextUnselectColor); //更改被选中文字颜色
            }
        }


        //移动HorizontalScrollView滚动到当前位置

        if (mCurrentPosition == 0) { //当position为0时，位移重置为0，0
            scrollTo(0, 0);
        } else {
            // Scrolls so the tab's left edge meets the viewport's left edge; near the end the
            // scroll view clamps at its maximum, so the last tabs stay in place.
            smoothScrollTo(mTabsContainer.getChildAt(mCurrentPosition).getLeft(), 0);//第一个：为该控件左边（在父布局中）的坐标位置（像素），第二个为y坐标
        }
    }


    /**
     * 显示消息，传入显示的position
     * **/
    public void showMsg(int position) {
        // Clamps to the last tab, e.g. position 7 with 5 tabs becomes 4; with no tabs it becomes
        // -1, getChildAt returns null and the next line returns.
        if (position >= mTabCount) {
            position = mTabCount - 1;
        }

        View tabView = mTabsContainer.getChildAt(position); //在父控件中，找到对应position的标签
        if (tabView == null) return;
        RelativeLayout rtv_msg_tip = (RelativeLayout) tabView.findViewById(R.id.rtv_msg_tip);//找到对应的控件
        if (rtv_msg_tip != null) {
            rtv_msg_tip.setVisibility(View.VISIBLE);

            if(mInitSetMap.get(position)!=null && mInitSetMap.get(position)) return;
            mInitSetMap.put(position, true);//赋值
        }
    }


    //设置为隐藏
    public void hideMsg(int position){
        if (position >= mTabCount) {
            position = mTabCount - 1;
        }
        View tabView = mTabsContainer.getChildAt(position);
        if (tabView == null) return;
        RelativeLayout  rtv_msg_tip = (RelativeLayout) tabView.findViewById(R.id.rtv_msg_tip);
        if(rtv_msg_tip != null)
            rtv_msg_tip.setVisibility(View.GONE);
    }



    /**
    * 设置一些属性
    * */

    //设置下划线颜色
    public void setSplitColor(int color){
        // Only stores the color; tabs pick it up on the next styling pass in updateTabStyles or
        // setCurrentChannelItem.
        this.mIndicatorColor = color;
    }

    //点击监听
    public void setOnHorizontalNavigationSelectListener(OnHorizontalNavigationSelectListener listener){
        this.mOnHorizontalNavigationSelectListener = listener; //设置实例
    }

    //返回标题
    public String getItem(int index){
        return mItems == null? null : mItems.get(index) ; //根据传入的位置，找出对应的标题
    }

    //像素大小
    protected int dp2px(float dp) {
        final float scale = mContext.getResources().getDisplayMetrics().density;//显示metrics
        // Adds 0.5 before truncating to round to the nearest pixel, e.g. 11dp at density 1.5 gives
        // (int)(16.5 + 0.5) = 17.
        return (int) (dp * scale + 0.5f);
    }

    protected int sp2px(float sp) {
        final float scale = mContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

}
