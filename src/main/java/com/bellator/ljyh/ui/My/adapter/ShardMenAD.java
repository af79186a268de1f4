/*
 * Binds each SharBean to one cell, showing an icon from a drawable resource id and a title.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.My.bean.SharBean;

/**
 * 分享面板的分享方式(微信、朋友圈)：图标加名称。
 */
public class ShardMenAD extends BaseUiAdapter<SharBean> {

    public ShardMenAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Only a null view inflates a new cell; a reused cell has both its icon and title
        // overwritten below.
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_shard_men_item, null);
        }
        ImageView ivShardImage = ViewHolder.get(view, R.id.ivShardImage);
        TextView tvShardTitle = ViewHolder.get(view, R.id.tvShardTitle);

        SharBean item = getItem(position);
        // The value from getImage goes straight to setImageResource, so it must be a drawable
        // resource id rather than a path or address.
        ivShardImage.setImageResource(item.getImage());
        tvShardTitle.setText(item.getTitle());
        return view;
    }
}
