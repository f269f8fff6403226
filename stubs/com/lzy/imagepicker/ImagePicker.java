// Stand-in for ImagePicker 0.6.x (com.lzy.imagepicker): the shared options read by ImageGridActivity
// (no camera or crop frame here, so those options are ignored); picks return under RESULT_CODE_ITEMS.
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;

public class ImagePicker {
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    private static final ImagePicker INSTANCE = new ImagePicker();
    private ImageLoader imageLoader;
    private int selectLimit = 9;
    private boolean multiMode = true;
    private boolean crop = true;
    private int outPutX = 800;
    private int outPutY = 800;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /**
     * This is ignored here, while the library puts a camera cell at the start of its picker grid.
     */
    public void setShowCamera(boolean showCamera) {
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public boolean isCrop() {
        return crop;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    /**
     * The crop frame size is ignored here, while the library sizes the frame the user moves on its
     * crop screen; this stub's crop always takes the centre.
     */
    public void setFocusWidth(int focusWidth) {
    }

    public void setFocusHeight(int focusHeight) {
    }

    public int getOutPutX() {
        return outPutX;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public int getOutPutY() {
        return outPutY;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }
}
