/*
 * A page script calls openImage with a tapped image's address; the method sends the stored URL
 * list, a start index and the count to the viewer activity.
 */
package com.bellator.ljyh.view.xwweb;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.bellator.ljyh.ui.Activity.SuCaiLookActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 商品详情 HTML 的 JS 接口（注册名 "imagelistener"）：点击图片时用看大图页打开详情里的全部图片，
 * 停在被点的那张。被点的地址不在列表里时（如 HTML 里是相对地址）从第一张开始。
 */
public class MJavascriptInterface {
    private Context context;
    private String[] imageUrls;

    public MJavascriptInterface(Context context, String[] imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @JavascriptInterface
    public void openImage(String img) {
        ArrayList<String> imgs = new ArrayList<>(Arrays.asList(imageUrls));
        Intent intent = new Intent(context, SuCaiLookActivity.class);
        intent.putStringArrayListExtra("imgs", imgs);
        // Three URLs and a tap on the second give index 1; an unmatched address gives -1, which is
        // raised to 0.
        intent.putExtra("position", Math.max(imgs.indexOf(img), 0));
        intent.putExtra("num", imgs.size());
        context.startActivity(intent);
    }
}
