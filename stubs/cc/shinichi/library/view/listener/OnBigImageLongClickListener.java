// Stand-in for BigImageViewPager's long-click listener: position is the image's index.
package cc.shinichi.library.view.listener;

import android.view.View;

public interface OnBigImageLongClickListener {
    boolean onLongClick(View view, int position);
}
