// Stand-in for OkGo 2.x (com.lzy.net:okgo), the HTTP wrapper the app uses over OkHttp.
// Requests go through OkHttp 3.12; when the system property okgo.redirect is set
// (e.g. http://127.0.0.1:8080), scheme://host[:port]/path?query is sent to
// <okgo.redirect>/host/path?query instead.
package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Entry point: builds requests and holds the shared OkHttp client and the main-thread handler
 * that callbacks are delivered on.
 */
public class OkGo {

    private static OkGo instance;

    private final OkHttpClient okHttpClient;
    private final Handler delivery;

    private OkGo() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        delivery = new Handler(Looper.getMainLooper());
    }

    public static synchronized OkGo getInstance() {
        if (instance == null) {
            instance = new OkGo();
        }
        return instance;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static PutRequest put(String url) {
        return new PutRequest(url);
    }

    public static DeleteRequest delete(String url) {
        return new DeleteRequest(url);
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public Handler getDelivery() {
        return delivery;
    }

    /** Cancels every queued or running call made with this tag; their callbacks are not called. */
    public void cancelTag(Object tag) {
        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /**
     * Applies the okgo.redirect setting: with it set, the original host becomes the first path
     * segment under the redirect base; unset, the url is returned as written.
     */
    public static HttpUrl redirect(HttpUrl url) {
        String base = System.getProperty("okgo.redirect");
        if (base == null || base.isEmpty()) {
            return url;
        }
        HttpUrl target = HttpUrl.parse(base);
        return target.newBuilder()
                .encodedPath("/" + url.host() + url.encodedPath())
                .encodedQuery(url.encodedQuery())
                .build();
    }
}
