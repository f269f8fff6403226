// Stand-in for Banner 1.x's click listener: position is the index into the images of setImages.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
