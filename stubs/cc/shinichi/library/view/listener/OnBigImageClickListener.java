// Stand-in for BigImageViewPager's click listener: position is the image's index.
package cc.shinichi.library.view.listener;

import android.view.View;

public interface OnBigImageClickListener {
    void onClick(View view, int position);
}
