package com.bellator.ljyh.order;

import com.bellator.ljyh.TestShop;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** A call to the shop-server stand-in as the app makes it: form fields and the login ticket. */
final class Api {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private Api() {
    }

    /** POSTs name/value pairs to the path and returns the answer's envelope. */
    static JsonObject call(String ticket, String path, String... pairs) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < pairs.length; i += 2) {
            form.add(pairs[i], pairs[i + 1]);
        }
        Request request = new Request.Builder().url(TestShop.server().url() + "/api.test/" + path)
                .header("Authorization", "Bearer " + ticket).post(form.build()).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The message of a refused call (or "ok" when it went through). */
    static String refusal(String ticket, String path, String... pairs) {
        JsonObject answer = call(ticket, path, pairs);
        return answer.get("error_code").getAsInt() == 0 ? "ok" : answer.get("message").getAsString();
    }
}
