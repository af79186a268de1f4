/*
 * CommonDialog calls this once for each created view, right after the layout is inflated.
 */
package com.bellator.ljyh.view.dialogflm;

/**
 * 通用弹窗的内容绑定回调：布局加载后，用 holder 取出控件并设置内容和点击事件。
 */
public interface ViewConvertListener {

    void convertView(DialogViewHolder holder, BaseDialog dialog);
}
