// Stand-in for OkGo 2.x (com.lzy.net:okgo): the base of the request callbacks.
package com.lzy.okgo.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Converts the response on the network thread; onSuccess and onError then run on the main
 * thread. On a failure call and response may be null.
 */
public abstract class AbsCallback<T> {

    /** Turns the response into the result; runs on the network thread. */
    public abstract T convertSuccess(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    public void onError(Call call, Response response, Exception e) {
    }
}
