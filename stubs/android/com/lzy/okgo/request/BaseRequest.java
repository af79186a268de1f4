// Stand-in for OkGo 2.x (com.lzy.net:okgo): the request builder shared by all HTTP methods.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Collects url, tag, params and headers, then sends the request with OkHttp and hands the
 * outcome to the callback on the main thread.
 */
public abstract class BaseRequest<R extends BaseRequest> {

    protected final String url;
    protected Object tag;
    protected final HttpParams params = new HttpParams();
    protected final Map<String, String> headers = new LinkedHashMap<>();

    /**
     * Unlike OkGo 2.x, whose request constructor copies the common params and headers set on OkGo
     * into each new request, this one starts with empty params and headers.
     */
    public BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Adds all values and files of the given params; null adds nothing. */
    @SuppressWarnings("unchecked")
    public R params(HttpParams httpParams) {
        if (httpParams != null) {
            params.urlParamsMap.putAll(httpParams.urlParamsMap);
            params.fileParamsMap.putAll(httpParams.fileParamsMap);
        }
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** Builds the OkHttp request for the (already redirected) url. */
    protected abstract Request generateRequest(HttpUrl httpUrl, Request.Builder builder);

    /** Form body of the text params, or a multipart body when there are files. */
    protected RequestBody generateRequestBody() {
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                for (String value : entry.getValue()) {
                    form.add(entry.getKey(), String.valueOf(value));
                }
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) {
                multipart.addFormDataPart(entry.getKey(), String.valueOf(value));
            }
        }
        for (Map.Entry<String, List<File>> entry : params.fileParamsMap.entrySet()) {
            for (File file : entry.getValue()) {
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                multipart.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(mediaType, file));
            }
        }
        return multipart.build();
    }

    /** Sends the request. 404 and 5xx answers, network failures and conversion errors go to onError. */
    public <T> void execute(final AbsCallback<T> callback) {
        // The callback gets no onBefore before the request is sent and no onAfter after delivery,
        // unlike OkGo 2.x, which calls onBefore first and onAfter after onSuccess or onError.
        final OkGo okGo = OkGo.getInstance();
        Request request;
        try {
            Request.Builder builder = new Request.Builder().tag(tag);
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.header(entry.getKey(), String.valueOf(entry.getValue()));
            }
            request = generateRequest(OkGo.redirect(HttpUrl.get(url)), builder);
        } catch (final IllegalArgumentException e) {
            okGo.getDelivery().post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(null, null, e);
                }
            });
            return;
        }
        okGo.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                if (call.isCanceled()) {
                    return;
                }
                okGo.getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, null, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                final int code = response.code();
                if (code == 404 || code >= 500) {
                    response.close();
                    deliverError(call, response, new IOException("HTTP " + code + " " + response.message()));
                    return;
                }
                try {
                    final T result = callback.convertSuccess(response);
                    if (call.isCanceled()) {
                        return;
                    }
                    okGo.getDelivery().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result, call, response);
                        }
                    });
                } catch (final Exception e) {
                    deliverError(call, response, e);
                } finally {
                    response.close();
                }
            }

            private void deliverError(final Call call, final Response response, final Exception e) {
                if (call.isCanceled()) {
                    return;
                }
                okGo.getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, response, e);
                    }
                });
            }
        });
    }
}
