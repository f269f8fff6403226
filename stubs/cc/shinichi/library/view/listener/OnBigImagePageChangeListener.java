// Stand-in for BigImageViewPager's page listener: the viewer's ViewPager events.
package cc.shinichi.library.view.listener;

public interface OnBigImagePageChangeListener {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
