// Stand-in for OkGo 2.x (com.lzy.net:okgo): the PUT request builder.
package com.lzy.okgo.request;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * PUT request: the params are sent as a form body (multipart when a file is among them).
 */
public class PutRequest extends BaseRequest<PutRequest> {

    public PutRequest(String url) {
        super(url);
    }

    @Override
    protected Request generateRequest(HttpUrl httpUrl, Request.Builder builder) {
        return builder.url(httpUrl).method("PUT", generateRequestBody()).build();
    }
}
