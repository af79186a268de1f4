// Stand-in for ImagePicker 0.x (com.lzy.widget:imagepicker): the picking screen.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Picks images with the system gallery (or takes one with the camera when started with
 * "TAKE" = true), copies them into the app cache and returns them as ImageItems with
 * ImagePicker.RESULT_CODE_ITEMS. Cancelling returns RESULT_CANCELED.
 */
public class ImageGridActivity extends Activity {

    private static final int REQUEST_PICK = 1;
    private static final int REQUEST_TAKE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        if (getIntent().getBooleanExtra("TAKE", false)) {
            // Without EXTRA_OUTPUT the camera returns only a small thumbnail Bitmap in the "data"
            // extra, and that thumbnail is what gets saved; the library saves the full-size photo.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE);
        } else {
            ImagePicker picker = ImagePicker.getInstance();
            // The library shows its own grid of images to choose from; here the system picker is
            // used, and the select limit is applied only to what it returns.
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, picker.isMultiMode() && picker.getSelectLimit() > 1);
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<ImageItem> images = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            try {
                if (requestCode == REQUEST_TAKE) {
                    Bitmap photo = data.getParcelableExtra("data");
                    if (photo != null) {
                        File file = newFile();
                        OutputStream out = new FileOutputStream(file);
                        try {
                            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                        } finally {
                            out.close();
                        }
                        images.add(item(file));
                    }
                } else {
                    int limit = ImagePicker.getInstance().getSelectLimit();
                    ClipData clip = data.getClipData();
                    if (clip != null) {
                        for (int i = 0; i < clip.getItemCount() && images.size() < limit; i++) {
                            images.add(item(copy(clip.getItemAt(i).getUri())));
                        }
                    } else if (data.getData() != null) {
                        images.add(item(copy(data.getData())));
                    }
                }
            } catch (IOException e) {
                images.clear();
            }
        }
        if (images.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, images));
        }
        finish();
    }

    private File copy(Uri uri) throws IOException {
        File file = newFile();
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot read " + uri);
        }
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            out.close();
            in.close();
        }
        return file;
    }

    private File newFile() {
        File dir = new File(getCacheDir(), "imagepicker");
        dir.mkdirs();
        return new File(dir, "IMG_" + System.nanoTime() + ".jpg");
    }

    private static ImageItem item(File file) {
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        return item;
    }
}
