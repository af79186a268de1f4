/*
 * Turns a resource id, a file path or an http(s) address into a Bitmap, returning null when
 * loading or decoding fails.
 */
package com.bellator.ljyh.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 图片工具：取 drawable 资源或网络/本地图片为 Bitmap(分享缩略图用)。
 */
public class ImgHelper {

    public static Bitmap getBitmapFormResources(Context context, int resId) {
        // Decodes at full size, scaled for screen density; returns null if the resource is not a
        // decodable image.
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /**
     * 网址(http/https)就下载，否则按本地文件路径读取；失败返回 null。
     * 下载会阻塞，调用方在子线程里调用。
     */
    public static Bitmap GetLocalOrNetBitmap(String url) {
        if (url == null) {
            return null;
        }
        // Any string not starting with "http" is read as a file path; decodeFile returns null for
        // a missing or unreadable file.
        if (!url.startsWith("http")) {
            return BitmapFactory.decodeFile(url);
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Each timeout is 10 seconds, so a stalled connection fails in about that time and
            // does not block the thread indefinitely.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            InputStream in = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
