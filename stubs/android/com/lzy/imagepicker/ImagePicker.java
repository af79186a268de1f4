// Stand-in for ImagePicker 0.x (com.lzy.widget:imagepicker): the picker settings and result keys.
package com.lzy.imagepicker;

/**
 * How ImageGridActivity picks: one image or several, and at most how many. Results come back with
 * result code RESULT_CODE_ITEMS and an ArrayList of ImageItem under EXTRA_RESULT_ITEMS.
 */
public class ImagePicker {

    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private static ImagePicker instance;

    private boolean multiMode = true;
    private int selectLimit = 9;

    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    /** Cropping after the pick; this stand-in returns images uncropped. */
    public void setCrop(boolean crop) {
    }
}
