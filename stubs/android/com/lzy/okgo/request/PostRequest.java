// Stand-in for OkGo 2.x (com.lzy.net:okgo): the POST request builder.
package com.lzy.okgo.request;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * POST request: the params are sent as a form body (multipart when a file is among them).
 */
public class PostRequest extends BaseRequest<PostRequest> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected Request generateRequest(HttpUrl httpUrl, Request.Builder builder) {
        return builder.url(httpUrl).method("POST", generateRequestBody()).build();
    }
}
