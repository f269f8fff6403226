// Stand-in for BigImageViewPager's original-image progress listener (the stand-in viewer loads no
// separate original, so it never reports).
package cc.shinichi.library.view.listener;

import android.view.View;

public interface OnOriginProgressListener {
    void progress(View parentView, int progress);

    void finish(View parentView);
}
