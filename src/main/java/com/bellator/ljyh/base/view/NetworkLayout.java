/*
 * Overlay that switches between a loading state, a failure state with a reload button, and an
 * empty state, or hides entirely once data arrives. The failure and empty states share one image
 * and one text view. Each state method rewrites both views and sets both sections' visibility, so
 * the states can be called in any order. Custom text or images must be set after the state method,
 * otherwise the state method overwrites them.
 */
package com.bellator.ljyh.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;

/**
 * 盖在页面内容上的网络状态布局，在三种状态间切换：
 * 加载中(setAgainGetMsg)、无网络/请求失败(setNonetWorkVisible，可点“重新加载”)、
 * 没有数据(setEmtyLayout)；数据到达后 setHasGetMsgVisible 隐藏整个布局。
 */
public class NetworkLayout extends FrameLayout {

    private LinearLayout llNetworkLoading;
    private LinearLayout llNetworkFail;
    private ImageView ivNetworkImage;
    private TextView tvNetworkMsg;
    private TextView tvNetworkReload;
    private NoNetWorkLayoutCallback noNetWorkLayoutCallback;

    public NetworkLayout(Context context) {
        this(context, null);
    }

    public NetworkLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated into this FrameLayout with attach set, so the views found next are its
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_network_layout, this, true);
        llNetworkLoading = (LinearLayout) findViewById(R.id.llNetworkLoading);
        llNetworkFail = (LinearLayout) findViewById(R.id.llNetworkFail);
        ivNetworkImage = (ImageView) findViewById(R.id.ivNetworkImage);
        tvNetworkMsg = (TextView) findViewById(R.id.tvNetworkMsg);
        tvNetworkReload = (TextView) findViewById(R.id.tvNetworkReload);
        // A tap does nothing until setOnReloadListeners has supplied a callback.
        tvNetworkReload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noNetWorkLayoutCallback != null) {
                    noNetWorkLayoutCallback.reloadData();
                }
            }
        });
    }

    /**
     * 加载中
     */
    public void setAgainGetMsg() {
        setVisibility(VISIBLE);
        llNetworkLoading.setVisibility(VISIBLE);
        llNetworkFail.setVisibility(GONE);
    }

    /**
     * 数据已拿到，隐藏整个布局
     */
    public void setHasGetMsgVisible() {
        // Only the outer view is hidden. The inner sections keep their last state until the next
        // state call resets them.
        setVisibility(GONE);
    }

    /**
     * 无网络或请求失败：图片、提示和“重新加载”按钮
     */
    public void setNonetWorkVisible() {
        setVisibility(VISIBLE);
        llNetworkLoading.setVisibility(GONE);
        llNetworkFail.setVisibility(VISIBLE);
        // The image and text are reset here, so a custom message must be set after this call.
        ivNetworkImage.setImageResource(R.drawable.wifi);
        tvNetworkMsg.setText(R.string.NoNetwork);
        tvNetworkReload.setVisibility(VISIBLE);
    }

    /**
     * 没有数据：图片和提示，没有重新加载按钮
     */
    public void setEmtyLayout() {
        setVisibility(VISIBLE);
        llNetworkLoading.setVisibility(GONE);
        llNetworkFail.setVisibility(VISIBLE);
        ivNetworkImage.setImageResource(R.drawable.no_data_icon);
        tvNetworkMsg.setText(R.string.b1_network_empty);
        // The empty state hides the reload button that the failure state shows.
        tvNetworkReload.setVisibility(GONE);
    }

    /**
     * Writes the same text view the state methods write. Call this after setNonetWorkVisible, or
     * the message is replaced.
     */
    public void setNetworkErroMsg(String msg) {
        tvNetworkMsg.setText(msg);
    }

    /**
     * Same text view as the error message. Call this after setEmtyLayout.
     */
    public void setNoDataMsg(String msg) {
        tvNetworkMsg.setText(msg);
    }

    public void setNetworkImage(int resId) {
        ivNetworkImage.setImageResource(resId);
    }

    public void setOnReloadListeners(NoNetWorkLayoutCallback noNetWorkLayoutCallback) {
        this.noNetWorkLayoutCallback = noNetWorkLayoutCallback;
    }

    public interface NoNetWorkLayoutCallback {
        void reloadData();
    }
}
