/*
 * Carries the settings for one image load: what to load, where to show it, placeholder and error
 * drawables, and an optional bitmap transformation. Only the placeholder and the transformation
 * can be changed after construction. The disk cache strategy has no setter.
 */
package com.bellator.ljyh.base;

import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bellator.ljyh.view.GlideRoundTransform;

/**
 * 一次 Glide 图片加载的参数：图片地址(网址、文件路径或 drawable id)、目标 ImageView、
 * 占位图与出错图、变换(圆角/圆形)。由 GlobalTools.loadUrlImage 使用。
 * 宽高、缩放方式为 0 表示不设置；出错图默认与占位图相同。
 */
public class GlideBean {

    /**
     * Held as Object so one field can carry a web address, a file path or a drawable id.
     */
    private Object url;
    private ImageView imageView;
    private int placeholderImage;
    private int errorImage;
    private int width;
    private int heigh;
    private int loadImageType;
    private BitmapTransformation transformation;
    /**
     * No setter exists, so every instance reports AUTOMATIC.
     */
    private DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;

    /**
     * Placeholder and error image stay 0 with this constructor.
     */
    public GlideBean(Object url, ImageView imageView) {
        this.url = url;
        this.imageView = imageView;
    }

    public GlideBean(Object url, ImageView imageView, int placeholderImage) {
        this.url = url;
        this.imageView = imageView;
        this.placeholderImage = placeholderImage;
        // The error drawable starts as the placeholder.
        this.errorImage = placeholderImage;
    }

    public Object getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholderImage() {
        return placeholderImage;
    }

    /**
     * Does not touch errorImage. After new GlideBean(url, iv, A), calling setPlaceholderImage(B)
     * leaves the error image at A.
     */
    public void setPlaceholderImage(int placeholderImage) {
        this.placeholderImage = placeholderImage;
    }

    public int getErrorImage() {
        return errorImage;
    }

    public int getWidth() {
        return width;
    }

    public int getHeigh() {
        return heigh;
    }

    /**
     * Configs.CENTER_CROP / Configs.FIT_CENTER / Configs.CIRCLE_CROP，0 为默认
     */
    public int getLoadImageType() {
        return loadImageType;
    }

    public BitmapTransformation getTransformation() {
        return transformation;
    }

    public void setTransformation(BitmapTransformation transformation) {
        this.transformation = transformation;
    }

    /**
     * Writes the same field as setTransformation, so whichever is called last wins.
     */
    public void setGlideRoundTransform(GlideRoundTransform transformation) {
        this.transformation = transformation;
    }

    public DiskCacheStrategy getDiskCacheStrategy() {
        return diskCacheStrategy;
    }
}
