// Stand-in for BigImageViewPager's viewer: the images of ImagePreview in a ViewPager (Glide),
// starting at its index, with an "n/total" indicator and its click, long-click and page listeners.
package cc.shinichi.library;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class ImagePreviewActivity extends Activity {
    private final ImagePreview preview = ImagePreview.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0xFF000000);
        ViewPager pager = new ViewPager(this);
        TextView indicator = new TextView(this);
        indicator.setTextColor(0xFFFFFFFF);
        indicator.setVisibility(preview.showIndicator ? View.VISIBLE : View.GONE);
        root.addView(pager);
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return preview.imageList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each image is a plain ImageView, so it cannot be zoomed, unlike the library's
                // viewer, whose images can be pinch-zoomed.
                ImageView view = new ImageView(ImagePreviewActivity.this);
                Glide.with(ImagePreviewActivity.this).load(preview.imageList.get(position)).error(preview.errorPlaceHolder).into(view);
                view.setOnClickListener(v -> {
                    if (preview.bigImageClickListener != null) {
                        preview.bigImageClickListener.onClick(v, position);
                    }
                    if (preview.enableClickClose) {
                        finish();
                    }
                });
                view.setOnLongClickListener(v -> preview.bigImageLongClickListener != null
                        && preview.bigImageLongClickListener.onLongClick(v, position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (preview.bigImagePageChangeListener != null) {
                    preview.bigImagePageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + preview.imageList.size());
                if (preview.bigImagePageChangeListener != null) {
                    preview.bigImagePageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (preview.bigImagePageChangeListener != null) {
                    preview.bigImagePageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
        pager.setCurrentItem(preview.index, false);
        indicator.setText((preview.index + 1) + "/" + preview.imageList.size());
    }
}
