/*
 * Turns a string into a square QR bitmap. ZXing encodes it into a BitMatrix at the target pixel
 * size, each module is copied into an int pixel array, a bitmap is built from that array, and an
 * optional logo is painted in the centre. The class keeps no state.
 */
package com.bellator.ljyh.view.erweima;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码生成（ZXing）。
 */
public class Erweima {
    private static final int SIZE_DP = 200;

    /**
     * 把 content 编成 200dp 见方的黑白二维码图片（UTF-8，高容错，留 1 格白边）。logo 不为 null 时
     * 缩放到五分之一边长画在正中。content 为空时还没有可编码的内容，返回 null。
     */
    public static Bitmap createQRImage(Context context, String content, Bitmap logo) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // For example, on a density-3 screen this gives a 600px square.
        int size = (int) (SIZE_DP * context.getResources().getDisplayMetrics().density);
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Level H keeps the code readable even with part of it covered. The logo covers one
        // twenty-fifth of the area.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        // The array is row-major, with index y*size + x, which matches the layout createBitmap
        // expects.
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        if (logo != null) {
            // A bitmap made from a pixel array cannot be changed, and a Canvas needs one that can,
            // so it is copied first.
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            // For example, with size 600 the logo is 120px and its rect runs from 240 to 360 on
            // both axes.
            int logoSize = size / 5;
            int left = (size - logoSize) / 2;
            // A null source rect draws the whole logo scaled into the destination rect.
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, left, left + logoSize, left + logoSize), null);
        }
        return bitmap;
    }
}
