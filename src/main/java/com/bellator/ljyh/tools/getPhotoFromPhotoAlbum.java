/*
 * Resolves a picked image Uri to a file path: file Uris give their path directly, and any other
 * scheme is queried through the content resolver.
 */
package com.bellator.ljyh.tools;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 把相册返回的 Uri 转成图片文件的路径
 */
public class getPhotoFromPhotoAlbum {

    /**
     * file:// 直接取路径；content:// 从媒体库查 DATA 列，查不到返回 null
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Only the first row is read; a provider without the DATA column makes
                // getColumnIndexOrThrow throw IllegalArgumentException.
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }
}
