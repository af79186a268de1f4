/*
 * Lets a caller use any layout without subclassing: setLayoutId supplies what setUpLayoutId
 * returns, and convertView passes the work to the ViewConvertListener when one is set. The usual
 * chain is newInstance, then setLayoutId and setConvertListener, then show.
 */
package com.bellator.ljyh.view.dialogflm;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

/**
 * 通用弹窗：由调用方给出布局 id 和内容绑定回调。
 * 布局 id 随状态保存；回调只存在字段里，页面重建后不再绑定内容。
 */
public class CommonDialog extends BaseDialog {
    private static final String LAYOUT_ID = "layout_id";

    private ViewConvertListener convertListener;

    public static CommonDialog newInstance() {
        return new CommonDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The id is restored here because onCreateView, which reads it, runs after onCreate.
            layoutId = savedInstanceState.getInt(LAYOUT_ID);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(LAYOUT_ID, layoutId);
    }

    @Override
    public int setUpLayoutId() {
        return layoutId;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
        // With no listener, the layout is shown as inflated and nothing is bound.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }

    public CommonDialog setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public CommonDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }
}
