/*
 * Binds the title and content pairs of an order's information block. The content turns red when
 * the item is flagged, and an optional copy button puts the content on the system clipboard as
 * plain text and then shows a toast.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.My.bean.OrderInfo;

public class OrderGoodsInfoAD extends BaseUiAdapter<OrderInfo> {
    public OrderGoodsInfoAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_order_info, null);
        }
        TextView tvOrderInfoTitle = ViewHolder.get(view, R.id.tvOrderInfoTitle);
        TextView tvOrderInfoContent = ViewHolder.get(view, R.id.tvOrderInfoContent);
        TextView tvCopyOrderNum = ViewHolder.get(view, R.id.tvCopyOrderNum);
        final OrderInfo item = getItem(position);
        // Both branches set a colour so that a reused row that was red returns to the dark
        // default.
        if (item.isUpdatecolor()) tvOrderInfoContent.setTextColor(Color.parseColor("#F61639"));
        else tvOrderInfoContent.setTextColor(Color.parseColor("#141414"));
        tvOrderInfoTitle.setText(item.getTitle());
        tvOrderInfoContent.setText(item.getContent());
        tvCopyOrderNum.setVisibility(item.isShowCopyBtn() ? View.VISIBLE : View.GONE);
        // The listener is attached even while the button is hidden and captures the final item, so
        // a click copies the content of the row as it was bound at that time.
        tvCopyOrderNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取剪贴板管理者，上下文获取（系统服务）
                ClipboardManager clipManager= (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                //创建一个代表内容的数据类型，可以是普通文本，Url，Intent等，下面创建的是第一种
                ClipData clipData = ClipData.newPlainText(null, item.getContent());
                //将数据添加到剪贴板
                clipManager.setPrimaryClip(clipData);
                // tools is not declared here and comes from the base adapter.
                tools.showToast(mContext,"复制成功!");
            }
        });
        return view;
    }
}
