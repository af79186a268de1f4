/*
 * After each page load, injects a script that gives every img element on the page at that moment a
 * click handler, which passes the image's src to the Java object registered as imagelistener.
 */
package com.bellator.ljyh.view.xwweb;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 商品详情 HTML 用的 WebViewClient：页面加载完后给每张图片加点击事件，点击时把图片地址交给
 * 以 "imagelistener" 注册的 MJavascriptInterface.openImage。
 */
public class MyWebViewClient extends WebViewClient {

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName('img');"
                + "for (var i = 0; i < objs.length; i++) {"
                + "objs[i].onclick = function() { window.imagelistener.openImage(this.src); };"
                + "}})()");
    }
}
