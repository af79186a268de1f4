/*
 * Glide transformation that first centre-crops to the requested size, then rounds the corners with
 * a radius fixed in pixels at construction. equals, hashCode and the disk-cache key all include
 * that pixel radius, so Glide caches results for different radii apart and reuses them for equal
 * ones.
 */
package com.bellator.ljyh.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide 圆角变换：先居中裁剪到目标大小，再切 dp 圆角，例如 (context, 4) 为 4dp 圆角。
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.bellator.ljyh.view.GlideRoundTransform";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private final int radius;//圆角半径 px

    public GlideRoundTransform(Context context, int dp) {
        // dp times density, rounded to the nearest pixel, e.g. 5 dp at density 1.5 gives 7.5,
        // which rounds to 8 px.
        radius = Math.round(context.getResources().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Four big-endian bytes of radius follow the ID, so two different radii never share a
        // disk-cache key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
