/*
 * Configures the X5 WebView once, in its constructor, and installs an internal client that keeps
 * links inside the view and shows a progress dialog around each load. The dialog field and the
 * showDialogManager flag are shared by that client and the setter. The flag is read at each page
 * start.
 */
package com.bellator.ljyh.view.xwweb;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * X5 内核 WebView：打开 JS 和 DOM 存储、自适应屏宽，链接在本控件内打开。页面加载时显示
 * “加载中…”弹窗，加载完关闭；setShowDialogManager(false) 后不显示（如首页嵌入的视频页）。
 * 调用方另设 WebViewClient 时以调用方的为准，不再显示该弹窗。
 */
public class X5WebView extends WebView {
    private boolean showDialogManager = true;
    private ProgressDialog loadingDialog;

    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // With the next line, lays the page out at its own declared width, then zooms out so that
        // whole width fits the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the engine the app has handled the link, and loading it
                // here keeps it in this view.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (showDialogManager) {
                    // Created on the first load and reused for later loads.
                    if (loadingDialog == null) {
                        loadingDialog = new ProgressDialog(getContext());
                        loadingDialog.setMessage("加载中…");
                    }
                    loadingDialog.show();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Dismissed whatever the flag is, so a dialog shown before the flag was turned off
                // still closes.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * 是否在页面加载时显示“加载中…”弹窗，默认显示。
     */
    public void setShowDialogManager(boolean showDialogManager) {
        this.showDialogManager = showDialogManager;
    }
}
