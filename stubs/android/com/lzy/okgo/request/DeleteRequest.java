// Stand-in for OkGo 2.x (com.lzy.net:okgo): the DELETE request builder.
package com.lzy.okgo.request;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * DELETE request: the params are sent as a form body (multipart when a file is among them).
 */
public class DeleteRequest extends BaseRequest<DeleteRequest> {

    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    protected Request generateRequest(HttpUrl httpUrl, Request.Builder builder) {
        return builder.url(httpUrl).method("DELETE", generateRequestBody()).build();
    }
}
