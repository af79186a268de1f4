/*
 * Gets a Glide request manager for the given context once, when the object is built, and keeps it
 * in a final field.
 */
package com.bellator.ljyh.tools;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * 页面的 Glide 请求管理：构造时把 Glide 绑定到页面(Activity)的生命周期，
 * 页面停止/销毁时它发起的图片请求随之暂停/取消。
 */
public class GlideManager {

    private final RequestManager requestManager;

    public GlideManager(Context context) {
        requestManager = Glide.with(context);
    }
}
