/*
 * Sets the selection mode, limit and crop on the shared ImagePicker instance; the settings stay
 * until the next call, so each method overwrites what the other set.
 */
package com.bellator.ljyh.tools;

import com.lzy.imagepicker.ImagePicker;

/**
 * 图片选择器(ImagePicker)的选择方式设置，打开选择页面之前调用。
 */
public class ImagerPickerUtils {

    /**
     * 多选，最多 maxImageNum 张，不裁剪
     */
    public static void initImagePicker(int maxImageNum) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(true);
        imagePicker.setSelectLimit(maxImageNum);
        imagePicker.setCrop(false);
    }

    /**
     * 单选一张，isCrop 为 true 时选完进入裁剪
     */
    public static void initImagePickerSingle(boolean isCrop) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setSelectLimit(1);
        // Cropping is set only in this single-image mode; multi-select always turns it off.
        imagePicker.setCrop(isCrop);
    }
}
