// Stand-in of the shop backend (not the real one): a refused request.
package com.bellator.ljyh.server;

import com.google.gson.JsonObject;

/**
 * 接口拒绝请求：非零 error_code、提示文字，可选 style（1 提示，2 弹窗，3 带链接的确认框）和 btn
 * （link_text、cancl_text、link_url），即 MyOkgoUtils 读的那几个字段。
 */
public class ApiException extends RuntimeException {

    private final int code;
    private final int style;
    private final JsonObject btn;

    public ApiException(int code, String message) {
        this(code, message, 0, null);
    }

    public ApiException(int code, String message, int style, JsonObject btn) {
        super(message);
        this.code = code;
        this.style = style;
        this.btn = btn;
    }

    /** 失败应答体。 */
    public JsonObject body() {
        JsonObject body = Reply.fail(code, getMessage());
        if (style != 0) {
            body.addProperty("style", style);
        }
        if (btn != null) {
            body.add("btn", btn);
        }
        return body;
    }
}
