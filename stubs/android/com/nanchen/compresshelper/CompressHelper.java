// Stand-in for CompressHelper (package com.nanchen.compresshelper): image down-scaling and compression.
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Decodes an image file scaled down to fit 720 x 960 (keeping its aspect ratio) and writes it as
 * a JPEG of quality 80 into the app cache.
 */
public class CompressHelper {

    private static final float MAX_WIDTH = 720f;
    private static final float MAX_HEIGHT = 960f;
    private static final int QUALITY = 80;

    private static volatile CompressHelper instance;

    private final File destinationDirectory;

    private CompressHelper(Context context) {
        destinationDirectory = new File(context.getCacheDir(), "CompressHelper");
    }

    public static CompressHelper getDefault(Context context) {
        if (instance == null) {
            synchronized (CompressHelper.class) {
                if (instance == null) {
                    instance = new CompressHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Writes the scaled, compressed copy under the original file name into the cache and returns
     * it; a file that cannot be decoded or written is returned as it is.
     */
    public File compressToFile(File file) {
        Bitmap bitmap = compressToBitmap(file);
        if (bitmap == null) {
            return file;
        }
        if (!destinationDirectory.exists()) {
            destinationDirectory.mkdirs();
        }
        File target = new File(destinationDirectory, file.getName());
        try {
            OutputStream out = new FileOutputStream(target);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            return file;
        }
        return target;
    }

    /** Decodes the file scaled to fit the maximum size; null if it is not an image. */
    public Bitmap compressToBitmap(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int width = options.outWidth;
        int height = options.outHeight;
        if (width <= 0 || height <= 0) {
            return null;
        }
        float scale = Math.min(1f, Math.min(MAX_WIDTH / width, MAX_HEIGHT / height));
        int sampleSize = 1;
        while (width / (sampleSize * 2) >= width * scale && height / (sampleSize * 2) >= height * scale) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap decoded = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (decoded == null) {
            return null;
        }
        int targetWidth = Math.max(1, Math.round(width * scale));
        int targetHeight = Math.max(1, Math.round(height * scale));
        if (decoded.getWidth() == targetWidth && decoded.getHeight() == targetHeight) {
            return decoded;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(decoded, targetWidth, targetHeight, true);
        if (scaled != decoded) {
            decoded.recycle();
        }
        return scaled;
    }
}
