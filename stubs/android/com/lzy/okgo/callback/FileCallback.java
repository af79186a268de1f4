// Stand-in for OkGo 2.x (com.lzy.net:okgo): callback that downloads the response body to a file.
package com.lzy.okgo.callback;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

/**
 * Saves the body into the download folder of external storage, under the given name or else the
 * name from Content-Disposition or the url's last path segment, and delivers the file.
 */
public abstract class FileCallback extends AbsCallback<File> {

    private final String destFileName;

    public FileCallback() {
        this(null);
    }

    public FileCallback(String destFileName) {
        this.destFileName = destFileName;
    }

    @Override
    public File convertSuccess(Response response) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "download");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot create " + dir);
        }
        File file = new File(dir, fileName(response));
        InputStream in = response.body().byteStream();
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

    private String fileName(Response response) {
        if (!TextUtils.isEmpty(destFileName)) {
            return destFileName;
        }
        String disposition = response.header("Content-Disposition");
        if (disposition != null) {
            int index = disposition.indexOf("filename=");
            if (index != -1) {
                String name = disposition.substring(index + "filename=".length()).replace("\"", "").trim();
                if (!name.isEmpty()) {
                    return name;
                }
            }
        }
        String segment = response.request().url().pathSegments()
                .get(response.request().url().pathSize() - 1);
        return segment.isEmpty() ? String.valueOf(System.currentTimeMillis()) : segment;
    }
}
